/*
 * Decides geolocation prompts for Custompage209136's WebView. Every origin gets the activity's
 * geolocationEnabled value as read at prompt time, so a later change applies to the next prompt.
 */
package com.mivorio.dev7644.app416614;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the activity's geolocationEnabled, never retained.
 */
final class Custompage209136ChromeClient extends WebChromeClient {
	final Custompage209136 activity;

	/**
	 * Private, so other classes reach it only through the byte overload.
	 */
	private Custompage209136ChromeClient(Custompage209136 activity) {
		this.activity = activity;
	}

	/**
	 * The byte only selects this constructor; its value is never read.
	 */
	Custompage209136ChromeClient(Custompage209136 activity, byte ignored) {
		this(activity);
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		callback.invoke(origin, this.activity.geolocationEnabled, false);
	}
}
