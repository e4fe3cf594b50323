/*
 * Checks SdkAdapter's fixed channel facts, init, exit and the age calculation, reading outcomes
 * from a fresh Game's notifiers. SdkAdapter and HuoSdkManager are singletons, so their state
 * carries over between test methods.
 */
package com.quicksdk.apiadapter.youxigou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.huosdk.gamesdk.HuoSdkManager;
import com.quicksdk.QuickSDK;
import com.quicksdk.notifier.InitNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest {
	private final Game game = new Game();
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final SdkAdapter sdkAdapter = SdkAdapter.getInstance();

	@Test
	public void channelFacts() {
		assertEquals("9.0", sdkAdapter.getChannelSdkVersion());
		assertEquals("9", sdkAdapter.getSdkSubVersion());
		assertFalse(sdkAdapter.isShowExitDialog());
		// checkUpdate is expected to leave the init notifier untouched.
		sdkAdapter.checkUpdate(activity);
		assertNull(game.init.last);
	}

	@Test
	public void initSetsUpTheChannel() {
		sdkAdapter.init(activity);
		assertEquals("success", game.init.last);
		// init is expected to place the channel's float button at (200, 700).
		assertEquals(200, HuoSdkManager.getInstance().floatX);
		assertEquals(700, HuoSdkManager.getInstance().floatY);
	}

	@Test
	public void initFailures() {
		// With no activity, HuoSdkManager calls initError("1", "no activity"), which reaches the
		// game as a failure with an empty trace.
		sdkAdapter.init(null);
		assertEquals("failed no activity | ", game.init.last);

		// An exception inside init, here from the game's own notifier, is reported as an init failure.
		String[] failed = new String[1];
		QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
			@Override
			public void onSuccess() {
				throw new IllegalStateException("game not ready");
			}

			@Override
			public void onFailed(String message, String trace) {
				failed[0] = message;
			}
		});
		sdkAdapter.init(activity);
		assertEquals("game not ready", failed[0]);
	}

	@Test
	public void exitSucceeds() {
		sdkAdapter.exit(activity);
		assertEquals("success", game.exit.last);
	}

	@Test
	public void ageInWholeYears() {
		// Age counts whole years only. A birthday 20 years ago today gives 20, and one day later
		// gives 19 because that birthday is still ahead. A future date, unparsable text and null
		// all give 0.
		LocalDate twentyYearsAgo = LocalDate.now().minusYears(20);
		assertEquals(20, SdkAdapter.getAge(twentyYearsAgo.toString()));
		assertEquals(19, SdkAdapter.getAge(twentyYearsAgo.plusDays(1).toString()));
		assertEquals(0, SdkAdapter.getAge(LocalDate.now().plusDays(1).toString()));
		assertEquals(0, SdkAdapter.getAge("not a date"));
		assertEquals(0, SdkAdapter.getAge(null));
	}
}
