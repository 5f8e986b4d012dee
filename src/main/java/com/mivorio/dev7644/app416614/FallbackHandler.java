/*
 * Two calls form a chain: resetFallbackIndex starts it over, and tryNextFallbackNetwork moves on
 * for the given container.
 */
package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.view.View;

/**
 * Called by an adapter that could not show its ad, so another network can take its place.
 */
interface FallbackHandler {
	void resetFallbackIndex();

	void tryNextFallbackNetwork(Activity activity, View container);
}
