/*
 * Starts AdMob on every call, and starts StartApp only when BannerAds.shouldInitStartApp() holds.
 */
package com.alberix.ads;

import android.content.Context;

import com.alberix.interstitial.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.StartAppSDK;

/**
 * Starts the ad SDKs ahead of their first ad.
 */
public class AdInitializer {
	
	public static void initialize(Context context){
		MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000");
		
		if(BannerAds.shouldInitStartApp()){
			// StartApp gets InterstitialAd.startAppId as both its developer id and its app id.
			StartAppSDK.init(context, InterstitialAd.startAppId, InterstitialAd.startAppId, true);
		}
	}
}
