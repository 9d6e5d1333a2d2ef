// Stand-in for Clevernet's banner view (ad service, not rebuilt): a green placeholder that shows the
// word "Clevernet" once LoadAd is called, and tells its listener that it loaded.
package vn.clevernet.android.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ClevernetView extends TextView {

	private ClevernetViewCallbackListener listener;

	public ClevernetView(Context context){
		super(context);
		setBackgroundColor(Color.rgb(46, 125, 50));
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
	}

	// Targeting; the placeholder shows the same to everyone.
	public static void setAge(String age){
	}

	public static void setGender(String gender){
	}

	public void setCleverNetViewCallbackListener(ClevernetViewCallbackListener listener){
		this.listener = listener;
	}

	public void LoadAd(boolean autoRefresh){
		setText("Clevernet");
		if(listener != null){
			listener.onLoaded(true, this);
		}
	}

	public interface ClevernetViewCallbackListener {
		void onLoaded(boolean loaded, ClevernetView view);
		void onIllegalHttpStatusCode(int statusCode, String message);
		void onError(Exception error);
		void onApplicationResume();
		void onApplicationPause();
		void onAdClicked();
		String getAdvertisingId();
	}
}
