/*
 * Shows a screen with a wall-ad button, a banner and two exit buttons: one closes only this
 * activity, the other closes the whole task and then ends the process. Pressing back opens
 * ExitDialog instead of closing directly. Resume, pause and destroy are forwarded to AdUtils so
 * that ad state follows this screen.
 */
package com.alberix.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alberix.ads.BannerAds;
import com.alberix.ads.ExitDialog;
import com.alberix.ads.AdUtils;
import com.alberix.wall.WallAd;
import com.unity3d.ads.R;

@SuppressLint("NewApi") public class Act1 extends Activity {

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.abc_action_bar_title_item);

		Button btnShowWall = (Button) this.findViewById(R.style.Base_Widget_AppCompat_DrawerArrowToggle);
		btnShowWall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAdWall();
			}
		});
		
		Button btnExit = (Button) this.findViewById(R.style.Base_Theme_AppCompat_DialogWhenLarge);
		btnExit.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View view) {
				finish();
			}
			
		});
		
		Button btnExit1 = (Button) this.findViewById(R.style.Base_Theme_AppCompat_Light_DialogWhenLarge);
		btnExit1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View view) {
				// finishAffinity closes this activity and those below it in the same task before
				// System.exit stops the process.
				finishAffinity();
				System.exit(0);
			}
			
		});

		showBanner();
	}
	
	@Override
	public void onBackPressed() {
		new ExitDialog(this).show();
	}
	
	private void showBanner(){
		// The values "0","0" mean bottom and centre in BannerAds, unless RunLib.getAdPos1 returns
		// a position from 1 to 6, which overrides them.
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
