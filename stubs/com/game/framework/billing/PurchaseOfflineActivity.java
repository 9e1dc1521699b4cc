// Stand-in for the billing activity: answers unpaid; only a test sets paid.
package com.game.framework.billing;

import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class PurchaseOfflineActivity extends Cocos2dxActivity {
	public static boolean paid;

	public PurchaseOfflineActivity(String base64EncodedPublicKey, int requestCode) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (paid) {
			buyItemFinished(data.getStringExtra("itemId"), null, null);
		}
	}

	protected abstract void buyItemFinished(String itemId, String orderId, String developerPayload);
	protected abstract void queryInventoryStarted();
	protected abstract void queryInventoryFinished(boolean success);
	protected abstract void logPurchase(String itemId, String orderId);
}
