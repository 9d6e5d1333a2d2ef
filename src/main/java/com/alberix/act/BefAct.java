/*
 * Shows a layout with a wall-ad button and a banner, then calls AdInitializer with the application
 * context. Pressing back opens ExitDialog, and resume, pause and destroy are forwarded to AdUtils.
 */
package com.alberix.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alberix.ads.BannerAds;
import com.alberix.ads.ExitDialog;
import com.alberix.ads.AdInitializer;
import com.alberix.ads.AdUtils;
import com.alberix.wall.WallAd;
import com.unity3d.ads.R;

public class BefAct extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.abc_action_bar_up_container);

		Button btnShowWall = (Button) this.findViewById(R.style.Base_Widget_AppCompat_DrawerArrowToggle);
		btnShowWall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAdWall();
			}
		});

		// showBanner runs before initAds, so loadBanner's canLoadAds check and interstitial setup
		// happen before AdInitializer.initialize is called.
		showBanner();
		initAds();
	}
	
	public void initAds(){
		AdInitializer.initialize(getApplicationContext());
		
    }
	
	@Override
	public void onBackPressed() {
		new ExitDialog(this).show();
	}
	
	private void showBanner(){
		new BannerAds().loadBanner(this, "0", "0");
	}
	
	private void showAdWall(){
		new WallAd(this);
	}
	
	@Override
	public void onDestroy(){
		AdUtils.destroy();
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AdUtils.resume();
	}

	@Override
	protected void onPause() {
		AdUtils.pause();
		super.onPause();
	}
}
