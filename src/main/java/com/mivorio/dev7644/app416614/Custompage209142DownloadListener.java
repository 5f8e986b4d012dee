/*
 * Turns each WebView download into an ACTION_VIEW intent for its URL, started from
 * Custompage209142; the user agent, disposition, MIME type and length are not used.
 */
package com.mivorio.dev7644.app416614;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link to whatever app views its URL.
 */
final class Custompage209142DownloadListener implements DownloadListener {
	final Custompage209142 activity;

	Custompage209142DownloadListener(Custompage209142 activity) {
		this.activity = activity;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
