package com.alberix.act;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches ActivityStarter under Robolectric as the launcher would, opens the activity
 * that it starts, and prints that activity with the words on its buttons and banner. RunLib's
 * settings come from environment variables of the same names (adStatus, adPos1, adExit, adFull).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	public static void main(String[] args){
		org.junit.runner.Result result = JUnitCore.runClasses(Launch.class);
		for(Failure failure : result.getFailures()){
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		for(String key : new String[] {"adStatus", "adPos1", "adExit", "adFull"}){
			if(System.getenv(key) != null){
				RuntimeEnvironment.getApplication().getSharedPreferences("RunLib", 0).edit().putString(key, System.getenv(key)).commit();
			}
		}
		Activity starter = Robolectric.buildActivity(ActivityStarter.class).setup().get();
		Intent intent = shadowOf(starter).getNextStartedActivity();
		Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		System.out.println("Opened " + screen.getClass().getSimpleName() + (starter.isFinishing() ? "; ActivityStarter finished" : ""));
		print(screen.findViewById(android.R.id.content));
	}

	private static void print(View view){
		if(view instanceof TextView){
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if(view instanceof ViewGroup){
			for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++){
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
