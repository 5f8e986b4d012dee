/*
 * Logs page analytics events at info level under one tag: initialization, a page start with its
 * page name, and a page stop. Each line ends with the activity's local class name. The log is the
 * only place these events go.
 */
package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service, which is not part of this build: each call is written to
 * the Android log under the tag "AnalyticsTracker" and sent nowhere.
 */
public final class AnalyticsTracker {
	private static final String TAG = "AnalyticsTracker";

	public static void initialize(Activity activity) {
		Log.i(TAG, "initialize " + activity.getLocalClassName());
	}

	public static void activityStarted(Activity activity, String pageName) {
		Log.i(TAG, "start " + pageName + " " + activity.getLocalClassName());
	}

	public static void activityStopped(Activity activity) {
		Log.i(TAG, "stop " + activity.getLocalClassName());
	}
}
