/*
 * Puts an AdMob banner into a page. tryShow inflates an ad_slot, adds it to the container, and
 * asks canShowIn to fill it with the view from an AdMobNetwork. When that fails, the fallback
 * handler is asked, only once per adapter, for another network to use in the same slot.
 */
package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the AdMob banner in an ad_slot; when it can't, it asks the fallback handler once for
 * another network.
 */
final class AdMobAdapter extends AdNetworkAdapter {
	// AdMob is fallback slot 1 in AdNetworkManager.
	private final AdNetwork network = new AdMobConfig(1, "AdMob").createNetwork();

	@Override
	protected final boolean isReady() {
		return this.network != null;
	}

	@Override
	protected final boolean canShowIn(Activity activity, View container) {
		// If the slot layout's root is not a ViewGroup it can't hold the banner, so false is
		// returned and tryShow falls back.
		if (!(container instanceof ViewGroup))
			return false;
		((ViewGroup) container).addView(this.network.createAdView(activity));
		return true;
	}

	@Override
	protected final int getAdType() {
		return R.layout.ad_slot;
	}

	@Override
	public final boolean tryShow(Activity activity, ViewGroup container,
			ScrollDirection scrollDirection) {
		View slot = LayoutInflater.from(activity).inflate(getAdType(), container, false);
		container.addView(slot);
		boolean shown = canShowIn(activity, slot);
		if (!shown && !this.fallbackRequested) {
			this.fallbackRequested = true;
			this.fallbackHandler.tryNextFallbackNetwork(activity, slot);
		}
		return shown;
	}
}
