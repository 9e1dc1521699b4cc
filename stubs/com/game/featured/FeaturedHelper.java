// Stand-in for the featured-games (cross-promotion) service: fetches nothing.
package com.game.featured;

import android.content.Context;

public class FeaturedHelper {
	private static final FeaturedHelper sInstance = new FeaturedHelper();

	public static FeaturedHelper getInstance() {
		return sInstance;
	}

	public void retrieveFeaturedInfo(Context context, int iconResId) {
	}
}
