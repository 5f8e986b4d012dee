/*
 * Two static steps for the About dialog: createDialog builds it from string resources, and
 * prepareDialog then adjusts a dialog already built.
 */
package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the About dialog (dialog 0) of every page.
 */
public final class DialogFactory {
	public static Dialog createDialog(Activity activity) {
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_message)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}

	public static void prepareDialog(Dialog dialog) {
		dialog.setCanceledOnTouchOutside(true);
	}
}
