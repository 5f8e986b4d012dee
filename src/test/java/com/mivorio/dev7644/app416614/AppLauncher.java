/*
 * Walks every activity that answers MAIN/LAUNCHER in this package and builds each one through
 * Robolectric. For each it prints the title, the WebView's last loaded URL, the options menu
 * titles and a tree of the content layout's views. It asserts nothing, so it fails only by an
 * exception, such as a screen that will not build or lacks webView1 or contentLayout.
 */
package com.mivorio.dev7644.app416614;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part. It starts each MAIN/LAUNCHER activity of the packaged manifest
 * with its launch intent and prints one line a screen. Left out of the test run; the README runs
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// setPackage on the query intent limits the results to this app's own activities.
		for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
			// Copying main keeps its action, category and package, and setClassName pins the copy
			// to the one activity found.
			Intent launch = new Intent(main).setClassName(info.activityInfo.packageName,
					info.activityInfo.name);
			// Class.forName with asSubclass throws if a manifest name is not an Activity class,
			// which stops the whole run.
			Activity activity = Robolectric.buildActivity(
					Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch)
					.setup().get();
			StringBuilder line = new StringBuilder("screen: ").append(activity.getTitle())
					.append(" | url: ").append(shadowOf((WebView) activity
							.findViewById(R.id.webView1)).getLastLoadedUrl())
					.append(" | menu:");
			Menu menu = PageTestSupport.optionsMenu(activity);
			for (int i = 0; i < menu.size(); i++)
				line.append(' ').append(menu.getItem(i).getTitle());
			line.append(" | content:");
			appendChildren(line, (ViewGroup) activity.findViewById(R.id.contentLayout));
			System.out.println(line);
		}
	}

	/**
	 * Recursive: each child adds its simple class name, a TextView adds its text in quotes, and a
	 * ViewGroup other than a WebView adds its children in brackets, so a FrameLayout holding the
	 * ad TextView prints as FrameLayout [ TextView "Advertisement" ]. A WebView's own children are
	 * left out.
	 */
	private static void appendChildren(StringBuilder line, ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			line.append(' ').append(child.getClass().getSimpleName());
			if (child instanceof TextView)
				line.append(" \"").append(((TextView) child).getText()).append('"');
			if (child instanceof ViewGroup && !(child instanceof WebView)) {
				line.append(" [");
				appendChildren(line, (ViewGroup) child);
				line.append(" ]");
			}
		}
	}
}
