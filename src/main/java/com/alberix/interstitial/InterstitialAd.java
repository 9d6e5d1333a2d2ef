package com.alberix.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ppwlib.atools.RunLib;
import com.startapp.android.publish.banner.Banner;

/**
 * The full-screen ad of RunLib's full slot: "9" is StartApp, anything else AdMob. It shows in a
 * full-screen dialog over the activity, which Back closes.
 */
public class InterstitialAd {
	
	public static String startAppId = "YOUR_STARTAPP_ID";
	public static String wallEnabled = "AdWall_False";
	
	public InterstitialAd(Activity activity, boolean showNow){
		View ad;
		if(RunLib.getAdFull().equals("9")){
			ad = new Banner(activity);
		} else {
			ad = loadAdMob(activity);
		}
		
		Dialog dialog = fullScreenDialog(activity, ad);
		if(showNow){
			dialog.show();
		}
	}
	
	/**
	 * Types 3 and 10 show nothing, as for the banner.
	 */
	public static boolean isEnabled(){
		String type = RunLib.getAdFull();
		return !type.equals("3") && !type.equals("10");
	}
	
	public static boolean isWallEnabled(){
		return wallEnabled.equalsIgnoreCase("AdWall_True");
	}
	
	public static AdView loadAdMob(Activity activity){
		AdView adView = new AdView(activity);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.loadAd(new AdRequest.Builder().build());
		return adView;
	}
	
	/**
	 * The ads share the screen's height, one above the other.
	 */
	public static Dialog fullScreenDialog(Activity activity, View... ads){
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		for(View ad : ads){
			layout.addView(ad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		}
		
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(layout);
		return dialog;
	}
}
