/*
 * Holds a context set by init, so callers read the saved referrer without one.
 */
package com.game.jewelsplash;

import android.content.Context;

public class ReferrerHelper {
	private static Context sContext;
	
	public static void init(Context context) {
		sContext = context;
	}
	
	public static String getReferrerString() {
		return EventTrackerPrefs.getReferrerString(sContext);
	}
}
