// Stand-in for StartApp's banner view (ad service, not rebuilt): an orange placeholder with the word
// "StartApp".
package com.startapp.android.publish.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class Banner extends TextView {

	public Banner(Context context){
		super(context);
		setBackgroundColor(Color.rgb(255, 152, 0));
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setText("StartApp");
	}
}
