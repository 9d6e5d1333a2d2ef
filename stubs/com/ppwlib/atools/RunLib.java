// Stand-in for RunLib, the ad service's configuration client (outside code that no registry serves).
// The settings that the service would send are read from the app's SharedPreferences file "RunLib",
// keys adStatus, adPos1, adExit and adFull; before setup, or where a key is unset, each is "0".
package com.ppwlib.atools;

import android.content.Context;

public class RunLib {

	private static Context context;

	public static void setup(Context ctx, String appId, String appName, String store, String type){
		context = ctx.getApplicationContext();
	}

	public static int getAdStatus(){
		return Integer.parseInt(get("adStatus"));
	}

	public static String getAdPos1(){
		return get("adPos1");
	}

	public static String getAdExit(){
		return get("adExit");
	}

	public static String getAdFull(){
		return get("adFull");
	}

	private static String get(String key){
		if(context == null){
			return "0";
		}
		return context.getSharedPreferences("RunLib", Context.MODE_PRIVATE).getString(key, "0");
	}
}
