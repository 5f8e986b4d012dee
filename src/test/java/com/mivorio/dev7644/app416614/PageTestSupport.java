/*
 * One static helper for tests: it reflects into the activity's Window for the options panel state
 * and returns that panel's menu field.
 */
package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.view.Menu;
import android.view.Window;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Reaches the platform's own options menu, the one ActionBarSherlock filled on the action bar.
 */
final class PageTestSupport {
	static Menu optionsMenu(Activity activity) {
		// The method is looked up by name and parameter types, so this depends on the runtime's
		// Window class having getPanelState(int, boolean).
		Object panel = ReflectionHelpers.callInstanceMethod(activity.getWindow(), "getPanelState",
				ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL),
				ClassParameter.from(boolean.class, false));
		return ReflectionHelpers.getField(panel, "menu");
	}
}
