/*
 * Robolectric checks of the ad layer, driven through Act1 and BefAct: the banner that adStatus
 * picks and its need for a network, placement by adPos1, alpha, size, StartApp start-up, the
 * interstitial that adFull picks, the wall, the exit dialog and lifecycle forwarding. Settings
 * reach RunLib as "RunLib" preferences written before an activity is built. BannerAds' static
 * flags are set directly and restored after each test.
 */
package com.alberix.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alberix.act.Act1;
import com.alberix.act.BefAct;
import com.google.android.gms.ads.AdView;
import com.ppwlib.atools.RunLib;
import com.startapp.android.publish.banner.Banner;
import com.unity3d.ads.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import vn.clevernet.android.sdk.ClevernetView;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Before
	public void setUp(){
		// Without this, RunLib returns "0" for every key, so set() would have no effect.
		RunLib.setup(RuntimeEnvironment.getApplication(), "0", "Test", "Test", "pp");
	}

	@After
	public void resetFlags(){
		// Restores the static flags that the placement test changes, so no other test sees its
		// values.
		BannerAds.transparentBackground = "TransparentAdBgnd_False";
		BannerAds.alphaValue = "0.6";
		BannerAds.adType = "AdBanner_Banner";
	}

	private static void set(String key, String value){
		// commit writes at once, so an activity built on the next line already reads the value.
		RuntimeEnvironment.getApplication().getSharedPreferences("RunLib", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/** The banner of the newest overlay that BannerAds laid over the content, or null. */
	private static View banner(Activity activity){
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Child 0 is the activity's layout and each later child an overlay; with 3 children, the
		// banner is the first view of child 2.
		int overlays = content.getChildCount() - 1;
		return overlays == 0 ? null : ((ViewGroup) content.getChildAt(overlays)).getChildAt(0);
	}

	private static void assertRule(View banner, int rule, boolean expected){
		// addRule stores RelativeLayout.TRUE at the verb's index, so any other value means the
		// rule is absent.
		assertEquals(expected, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[rule] == RelativeLayout.TRUE);
	}

	private static void offline(){
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes AdUtils.canLoadAds false.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** The ads of a full-screen ad dialog, top to bottom. */
	private static ViewGroup adsIn(Dialog dialog){
		assertTrue(dialog.isShowing());
		// The first content child is the vertical layout that fullScreenDialog built, holding the
		// ads in argument order.
		return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void bannerFollowsAdStatusAndNeedsNetwork(){
		// Status "3" lays no overlay, so banner() returns null; the status is the assertion
		// message, so a failure names its case.
		Object[][] cases = {{"0", AdView.class}, {"1", ClevernetView.class}, {"9", Banner.class}, {"3", null}};
		for(Object[] c : cases){
			set("adStatus", (String) c[0]);
			View banner = banner(Robolectric.buildActivity(Act1.class).setup().get());
			assertEquals((String) c[0], c[1], banner == null ? null : banner.getClass());
		}

		set("adStatus", "0");
		offline();
		assertNull(banner(Robolectric.buildActivity(Act1.class).setup().get()));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void bannerPlacementAlphaSizeAndStartAppRules(){
		Act1 act1 = Robolectric.buildActivity(Act1.class).setup().get();
		// adPos1, the caller's vertical and horizontal arguments, then top?, and 0 centre, 1 left, 2 right
		Object[][] positions = {{"1", "0", "0", true, 1}, {"2", "0", "0", true, 0}, {"3", "0", "0", true, 2},
				{"4", "1", "1", false, 1}, {"5", "1", "1", false, 0}, {"6", "1", "1", false, 2}, {"0", "1", "2", true, 2}};
		// Each position must come out the same with either background.
		for(String background : new String[] {"TransparentAdBgnd_False", "TransparentAdBgnd_True"}){
			BannerAds.transparentBackground = background;
			// Rows 4 to 6 pass vertical "1" yet expect bottom, while row "0" expects top from "1",
			// so a non-zero adPos1 decides the placement.
			for(Object[] p : positions){
				set("adPos1", (String) p[0]);
				// Each call lays a further overlay on the same act1, and banner() reads the
				// newest.
				new BannerAds().loadBanner(act1, (String) p[1], (String) p[2]);
				View banner = banner(act1);
				assertRule(banner, RelativeLayout.ALIGN_PARENT_TOP, (Boolean) p[3]);
				assertRule(banner, RelativeLayout.ALIGN_PARENT_BOTTOM, !(Boolean) p[3]);
				assertRule(banner, RelativeLayout.CENTER_HORIZONTAL, p[4].equals(0));
				assertRule(banner, RelativeLayout.ALIGN_PARENT_LEFT, p[4].equals(1));
				assertRule(banner, RelativeLayout.ALIGN_PARENT_RIGHT, p[4].equals(2));
			}
		}
		// The last banner came from the transparent pass with alphaValue "0.6"; a non-numeric
		// alphaValue is expected to give full opacity.
		assertEquals(0.6f, banner(act1).getAlpha(), 0.001f);
		BannerAds.alphaValue = "opaque";
		new BannerAds().loadBanner(act1, "0", "0");
		assertEquals(1f, banner(act1).getAlpha(), 0.001f);

		BannerAds.transparentBackground = "TransparentAdBgnd_False";
		// The default adType gives AdSize.BANNER, which the placeholder sizes as 320 dp: at
		// density 2, 640 px.
		float density = act1.getResources().getDisplayMetrics().density;
		assertEquals((int) (320 * density), ((AdView) banner(act1)).getMinWidth());
		BannerAds.adType = "AdBanner_Smart";
		new BannerAds().loadBanner(act1, "0", "0");
		// SMART_BANNER's width of -1 makes the placeholder take the full screen width.
		assertEquals(act1.getResources().getDisplayMetrics().widthPixels, ((AdView) banner(act1)).getMinWidth());

		assertFalse(BannerAds.shouldInitStartApp());
		// Each slot is set to "9" alone and put back to "0", so any one of the three is enough.
		for(String slot : new String[] {"adStatus", "adExit", "adFull"}){
			set(slot, "9");
			assertTrue(slot, BannerAds.shouldInitStartApp());
			set(slot, "0");
		}
	}

	@Test
	public void fullSlotShowsInterstitialUnlessOff(){
		Robolectric.buildActivity(Act1.class).setup();
		// With adFull unset, the interstitial exists and its single ad is AdMob's view.
		assertTrue(BannerAds.interstitial != null);
		assertTrue(adsIn(ShadowDialog.getLatestDialog()).getChildAt(0) instanceof AdView);

		set("adFull", "9");
		Robolectric.buildActivity(Act1.class).setup();
		assertTrue(adsIn(ShadowDialog.getLatestDialog()).getChildAt(0) instanceof Banner);

		set("adFull", "3");
		// Type "3" disables the interstitial, leaving BannerAds.interstitial null.
		Robolectric.buildActivity(Act1.class).setup();
		assertNull(BannerAds.interstitial);
	}

	@Test
	public void wallButtonShowsOneAdOfEachNetworkUntilBack(){
		set("adFull", "3");
		// adFull "3" keeps the interstitial from opening, so the latest dialog is the wall.
		Act1 act1 = Robolectric.buildActivity(Act1.class).setup().get();
		act1.findViewById(R.style.Base_Widget_AppCompat_DrawerArrowToggle).performClick();
		Dialog wall = ShadowDialog.getLatestDialog();
		ViewGroup ads = adsIn(wall);
		// The ads come in WallAd's argument order; each placeholder's text shows that its load
		// call ran.
		assertEquals("AdMob: loaded", ((AdView) ads.getChildAt(0)).getText().toString());
		assertTrue(ads.getChildAt(1) instanceof Banner);
		assertEquals("Clevernet", ((ClevernetView) ads.getChildAt(2)).getText().toString());
		wall.onBackPressed();
		assertFalse(wall.isShowing());
	}

	@Test
	public void backAsksBeforeExit(){
		Act1 act1 = Robolectric.buildActivity(Act1.class).setup().get();
		act1.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the queued dismiss before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(act1.isFinishing());

		act1.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(act1.isFinishing());
	}

	@Test
	public void lifecycleReachesTheBanner(){
		ActivityController<Act1> controller = Robolectric.buildActivity(Act1.class).setup();
		// adStatus "0" makes this an AdView; its text records the last lifecycle call that reached
		// it.
		AdView banner = (AdView) banner(controller.get());
		controller.pause();
		assertEquals("AdMob: paused", banner.getText().toString());
		controller.resume();
		assertEquals("AdMob: resumed", banner.getText().toString());
		controller.pause().stop().destroy();
		assertEquals("AdMob: destroyed", banner.getText().toString());
	}

	@Test
	public void befActStartsTheAdSdks(){
		// Offline, BannerAds starts nothing, so what starts is AdInitializer's doing.
		set("adExit", "9");
		offline();
		Robolectric.buildActivity(BefAct.class).setup();
		// Each SDK is logged exactly once: adExit "9" lets StartApp start even though no banner
		// loads offline.
		assertEquals(1, ShadowLog.getLogsForTag("MobileAds").size());
		assertEquals(1, ShadowLog.getLogsForTag("StartAppSDK").size());
	}
}
