/*
 * Decides geolocation prompts for Custompage209142's WebView. Every origin gets the activity's
 * geolocationEnabled value as read at prompt time, so a later change applies to the next prompt.
 */
package com.mivorio.dev7644.app416614;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the activity's geolocationEnabled, never retained.
 */
final class Custompage209142ChromeClient extends WebChromeClient {
	final Custompage209142 activity;

	Custompage209142ChromeClient(Custompage209142 activity) {
		this.activity = activity;
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		callback.invoke(origin, this.activity.geolocationEnabled, false);
	}
}
