package com.mivorio.dev7644.app416614;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class ViewHideListener implements Animation.AnimationListener {
	/**
	 * Reference to the view that's being hidden.
	 */
	final WeakReference<View> viewRef;
	/**
	 * Visibility value to set this view to (eg. {@link View#GONE}).
	 */
	final int hiddenVisibility;

	/**
	 * @param view
	 *            a view to hide when animation completes
	 */
	public ViewHideListener(View view) {
		// Held weakly so a pending animation doesn't keep the view alive. If the view has been
		// collected, onAnimationEnd does nothing.
		this.viewRef = new WeakReference<View>(view);
		// Always GONE, so the hidden view also stops taking layout space.
		this.hiddenVisibility = View.GONE;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		View view = this.viewRef.get();
		if (view != null)
			view.setVisibility(this.hiddenVisibility);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
