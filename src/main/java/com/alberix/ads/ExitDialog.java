package com.alberix.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks whether to leave. Yes finishes the activity; No closes the dialog and the screen stays.
 */
public class ExitDialog extends AlertDialog {
	
	public ExitDialog(final Activity activity){
		super(activity);
		setMessage("Do you want to exit?");
		setButton(BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				activity.finish();
			}
		});
		setButton(BUTTON_NEGATIVE, "No", (DialogInterface.OnClickListener) null);
	}
}
