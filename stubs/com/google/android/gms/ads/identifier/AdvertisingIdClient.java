// Stand-in for the advertising id client (ad service, not rebuilt): a random id, kept for this
// device in the app's SharedPreferences file "AdvertisingIdClient".
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AdvertisingIdClient {

	public static Info getAdvertisingIdInfo(Context context){
		SharedPreferences prefs = context.getSharedPreferences("AdvertisingIdClient", Context.MODE_PRIVATE);
		String id = prefs.getString("id", null);
		if(id == null){
			id = UUID.randomUUID().toString();
			prefs.edit().putString("id", id).apply();
		}
		return new Info(id);
	}

	public static class Info {

		private final String id;

		Info(String id){
			this.id = id;
		}

		public String getId(){
			return id;
		}
	}
}
