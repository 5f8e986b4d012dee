/*
 * Forwards a page's lifecycle callbacks to AdNetworkManager. On create it builds a fresh
 * AdNetworkManager, lets it choose an adapter, shows that adapter's ad in the page's container,
 * and then runs the static onCreate pass. Each other callback maps to one static AdNetworkManager
 * call, and start and stop validate and revalidate the adapters.
 */
package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Joins the pages' lifecycle to AdNetworkManager.
 */
public final class ActivityLifecycleHelper {
	/**
	 * Shows the chosen network's ad in the container, then hands onCreate to the adapters, the
	 * one just chosen included.
	 */
	public static void onActivityCreate(Activity activity, ViewGroup container,
			ScrollDirection scrollDirection) {
		AdNetworkAdapter adapter = new AdNetworkManager().chooseAdNetwork();
		// The manager may choose no adapter; then nothing is shown, but the onCreate pass still
		// runs.
		if (adapter != null)
			adapter.tryShow(activity, container, scrollDirection);
		AdNetworkManager.onActivityCreate(activity);
	}

	public static void onActivityBackPressed(Activity activity) {
		AdNetworkManager.noOp();
	}

	public static void onActivityDestroy(Activity activity) {
		AdNetworkManager.noOp();
	}

	public static void onActivityPause(Activity activity) {
		AdNetworkManager.onActivityPause(activity);
	}

	public static void onActivityResume(Activity activity) {
		AdNetworkManager.onActivityResume(activity);
	}

	public static void onActivityStart(Activity activity) {
		AdNetworkManager.validateAdapters();
	}

	public static void onActivityStop(Activity activity) {
		AdNetworkManager.revalidateAdapters();
	}
}
