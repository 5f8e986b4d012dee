/*
 * Keeps one shared model per history file name, listing the activities that can handle an intent.
 * setIntent stores the intent and resolves its handlers; the getters read that list.
 * chooseActivity turns an index into an intent aimed at that handler, and it returns null before
 * any intent is set.
 */
package com.mivorio.dev7644.app416614;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activities that can handle an intent. There is one model per history file name.
 */
final class ChooserModel {
	/**
	 * Locked in get, so concurrent callers asking for the same name receive the same model.
	 */
	private static final Map<String, ChooserModel> models = new HashMap<String, ChooserModel>();

	private final Context context;
	private Intent intent;
	private List<ResolveInfo> activities = new ArrayList<ResolveInfo>();

	private ChooserModel(Context context) {
		this.context = context;
	}

	static ChooserModel get(Context context, String historyFileName) {
		synchronized (models) {
			ChooserModel model = models.get(historyFileName);
			if (model == null) {
				// The application context is stored, because the model lives in a static map
				// beyond any single activity.
				model = new ChooserModel(context.getApplicationContext());
				models.put(historyFileName, model);
			}
			return model;
		}
	}

	/**
	 * Resolves the activities that handle the intent.
	 */
	final void setIntent(Intent intent) {
		this.intent = intent;
		this.activities = this.context.getPackageManager().queryIntentActivities(intent, 0);
	}

	final int getActivityCount() {
		return this.activities.size();
	}

	final ResolveInfo getActivity(int index) {
		return this.activities.get(index);
	}

	/**
	 * @return a copy of the intent aimed at the activity at index, or null with no intent set.
	 */
	final Intent chooseActivity(int index) {
		if (this.intent == null)
			return null;
		ResolveInfo target = this.activities.get(index);
		// Copying leaves the stored intent unaimed, so every later choice starts from the
		// original.
		Intent chosen = new Intent(this.intent);
		chosen.setComponent(new ComponentName(target.activityInfo.packageName,
				target.activityInfo.name));
		return chosen;
	}
}
