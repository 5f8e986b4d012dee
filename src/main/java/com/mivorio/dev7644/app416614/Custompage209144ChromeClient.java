/*
 * Decides geolocation prompts for Custompage209144's WebView. Every origin gets the activity's
 * geolocationEnabled value as read at prompt time, so a later change applies to the next prompt.
 */
package com.mivorio.dev7644.app416614;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the activity's geolocationEnabled, never retained.
 */
final class Custompage209144ChromeClient extends WebChromeClient {
	final Custompage209144 activity;

	/**
	 * Private, so other classes reach it only through the byte overload.
	 */
	private Custompage209144ChromeClient(Custompage209144 activity) {
		this.activity = activity;
	}

	/**
	 * The byte only selects this constructor; its value is never read.
	 */
	Custompage209144ChromeClient(Custompage209144 activity, byte ignored) {
		this(activity);
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		callback.invoke(origin, this.activity.geolocationEnabled, false);
	}
}
