/*
 * Keeps one referrer string in a private preferences file, opened once on first use and shared by
 * both synchronized accessors.
 */
package com.game.jewelsplash;

import android.content.Context;
import android.content.SharedPreferences;

public class EventTrackerPrefs {
	protected static final String DATA_FILE_NAME = "et_data";
	protected static final String DATA_REFERRER_STRING_KEY = "ref";

	private static SharedPreferences _eventTrackerPrefs;
	
	/**
	 * Only the first caller's context opens the file; contexts passed later are ignored.
	 */
	private static void ensureInit(Context appContext) {
		if (_eventTrackerPrefs == null) {
			_eventTrackerPrefs = appContext.getSharedPreferences(DATA_FILE_NAME, 
					Context.MODE_PRIVATE);
		}
	}

	public synchronized static String getReferrerString(Context appContext) {
		ensureInit(appContext);
		// Returns an empty string when nothing was saved.
		return _eventTrackerPrefs.getString(DATA_REFERRER_STRING_KEY, "");
	}
	
	protected synchronized static void saveReferrerString(Context appContext, String referrerString) {
		ensureInit(appContext);
		SharedPreferences.Editor editor = _eventTrackerPrefs.edit();
		editor.putString(DATA_REFERRER_STRING_KEY, referrerString);
		// commit writes synchronously, so the caller waits until the value is stored.
		editor.commit();
	}

}
