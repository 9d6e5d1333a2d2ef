/*
 * Acts as a launch trampoline. It relaxes the thread policy and sets up RunLib, then starts the
 * activity class named by the ClassLauncher meta-data entry and finishes itself.
 */
package com.alberix.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import com.alberix.ads.AdUtils;
import com.ppwlib.atools.RunLib;

@SuppressLint("NewApi")
public class ActivityStarter extends Activity {

	private String launcherClassName;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {
			// permitAll lets later main-thread work run without StrictMode penalties; Gingerbread
			// and older skip this.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}
		} catch(Exception e){
		}
		RunLib.setup(getBaseContext(), "YOUR_APP_ID", "ms_ebSuperBobWorld", "GooglePlay", "pu");
		try {
			ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			// If the manifest has no meta-data, metaData is null and the NullPointerException is
			// caught below, so nothing launches and this activity stays open.
			launcherClassName = bundle.getString("ClassLauncher");
			
			launchTarget(true);
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private void launchTarget(boolean shouldFinish){
		try {
			if(!AdUtils.isEmpty(launcherClassName)){
				Intent launchIntent = new Intent(ActivityStarter.this, Class.forName(launcherClassName));
				startActivity(launchIntent);
				
				if(shouldFinish){
					finish();
				}
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}
}
