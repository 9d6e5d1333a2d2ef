package com.alberix.wall;

import android.app.Activity;

import com.alberix.interstitial.InterstitialAd;
import com.startapp.android.publish.banner.Banner;

import vn.clevernet.android.sdk.ClevernetView;

/**
 * The ad wall: one ad of each network in a full-screen dialog over the activity, shown at once.
 * Back closes it.
 */
public class WallAd {
	
	public WallAd(Activity activity){
		ClevernetView clevernet = new ClevernetView(activity);
		clevernet.LoadAd(true);
		
		InterstitialAd.fullScreenDialog(activity, InterstitialAd.loadAdMob(activity), new Banner(activity), clevernet).show();
	}
}
