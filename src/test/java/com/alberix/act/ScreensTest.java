/*
 * Robolectric checks of the screen flow: ActivityStarter opens ManAct and finishes, ManAct's
 * buttons open Act1 or exit, Act1's exit button finishes, and BefAct shows its wall button and a
 * banner, all with RunLib's settings unset.
 */
package com.alberix.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.ppwlib.atools.RunLib;
import com.unity3d.ads.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void setUp(){
		RunLib.setup(RuntimeEnvironment.getApplication(), "0", "Test", "Test", "pp");
	}

	private static void assertOpensAct1(Activity from){
		// getNextStartedActivity takes the oldest started intent off the queue and yields null
		// when none was started, so a button that opens nothing fails here.
		assertEquals(Act1.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void starterOpensClassLauncherAndFinishes(){
		ActivityStarter starter = Robolectric.buildActivity(ActivityStarter.class).setup().get();
		assertEquals(ManAct.class.getName(), shadowOf(starter).getNextStartedActivity().getComponent().getClassName());
		assertTrue(starter.isFinishing());
	}

	@Test
	public void manActButtonsOpenAct1OrExit(){
		// Buttons are looked up by these constants as view ids, so the screens must give their
		// buttons the same values.
		int[] ways = {R.style.Base_Widget_AppCompat_Spinner_Underlined, R.style.Base_TextAppearance_AppCompat_Inverse,
				R.style.Base_TextAppearance_AppCompat_Large_Inverse};
		// Paired by index with ways: the first and third buttons finish ManAct, the second leaves
		// it open.
		boolean[] finishes = {true, false, true};
		for(int i = 0; i < ways.length; i++){
			// A fresh ManAct for each button, since a click may finish the activity and leaves its
			// intent queued.
			ManAct manAct = Robolectric.buildActivity(ManAct.class).setup().get();
			manAct.findViewById(ways[i]).performClick();
			assertOpensAct1(manAct);
			assertEquals(finishes[i], manAct.isFinishing());
		}

		ManAct manAct = Robolectric.buildActivity(ManAct.class).setup().get();
		manAct.findViewById(R.style.Base_Theme_AppCompat_DialogWhenLarge).performClick();
		assertTrue(manAct.isFinishing());
	}

	@Test
	public void act1ExitFinishesAndBefActOpensWithWallAndBanner(){
		Act1 act1 = Robolectric.buildActivity(Act1.class).setup().get();
		act1.findViewById(R.style.Base_Theme_AppCompat_DialogWhenLarge).performClick();
		assertTrue(act1.isFinishing());

		BefAct befAct = Robolectric.buildActivity(BefAct.class).setup().get();
		assertNotNull(befAct.findViewById(R.style.Base_Widget_AppCompat_DrawerArrowToggle));
		ViewGroup content = befAct.findViewById(android.R.id.content);
		// Content child 0 is the layout and child 1 the overlay holding the banner; unset adStatus
		// reads "0", which gives an AdView.
		assertTrue(((ViewGroup) content.getChildAt(1)).getChildAt(0) instanceof AdView);
		assertFalse(befAct.isFinishing());
	}
}
