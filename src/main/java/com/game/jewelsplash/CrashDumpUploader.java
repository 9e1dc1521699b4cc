/*
 * Finds the files in the app's "dumps" folder and, if there are any, starts one background thread
 * that POSTs each file's bytes to the URL in the crash_upload_url string resource. A file is
 * deleted only after a 200 response, so failed uploads stay for a later call. All callers share
 * one instance.
 */
package com.game.jewelsplash;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/** Uploads the native crash handler's dumps and deletes each that the server took. */
public class CrashDumpUploader {
	private static final CrashDumpUploader sInstance = new CrashDumpUploader();

	public static CrashDumpUploader getInstance() {
		return sInstance;
	}

	public void checkAndUpload(Context context) {
		// listFiles gives null when the folder does not exist, so a missing folder returns early
		// just like an empty one.
		final File[] dumps = new File(context.getFilesDir(), "dumps").listFiles();
		if (dumps == null || dumps.length == 0) {
			return;
		}
		// The URL is read on the calling thread, before the upload thread starts.
		final String url = context.getString(R.string.crash_upload_url);
		new Thread(new Runnable() {
			@Override
			public void run() {
				for (File dump : dumps) {
					try {
						HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
						// Enabling output makes HttpURLConnection send a POST.
						connection.setDoOutput(true); // POST
						OutputStream out = connection.getOutputStream();
						out.write(Files.readAllBytes(dump.toPath()));
						out.close();
						// Any other code, such as 500, keeps the file on disk.
						if (connection.getResponseCode() == 200) {
							dump.delete();
						}
						connection.disconnect();
					} catch (Exception e) {
						// A failing dump is logged with its file name, and the loop moves on to
						// the next one.
						Log.w("CrashDumpUploader", dump.getName(), e);
					}
				}
			}
		}).start();
	}
}
