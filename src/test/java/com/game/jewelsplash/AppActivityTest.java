/*
 * Robolectric tests that drive AppActivity and check what it does. They read the log lines written
 * by the stub helpers, the saved referrer, and the requests a local HTTP server receives.
 */
package com.game.jewelsplash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.game.framework.billing.PurchaseOfflineActivity;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * Joins every message logged under the tag and puts ";" after each one. For example, "a" then
	 * "b" gives "a;b;", and no messages give "".
	 */
	private static String logs(String tag) {
		String messages = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages += item.msg + ";";
		}
		return messages;
	}

	@Test
	public void launchesAndFollowsLifecycle() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().pause().stop().destroy().get();
		// setup() gives init and onResume, and pause() and destroy() give onPause and onDestroy.
		// stop() adds no entry.
		assertEquals("init YOUR_BANNER_AD_UNIT_ID;onResume;onPause;onDestroy;", logs("AdBannerHelper"));
		assertEquals("", ReferrerHelper.getReferrerString());
		EventTrackerPrefs.saveReferrerString(activity, "ref");
		assertEquals("ref", ReferrerHelper.getReferrerString());
	}

	@Test
	public void onlyPurchaseResultsReachNativeCode() {
		PurchaseOfflineActivity.paid = true;
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		activity.onActivityResult(10001, -1, new Intent().putExtra("itemId", "gems"));
		activity.onActivityResult(10002, -1, new Intent().putExtra("itemId", "coins"));
		PurchaseOfflineActivity.paid = false;
		// Only the result for request code 10001 is expected to reach native code and log its
		// item.
		assertEquals("gems;", logs("cocos2dcpp"));
	}

	@Test
	public void crashDumpsAreUploadedAndDeleted() throws Exception {
		// The server's handler thread adds to this list while the test thread reads it. Vector is
		// synchronized.
		final List<String> bodies = new Vector<String>();
		// The upload can reach this server only if crash_upload_url points to
		// localhost:8123/crash.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8123), 0);
		server.createContext("/crash", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				bodies.add(new String(exchange.getRequestBody().readAllBytes()));
				// A length of -1 sends no body. 200 is the only code that makes the uploader
				// delete a file.
				exchange.sendResponseHeaders(200, -1);
				exchange.close();
			}
		});
		server.start();
		File dumps = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dumps");
		dumps.mkdirs();
		Files.write(new File(dumps, "1.dmp").toPath(), "one".getBytes());
		Files.write(new File(dumps, "2.dmp").toPath(), "two".getBytes());
		Robolectric.buildActivity(AppActivity.class).setup();
		// The upload runs on its own thread, so the test polls for up to 100 × 100 ms = 10 s.
		for (int i = 0; i < 100 && dumps.list().length > 0; i++) {
			Thread.sleep(100);
		}
		server.stop(0);
		assertEquals(0, dumps.list().length);
		// The requests can arrive in either order, so the bodies are sorted before the comparison.
		Collections.sort(bodies);
		assertEquals("[one, two]", bodies.toString());
	}
}
