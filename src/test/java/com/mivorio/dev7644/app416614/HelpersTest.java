/*
 * Robolectric tests of the small helpers behind a page, all run on Custompage209133:
 * ActivityHelper.getParent and the Up item, HomeAsUpPolicy, ActionBarHelper with another item and
 * a null bar, and ChooserModel with no intent set.
 */
package com.mivorio.dev7644.app416614;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	private static Custompage209133 launch() {
		return Robolectric.buildActivity(Custompage209133.class, new Intent(Intent.ACTION_MAIN))
				.setup().get();
	}

	@Test
	public void upStartsTheDeclaredParentBeforeLeaving() throws Exception {
		PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
		// The manifest entry is edited in the shadow package manager before launch, so the
		// activity starts already declaring Custompage209134 as its parent.
		ActivityInfo info = packageManager.getActivityInfo(new ComponentName(
				RuntimeEnvironment.getApplication(), Custompage209133.class), 0);
		info.parentActivityName = Custompage209134.class.getName();
		shadowOf(packageManager).addOrUpdateActivity(info);

		Custompage209133 activity = launch();
		assertEquals(Custompage209134.class.getName(), ActivityHelper.getParent(activity));
		// Up with a declared parent must both start that parent and finish this page; the next two
		// checks confirm each.
		assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
		assertEquals(Custompage209134.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void homeAsUpPolicyAnswersOnceAndHidesUpForNoneWithoutParent() {
		Custompage209133 activity = launch();
		assertNull(ActivityHelper.getParent(activity));
		HomeAsUpPolicy policy = new HomeAsUpPolicy();
		// One policy instance answers only its first call: after false for none, the same instance
		// also gives false for classic, while a fresh instance gives true for classic.
		assertFalse(policy.shouldUseHomeAsUp(activity, "none"));
		assertFalse(policy.shouldUseHomeAsUp(activity, "classic"));
		assertTrue(new HomeAsUpPolicy().shouldUseHomeAsUp(activity, "classic"));
	}

	@Test
	public void actionBarHelperPassesOnOtherItemsAndSkipsANullBar() {
		Custompage209133 activity = launch();
		// A null bar must return without throwing; nothing else is checked for it.
		ActionBarHelper.updateActionBar(null, 0);
		// Refresh is not an item ActionBarHelper handles, so it returns false and the activity
		// keeps running.
		assertFalse(ActionBarHelper.handleMenuItem(activity,
				new MenuBuilder(activity).add(0, R.id.refresh, 0, "Refresh")));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void chooserWithoutAnIntentChoosesNothing() {
		// A file name no other test uses, so its model has never had an intent set and
		// chooseActivity(0) gives null.
		assertNull(ChooserModel.get(RuntimeEnvironment.getApplication(), "no_intent.xml")
				.chooseActivity(0));
	}
}
