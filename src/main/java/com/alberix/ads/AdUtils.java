package com.alberix.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdView;

/**
 * Shared checks, and the banner that the activities' pause, resume and destroy are forwarded to.
 */
public class AdUtils {
	
	private static AdView bannerView;
	
	public static boolean isEmpty(String text){
		return text == null || text.length() == 0;
	}
	
	/**
	 * Ads are only fetched while the device has a connected network.
	 */
	public static boolean canLoadAds(Activity activity){
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
	
	public static void setBannerView(AdView adView){
		bannerView = adView;
	}
	
	public static void pause(){
		if(bannerView != null){
			bannerView.pause();
		}
	}
	
	public static void resume(){
		if(bannerView != null){
			bannerView.resume();
		}
	}
	
	public static void destroy(){
		if(bannerView != null){
			bannerView.destroy();
			bannerView = null;
		}
	}
}
