/*
 * Base for ad network adapters. A subclass shows an ad by filling a slot, inflated from
 * getAdType's layout, through canShowIn, and tryShow ties these steps together for a page. The
 * lifecycle hooks do nothing here.
 */
package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * An ad network adapter. AdNetworkManager chooses one, points it back at itself as the fallback
 * handler and forwards the activity lifecycle to it.
 */
public abstract class AdNetworkAdapter {
	/**
	 * Never assigned in this class; AdMobAdapter calls it after a failed show, so it must be set
	 * before then.
	 */
	FallbackHandler fallbackHandler;

	/**
	 * Set once the adapter has asked its fallback handler for another network.
	 */
	boolean fallbackRequested;

	void onCreate(Activity activity) {
	}

	void onResume(Activity activity) {
	}

	void onPause(Activity activity) {
	}

	protected abstract boolean isReady();

	/**
	 * Puts the ad into the given slot; false when nothing could be shown there.
	 */
	protected abstract boolean canShowIn(Activity activity, View container);

	/**
	 * @return the layout that ViewReplacer inflates as this adapter's slot.
	 */
	protected abstract int getAdType();

	public abstract boolean tryShow(Activity activity, ViewGroup container,
			ScrollDirection scrollDirection);
}
