// Stand-in for the StartApp SDK's start-up call (ad service, not rebuilt): it only logs the app id.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

	public static void init(Context context, String devId, String appId, boolean returnAds){
		Log.i("StartAppSDK", "initialized " + appId);
	}
}
