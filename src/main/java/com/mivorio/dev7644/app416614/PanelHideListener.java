/*
 * Animation listener that sets the given SlidingPanel to View.GONE once the animation ends and
 * ignores start and repeat events. It holds a strong reference to the panel.
 */
package com.mivorio.dev7644.app416614;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideListener implements Animation.AnimationListener {
	final SlidingPanel panel;

	PanelHideListener(SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		this.panel.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
