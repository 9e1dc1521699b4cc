// Stand-in for the billing service's helper: does nothing.
package com.game.framework.billing;

import android.app.Activity;

public class PurchaseHelper {
	public static void init(Activity activity) {
	}
}
