/*
 * Keeps Custompage209133's progress indicator in step with page loads. A load start sets
 * showProgressOnCreate and shows progress; a finish clears the flag and hides progress.
 */
package com.mivorio.dev7644.app416614;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage209133 while a page loads.
 */
final class Custompage209133WebViewClient extends WebViewClient {
	final Custompage209133 activity;

	private Custompage209133WebViewClient(Custompage209133 activity) {
		this.activity = activity;
	}

	/**
	 * The byte only selects this constructor; its value is never read.
	 */
	Custompage209133WebViewClient(Custompage209133 activity, byte ignored) {
		this(activity);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag records that a load is under way, for the activity to read; it is set before
		// showProgress runs.
		this.activity.showProgressOnCreate = true;
		this.activity.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		this.activity.showProgressOnCreate = false;
		this.activity.hideProgress();
	}
}
