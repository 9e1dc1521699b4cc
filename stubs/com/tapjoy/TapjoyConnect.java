// Stand-in for Tapjoy: with no Tapjoy server to reach, every connect fails.
package com.tapjoy;

import android.content.Context;

import java.util.Hashtable;

public class TapjoyConnect {
	public static void requestTapjoyConnect(Context context, String appId, String secretKey,
			Hashtable<String, String> flags, TapjoyConnectNotifier notifier) {
		notifier.connectFail();
	}
}
