// Stand-in for PmaxManager, an outside check that, when true, skips the interstitial and the wall.
package com.pmax;

public class PmaxManager {

	public static boolean a(){
		return false;
	}
}
