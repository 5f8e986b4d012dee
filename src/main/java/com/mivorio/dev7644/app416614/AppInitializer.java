/*
 * A per-page startup hook that clears AdNetworkManager's network cut-offs once a page has been
 * created.
 */
package com.mivorio.dev7644.app416614;

import android.app.Activity;

/**
 * Run at the end of each page's onCreate.
 */
public final class AppInitializer {
	public static void initialize(Activity activity) {
		// Turns AdMob back on if it was off, so the next choice includes it again.
		AdNetworkManager.resetCutOffs();
	}
}
