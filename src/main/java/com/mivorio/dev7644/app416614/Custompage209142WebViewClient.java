/*
 * Keeps Custompage209142's refresh animation in step with page loads. A load start sets loading
 * and starts the animation; a finish clears loading and stops it.
 */
package com.mivorio.dev7644.app416614;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage209142 while a page loads.
 */
final class Custompage209142WebViewClient extends WebViewClient {
	final Custompage209142 activity;

	Custompage209142WebViewClient(Custompage209142 activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag is set before the animation starts, so it already reads true while the
		// animation runs.
		this.activity.loading = true;
		this.activity.startRefreshAnimation();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		this.activity.loading = false;
		this.activity.stopRefreshAnimation();
	}
}
