// Stand-in for the interstitial ad service: shows no ad.
package com.game.featured;

import android.app.Activity;

public class Interstitial {
	public static void init(Activity activity, String interstitialId) {
	}
}
