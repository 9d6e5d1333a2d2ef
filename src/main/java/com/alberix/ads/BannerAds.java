/*
 * Builds a banner from one of several ad networks and lays it over the activity's content.
 * loadBanner checks AdUtils.canLoadAds first. It then starts the advertising-ID lookup when
 * RunLib's ad status is 1, starts StartApp when any RunLib setting selects 9, and may create an
 * interstitial and a wall ad. AdTypeLoader's callback then picks the network, and the screen
 * position is taken from RunLib. The static string fields are settings shared by every instance
 * and compared case-insensitively.
 */
package com.alberix.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.pmax.PmaxManager;
import com.ppwlib.atools.RunLib;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.alberix.wall.WallAd;
import com.alberix.interstitial.InterstitialAd;

import vn.clevernet.android.sdk.ClevernetView;

public class BannerAds {
	
	/**
	 * Written on a background thread in initAdvertising and read through
	 * clevernetListener.getAdvertisingId. It stays null until that lookup succeeds.
	 */
	private String advertisingId;
	private Activity activity = null;
	/**
	 * Static and reset on every loadBanner call, so it holds only the interstitial created by the
	 * latest call, if any.
	 */
	public static InterstitialAd interstitial;
	
	/**
	 * Only TransparentAdBgnd_True, in any case, selects the alpha-wrapped layout; any other value
	 * gives the plain one.
	 */
	public static String transparentBackground = "TransparentAdBgnd_False";
	/**
	 * Parsed only for the transparent layout; if it cannot be parsed, alpha stays at 1, fully
	 * opaque.
	 */
	public static String alphaValue = "0.6";
	/**
	 * AdBanner_Smart selects SMART_BANNER for AdMob; any other value gives BANNER.
	 */
	public static String adType = "AdBanner_Banner";
	public static String appIdEnabled = "AdAppID_True";
	
	public void loadBanner(final Activity activity, final String verticalPos, final String horizontalPos){
		this.activity = activity;
		// Cleared before the canLoadAds check, so even an early return leaves no interstitial from
		// an earlier call.
		interstitial = null;
		
		if(!AdUtils.canLoadAds(activity)){
			return;
		}
		
		try {
			
			initAdvertising();
			
			if(shouldInitStartApp()){
				StartAppSDK.init(activity, InterstitialAd.startAppId, InterstitialAd.startAppId, true);
			}
			
			// The interstitial and wall ad are only set up when PmaxManager.a() returns false.
			if(!PmaxManager.a()){
				if(InterstitialAd.isEnabled()){
					interstitial = new InterstitialAd(activity, true);
				}
				
				if(InterstitialAd.isWallEnabled()){
					new WallAd(activity);
				}
			}
			
			new AdTypeLoader(new AdTypeLoader.AdTypeListener() {
				
				@Override
				public void onAdType(int adType) {
					// Exceptions thrown inside the callback are logged and no banner appears.
					// The outer catch with its Toast only covers failures before the callback
					// runs.
					try {
						String verticalPosition = resolveVerticalPosition(verticalPos);
						String horizontalPosition = resolveHorizontalPosition(horizontalPos);
						
						System.out.println("Hang quang cao banner: "+adType);
						
						// Types 3 and 10 show nothing, 1 selects Clevernet, 9 selects StartApp,
						// and every other value falls through to AdMob; for example, type 5
						// reaches showAdMobBanner.
						if(adType == 3 || adType == 10){
							// these ad types show no banner
						} else if(adType == 1){
							showClevernetBanner(verticalPosition, horizontalPosition);
						} else if(adType == 9){
							showStartAppBanner(verticalPosition, horizontalPosition);
						} else {
							showAdMobBanner(verticalPosition, horizontalPosition);
						}
					} catch(Exception e){
						Log.e("Ads", "Error on load banner: "+e.toString(), e);
					}
				}
			}).load(activity.getApplicationContext(), "YOUR_SENDER_ID", 3);
		} catch(Exception e){
			Toast.makeText(activity, "Error on load Ad: "+e.toString(), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * RunLib.getAdPos1 overrides the caller's value: positions 1 to 3 give 1 (top), 4 to 6 give 0
	 * (bottom), and anything else keeps the caller's value. getAdPos1 must not return null, or
	 * equals throws.
	 */
	private String resolveVerticalPosition(String verticalPos){
		String pos = RunLib.getAdPos1();
		if(pos.equals("1") || pos.equals("2") || pos.equals("3")){
			verticalPos = "1";
		} else if(pos.equals("4") || pos.equals("5") || pos.equals("6")){
			verticalPos = "0";
		}
		
		return verticalPos;
	}
	
	/**
	 * Positions 1 and 4 give 1 (left), 2 and 5 give 0 (centre), 3 and 6 give 2 (right). Together
	 * with the vertical mapping, position 5 gives bottom centre and position 3 gives top right.
	 */
	private String resolveHorizontalPosition(String horizontalPos){
		String pos = RunLib.getAdPos1();
		if(pos.equals("1") || pos.equals("4")){
			horizontalPos = "1";
		} else if(pos.equals("2") || pos.equals("5")){
			horizontalPos = "0";
		} else if(pos.equals("3") || pos.equals("6")){
			horizontalPos = "2";
		}
		
		return horizontalPos;
	}
	
	/**
	 * Wraps the view in a full-size RelativeLayout added on top of the existing content. Vertical
	 * 1 aligns it to the top and any other value to the bottom; horizontal 0 centres it, 1 aligns
	 * left and any other value right. Each call adds another overlay layer.
	 */
	private RelativeLayout wrapInLayout(View adView, String verticalPosition, String horizontalPosition){
		RelativeLayout rl1 = new RelativeLayout(activity);
		RelativeLayout.LayoutParams rp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		if(verticalPosition.equals("1")){
			rp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		} else {
			rp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}
		
		if(horizontalPosition.equals("0")){
			rp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else if(horizontalPosition.equals("1")){
			rp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else {
			rp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		}
		
		rl1.addView(adView, rp1);
		activity.addContentView(rl1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return rl1;
	}
	
	@SuppressLint("NewApi")
    private RelativeLayout wrapInTransparentLayout(View adView, String verticalPosition, String horizontalPosition){
		RelativeLayout rl1 = new RelativeLayout(activity);
		RelativeLayout.LayoutParams rp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		float alpha = 1;
		
		try {
			alpha = Float.parseFloat(alphaValue);
		} catch(Exception e){
		}
	       
		setViewAlpha(adView, alpha);
		
		if(verticalPosition.equals("1")){
			rp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		} else {
			rp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}
		
		if(horizontalPosition.equals("0")){
			rp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else if(horizontalPosition.equals("1")){
			rp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else {
			rp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		}
		
		rl1.addView(adView, rp1);
		activity.addContentView(rl1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return rl1;
	}
	
	@SuppressLint("NewApi")
    public static void setViewAlpha(View v, float alpha) {
        // View.setAlpha does not exist before Honeycomb, so a zero-length AlphaAnimation with
        // fillAfter holds the view at the given alpha instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
            animation.setDuration(0);
            animation.setFillAfter(true);
            v.startAnimation(animation);
        } else {
            v.setAlpha(alpha);
        }
    }
	
	private void showAdMobBanner(String verticalPosition, String horizontalPosition){
		if(appIdEnabled.equalsIgnoreCase("AdAppID_True")){
			MobileAds.initialize(activity.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		}
		
		AdView adView = new AdView(activity);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		if(adType.equalsIgnoreCase("AdBanner_Smart")){
			adView.setAdSize(AdSize.SMART_BANNER);
		} else {
			adView.setAdSize(AdSize.BANNER);
		}
		
		if(transparentBackground.equalsIgnoreCase("TransparentAdBgnd_True")){
			wrapInTransparentLayout(adView, verticalPosition, horizontalPosition);
		} else {
			wrapInLayout(adView, verticalPosition, horizontalPosition);
		}
		
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
		AdUtils.setBannerView(adView);
	}
	
	private void showClevernetBanner(String verticalPosition, String horizontalPosition){
		ClevernetView.setAge("15-30");
		ClevernetView.setGender("M");
		ClevernetView clevernetAdView = new ClevernetView(activity);
		// clevernetListener is assigned only in initAdvertising when ad status is 1; otherwise
		// null is passed here.
		clevernetAdView.setCleverNetViewCallbackListener(clevernetListener);
		clevernetAdView.LoadAd(true);
		if(transparentBackground.equalsIgnoreCase("TransparentAdBgnd_True")){
			wrapInTransparentLayout(clevernetAdView, verticalPosition, horizontalPosition);
		} else {
			wrapInLayout(clevernetAdView, verticalPosition, horizontalPosition);
		}
	}
	
	/**
	 * Its getAdvertisingId returns whatever the background lookup has stored so far, which may
	 * still be null.
	 */
	ClevernetView.ClevernetViewCallbackListener clevernetListener;
	
	private void initAdvertising(){
		if(RunLib.getAdStatus() == 1){
			// The advertising-ID call blocks and must not run on the main thread, so it gets its
			// own thread and loadBanner does not wait for it.
			new Thread(new Runnable() {
		         @Override
		         public void run() {
		               try {
		            	   AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext());
		                   advertisingId = adInfo.getId();
		                   Log.d("Ads", advertisingId.toString());

		               } catch (Exception e) {
		            	   // A failed lookup is only logged, which leaves advertisingId null.
		            	   Log.d("Ads", String.valueOf(e.getMessage()));
		               }

		         }
		  }).start();
			
			clevernetListener = new ClevernetView.ClevernetViewCallbackListener() {
				@Override
				public void onLoaded(boolean loaded, ClevernetView view) {
					
				}
				
				@Override
				public void onIllegalHttpStatusCode(int statusCode, String message) {
					
				}
				
				@Override
				public void onError(Exception error) {
					
				}
				
				@Override
				public void onApplicationResume() {
					
				}
				
				@Override
				public void onApplicationPause() {
					
				}
				
				@Override
				public void onAdClicked() {
					
				}

				@Override
				public String getAdvertisingId() {
					return advertisingId;
				}
			};
		}
	}
	
	private void showStartAppBanner(String verticalPosition, String horizontalPosition){
		Banner startAppBanner = new Banner(activity);
		
		if(transparentBackground.equalsIgnoreCase("TransparentAdBgnd_True")){
			wrapInTransparentLayout(startAppBanner, verticalPosition, horizontalPosition);
		} else {
			wrapInLayout(startAppBanner, verticalPosition, horizontalPosition);
		}
	}
	
	/**
	 * loadBanner calls this before choosing a banner type, and a true result makes it start
	 * StartApp.
	 */
	public static boolean shouldInitStartApp(){
		return RunLib.getAdStatus() == 9 ||
			RunLib.getAdExit().equals("9") ||
			RunLib.getAdFull().equals("9");
	}
	
}
