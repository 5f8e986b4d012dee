/*
 * Styles each page's action bar and supplies the options menu that every page shares. A page reads
 * its style index with resolveActionBarStyle and passes it to applyActionBarStyle or
 * updateActionBar. Both of those end in styleBackground, which looks the index up in
 * R.array.action_bar_colors and wraps the colour in a ColorDrawable. addMenuItems inflates the
 * common menu, and handleMenuItem then consumes Up and About, asking ActivityHelper for the
 * declared parent on Up.
 */
package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar and menu parts that every page shares.
 */
public final class ActionBarHelper {
	/**
	 * @return the app's style index into R.array.action_bar_colors.
	 */
	public static int resolveActionBarStyle(Activity activity) {
		return activity.getResources().getInteger(R.integer.action_bar_style);
	}

	/**
	 * Only switches the logo and the Up arrow on or off; a tap on Up is answered later by
	 * handleMenuItem.
	 */
	public static void setupActionBar(ActionBar actionBar, boolean useLogo, boolean homeAsUp) {
		actionBar.setDisplayUseLogoEnabled(useLogo);
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	public static void applyActionBarStyle(Activity activity, ActionBar actionBar, int style) {
		actionBar.setBackgroundDrawable(styleBackground(activity, style));
	}

	/**
	 * Same as applyActionBarStyle, through the bar's own themed context. A null bar is skipped.
	 */
	public static void updateActionBar(ActionBar actionBar, int style) {
		if (actionBar != null)
			actionBar.setBackgroundDrawable(styleBackground(actionBar.getThemedContext(), style));
	}

	private static ColorDrawable styleBackground(Context context, int style) {
		TypedArray colors = context.getResources().obtainTypedArray(R.array.action_bar_colors);
		// The default 0 is used when the entry holds no value, and as an ARGB int it is fully
		// transparent.
		int color = colors.getColor(style, 0);
		// The array is recycled before returning, because only the plain int colour is used after
		// this point.
		colors.recycle();
		return new ColorDrawable(color);
	}

	public static void addMenuItems(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.common_options_menu, menu);
	}

	/**
	 * Handles Up (the declared parent, if any, is started before the page finishes) and About
	 * (dialog 0).
	 * 
	 * @return true when the item was one of these
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			String parent = ActivityHelper.getParent(activity);
			if (parent != null)
				activity.startActivity(new Intent().setClassName(activity, parent));
			// The page finishes in both cases, so when no parent is declared, Up simply closes the
			// current page.
			activity.finish();
			return true;
		case R.id.about:
			activity.showDialog(0);
			return true;
		default:
			return false;
		}
	}
}
