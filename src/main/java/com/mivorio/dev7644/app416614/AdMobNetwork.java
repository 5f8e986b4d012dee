/*
 * Builds the AdMob banner view: a centred white label on a dark grey background with 16 pixels of
 * padding above and below. The view is tagged with the ad unit id, so the id travels with it.
 * Nothing is requested over the network.
 */
package com.mivorio.dev7644.app416614;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the AdMob SDK, which is not part of this build: its banner is a plain TextView
 * reading "Advertisement" on a solid colour, tagged with the ad unit id. It loads nothing.
 */
final class AdMobNetwork extends AdNetwork {
	final String adUnitId;

	AdMobNetwork(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	@Override
	final View createAdView(Context context) {
		TextView banner = new TextView(context);
		banner.setText("Advertisement");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.DKGRAY);
		banner.setPadding(0, 16, 0, 16);
		banner.setTag(this.adUnitId);
		return banner;
	}
}
