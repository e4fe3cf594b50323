package com.quicksdk.apiadapter.youxigou;

/**
 * Keeps what login and account switch learn of the player: adult or not, and the age.
 */
public class ExtendAdapter {
	boolean adultChannel;
	int ageChannel;

	/**
	 * 静态内部类，实现单例
	 *
	 */
	private static class AdapterHolder {
		private static final ExtendAdapter INSTANCE = new ExtendAdapter();
	}

	public static ExtendAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	public void setAdultChannel(boolean adult) {
		adultChannel = adult;
	}

	public void setAgeChannel(int age) {
		ageChannel = age;
	}
}
