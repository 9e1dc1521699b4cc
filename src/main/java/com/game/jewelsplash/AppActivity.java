/*
 * Hosts the cocos2d-x GL view and connects the purchase flow of its base class to native code: a
 * finished purchase reaches native code by item id alone. On creation it starts the banner and
 * interstitial helpers, purchase and analytics helpers, stores the application context for
 * referrer lookups, and requests a Tapjoy connection. Banner pause, resume and destroy follow the
 * activity lifecycle, while each start fetches featured info and checks for crash dumps to upload.
 */
package com.game.jewelsplash;

import android.content.Intent;
import android.os.Bundle;

import com.game.admob.AdBannerHelper;
import com.game.featured.FeaturedHelper;
import com.game.featured.Interstitial;
import com.game.framework.billing.PurchaseHelper;
import com.game.framework.billing.PurchaseOfflineActivity;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyConnectNotifier;
import com.umeng.mobclickcpp.MobClickCppHelper;

import java.util.Hashtable;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends PurchaseOfflineActivity{
	/*
	 * Base64 encoded public key (please set your own one)
	 */
	private static final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
	/**
	 * Request code handed to the base class; onActivityResult forwards only results carrying this
	 * code.
	 */
	private static final int RC_REQUEST = 10001;
	/*
	 * banner id
	 */
	public String ad_id = "YOUR_BANNER_AD_UNIT_ID";
	
	/*
	 * interstitial id
	 */
	public String interstitial_id = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	
	//implemented in native code
	public native static void nativeBuyItemFinished(String productId);
	
	public AppActivity() {
		super(base64EncodedPublicKey, RC_REQUEST);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {		
		// Results with any other request code are dropped and never reach the base class.
		if (requestCode == RC_REQUEST) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void buyItemFinished(String itemId, String orderId,
			String developerPayload) {
		// The order id and payload are not passed on.
		nativeBuyItemFinished(itemId);
	}

	@Override
	protected void queryInventoryStarted() {
	}

	@Override
	protected void queryInventoryFinished(boolean success) {
	}
	
	@Override
	protected void logPurchase(String itemId, String orderId) {

	}
	
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// create stencil buffer
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            
        AdBannerHelper.init(AppActivity.this, ad_id);
		Interstitial.init(AppActivity.this, interstitial_id);

		PurchaseHelper.init(AppActivity.this);
		MobClickCppHelper.init(AppActivity.this);
		
		// The application context outlives this activity, so later referrer reads do not hold the
		// activity.
		ReferrerHelper.init(getApplicationContext());
		
		// Catching Throwable also covers linkage errors from the SDK, so a failed connect only
		// prints a trace and creation goes on.
		try {
			Hashtable<String, String> connectFlags = new Hashtable<String, String>();
			connectFlags.put("enable_logging","false");
			TapjoyConnect.requestTapjoyConnect(getApplicationContext(),"YOUR_TAPJOY_APP_ID","YOUR_TAPJOY_SECRET_KEY", connectFlags, new TapjoyConnectNotifier() {
				@Override
				public void connectSuccess() {
					
				}

				@Override
				public void connectFail() {
					
				}
			});	
		} catch (Throwable e) {
			e.printStackTrace();
		}
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
   
        // The banner resumes after the base class and pauses and is destroyed before it.
        AdBannerHelper.onResume();
    }
    
    @Override
    protected void onPause() {
        AdBannerHelper.onPause();
        
    	super.onPause();
    }
    
    @Override
    protected void onDestroy() {
    	AdBannerHelper.onDestroy();
    	
    	super.onDestroy();
    }

    @Override
    protected void onStart() {

        super.onStart();
        
        // Runs on every start, not only on first creation.
        FeaturedHelper.getInstance().retrieveFeaturedInfo(this, R.drawable.self);
        
        CrashDumpUploader.getInstance().checkAndUpload(getApplicationContext());
    }
}
