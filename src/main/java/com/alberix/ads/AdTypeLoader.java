package com.alberix.ads;

import android.content.Context;

import com.ppwlib.atools.RunLib;

/**
 * Hands the listener the banner's ad type, which is RunLib's ad status.
 */
public class AdTypeLoader {
	
	public interface AdTypeListener {
		void onAdType(int adType);
	}
	
	private AdTypeListener listener;
	
	public AdTypeLoader(AdTypeListener listener){
		this.listener = listener;
	}
	
	/**
	 * The sender id and the count are the push service's, which has no part here.
	 */
	public void load(Context context, String senderId, int count){
		listener.onAdType(RunLib.getAdStatus());
	}
}
