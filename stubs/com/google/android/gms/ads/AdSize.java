// Stand-in for AdMob's ad sizes (ad service, not rebuilt). Width -1 is the screen's width.
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	final int width;
	final int height;

	AdSize(int width, int height){
		this.width = width;
		this.height = height;
	}
}
