// Stand-in for the AdMob banner: shows no ad, logs each call.
package com.game.admob;

import android.app.Activity;
import android.util.Log;

public class AdBannerHelper {
	private static final String TAG = "AdBannerHelper";

	public static void init(Activity activity, String adId) {
		Log.d(TAG, "init " + adId);
	}

	public static void onResume() {
		Log.d(TAG, "onResume");
	}

	public static void onPause() {
		Log.d(TAG, "onPause");
	}

	public static void onDestroy() {
		Log.d(TAG, "onDestroy");
	}
}
