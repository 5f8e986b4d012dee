/*
 * Reads, through the PackageManager, the parent activity that the manifest declares for a page;
 * ActionBarHelper uses it for Up.
 */
package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class ActivityHelper {
	/**
	 * @return the class name of the parent activity that the manifest declares for this
	 *         activity, or null when it declares none.
	 */
	public static String getParent(Activity activity) {
		try {
			return activity.getPackageManager().getActivityInfo(activity.getComponentName(),
					0).parentActivityName;
		} catch (PackageManager.NameNotFoundException e) {
			// A component the PackageManager can't resolve is treated the same as one that
			// declares no parent.
			return null;
		}
	}
}
