// Stand-in for Umeng analytics: sends nothing.
package com.umeng.mobclickcpp;

import android.app.Activity;

public class MobClickCppHelper {
	public static void init(Activity activity) {
	}
}
