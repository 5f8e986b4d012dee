package com.mivorio.dev7644.app416614;

import android.app.Activity;

/**
 * @see #shouldUseHomeAsUp(Activity, String)
 */
public final class HomeAsUpPolicy {
	private boolean homeAsUpChecked;
	private boolean homeAsUpEnabled;

	/**
	 * Returns whether the Compact header should display an 'Up' arrow instead
	 * of an app icon.
	 * <p>
	 * The 'Up' arrow is used if the header icon setting isn't "none" or if
	 * {@link ActivityHelper#getParent(Activity)} returns a value for the
	 * activity. The result of the first call is cached and returned by all
	 * later calls.
	 * 
	 * @param activity
	 *            the activity calling the method
	 * @return true you should display an 'Up' arrow instead of the app icon
	 */
	public final boolean shouldUseHomeAsUp(Activity activity, String headerIcon) {
		// Computed once per instance. Later calls return the cached answer, even for a different
		// activity or icon setting.
		if (!homeAsUpChecked) {
			boolean homeAsUpEnabled = false;
			// A null icon setting is not equal to "none", so it turns the Up arrow on.
			if (!"none".equals(headerIcon)
					|| ActivityHelper.getParent(activity) != null) {
				homeAsUpEnabled = true;
			}
			this.homeAsUpEnabled = homeAsUpEnabled;
			this.homeAsUpChecked = true;
		}
		return this.homeAsUpEnabled;
	}
}
