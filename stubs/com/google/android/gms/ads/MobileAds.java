// Stand-in for AdMob's start-up call (ad service, not rebuilt): it only logs the app id.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

	public static void initialize(Context context, String appId){
		Log.i("MobileAds", "initialized " + appId);
	}
}
