/*
 * Decides geolocation prompts for Custompage209145's WebView. Every origin gets the activity's
 * geolocationEnabled value as read at prompt time, so a later change applies to the next prompt.
 */
package com.mivorio.dev7644.app416614;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the activity's geolocationEnabled, never retained.
 */
final class Custompage209145ChromeClient extends WebChromeClient {
	final Custompage209145 activity;

	/**
	 * Private, so other classes reach it only through the byte overload.
	 */
	private Custompage209145ChromeClient(Custompage209145 activity) {
		this.activity = activity;
	}

	/**
	 * The byte only selects this constructor; its value is never read.
	 */
	Custompage209145ChromeClient(Custompage209145 activity, byte ignored) {
		this(activity);
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		callback.invoke(origin, this.activity.geolocationEnabled, false);
	}
}
