/*
 * Mirrors a WebView's load lifecycle onto the activity: a page start sets showProgress and shows
 * the action-bar spinner, and a page finish clears the flag and hides the spinner.
 */
package com.mivorio.dev7644.app416614;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage209146 while a page loads.
 */
final class Custompage209146WebViewClient extends WebViewClient {
	final Custompage209146 activity;

	private Custompage209146WebViewClient(Custompage209146 activity) {
		this.activity = activity;
	}

	/**
	 * The byte only selects this constructor; its value is never read.
	 */
	Custompage209146WebViewClient(Custompage209146 activity, byte ignored) {
		this(activity);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag is set before showActionProgress is called, so that call already sees the new
		// value.
		this.activity.showProgress = true;
		this.activity.showActionProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// Cleared before hideActionProgress for the same reason, which keeps flag and spinner in
		// step.
		this.activity.showProgress = false;
		this.activity.hideActionProgress();
	}
}
