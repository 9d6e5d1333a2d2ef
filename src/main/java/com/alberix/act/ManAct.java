/*
 * Hosts a test screen whose buttons open a wall ad, start Act1 in three ways, close this activity
 * or kill the process. A banner is shown after RunLib is set up with test values. The three Act1
 * buttons differ in whether this activity stays on the back stack and whether finish comes before
 * or after startActivity.
 */
package com.alberix.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alberix.ads.BannerAds;
import com.alberix.ads.ExitDialog;
import com.alberix.ads.AdUtils;
import com.alberix.wall.WallAd;
import com.ppwlib.atools.RunLib;
import com.unity3d.ads.R;

@SuppressLint("NewApi") public class ManAct extends Activity {

	/**
	 * Static, so the count survives the activity being recreated but resets when the process is
	 * restarted.
	 */
	private static int createCount = 0;
	
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.abc_action_bar_up_container);
		
		createCount++;

		Button btnShowWall = (Button) this.findViewById(R.style.Base_Widget_AppCompat_DrawerArrowToggle);
		btnShowWall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAdWall();
			}
		});
		
		Button btnShowAct = (Button) this.findViewById(R.style.Base_Widget_AppCompat_Spinner_Underlined);
		btnShowAct.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View view) {
				Intent act = new Intent(getBaseContext(), Act1.class);
				startActivity(act);
				// Starts Act1 and finishes this screen, so pressing back in Act1 does not return
				// here.
				finish();
			}
			
		});
		
		Button btnShowAct1 = (Button) this.findViewById(R.style.Base_TextAppearance_AppCompat_Inverse);
		btnShowAct1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View view) {
				Intent act = new Intent(getBaseContext(), Act1.class);
				// Leaves this activity beneath Act1, so pressing back returns here.
				startActivity(act);
			}
		});
		
		Button btnShowAct2 = (Button) this.findViewById(R.style.Base_TextAppearance_AppCompat_Large_Inverse);
		btnShowAct2.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View view) {
				Intent act = new Intent(getBaseContext(), Act1.class);
				// Calling finish before startActivity still launches Act1, because finish only
				// schedules the teardown. The result matches the first button.
				finish();
				startActivity(act);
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
				// Kills the current process directly without finishing any activity first.
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
			}
			
		});

		// RunLib is set up before showBanner, so BannerAds reads these values when it checks ad
		// status and position.
		RunLib.setup(getBaseContext(), "51", "TestApp", "TestStore", "pp");
		
		showBanner();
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
