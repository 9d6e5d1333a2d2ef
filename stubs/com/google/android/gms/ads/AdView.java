// Stand-in for AdMob's banner view (ad service, not rebuilt): a blue placeholder with the word
// "AdMob", sized by its AdSize, whose text shows what was last done with it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context){
		super(context);
		setBackgroundColor(Color.rgb(26, 115, 232));
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		setText("AdMob");
	}

	public void setAdUnitId(String adUnitId){
	}

	public void setAdSize(AdSize size){
		float density = getResources().getDisplayMetrics().density;
		setMinWidth(size.width < 0 ? getResources().getDisplayMetrics().widthPixels : (int) (size.width * density));
		setMinHeight((int) (size.height * density));
	}

	public void loadAd(AdRequest request){
		setText("AdMob: loaded");
	}

	public void pause(){
		setText("AdMob: paused");
	}

	public void resume(){
		setText("AdMob: resumed");
	}

	public void destroy(){
		setText("AdMob: destroyed");
	}
}
