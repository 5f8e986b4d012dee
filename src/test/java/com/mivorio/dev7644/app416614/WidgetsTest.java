/*
 * Robolectric tests for the smaller widgets and helpers: ShareActionProvider's gated submenu and
 * its click, SlidingPanel's hide animation and saved visibility, ViewHideListener, and the
 * small-screen limit in ScreenSize. Each test builds a plain Activity, so none depends on the
 * app's pages.
 */
package com.mivorio.dev7644.app416614;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.SubMenu;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
	/**
	 * Builds a fake share target; nonLocalizedLabel lets loadLabel return the label without
	 * resources, and that label becomes the submenu title.
	 */
	private static ResolveInfo target(String name, String label) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "org.example.share";
		info.activityInfo.name = name;
		info.nonLocalizedLabel = label;
		return info;
	}

	@Test
	public void shareListsTargetsWhileTheCheckSaysYes() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, "hello");
		// Both targets are registered for the same share intent, in this order, so the model lists
		// Mail then Chat.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share,
				target("org.example.share.Mail", "Mail"));
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share,
				target("org.example.share.Chat", "Chat"));
		ShareActionProvider provider = new ShareActionProvider(activity);
		provider.setShareIntent(share);
		SubMenu subMenu = new MenuBuilder(activity).addSubMenu("Share");

		// No ShareCheck is set yet, so the submenu stays empty.
		provider.onPrepareSubMenu(subMenu);
		assertEquals(0, subMenu.size());

		// A one-element array lets the test flip the answer after the anonymous check is made, and
		// the provider asks the check again on each prepare.
		final boolean[] enabled = { true };
		provider.setShareCheck(new ShareCheck() {
			@Override
			public boolean isEnabled() {
				return enabled[0];
			}
		});
		provider.onPrepareSubMenu(subMenu);
		assertEquals(2, subMenu.size());
		assertEquals("Mail", subMenu.getItem(0).getTitle().toString());
		assertEquals("Chat", subMenu.getItem(1).getTitle().toString());

		// Clicking the second item starts the share intent aimed at Chat, keeping the original
		// action and text extra.
		assertTrue(subMenu.performIdentifierAction(subMenu.getItem(1).getItemId(), 0));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, started.getAction());
		assertEquals("hello", started.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("org.example.share.Chat", started.getComponent().getClassName());

		enabled[0] = false;
		// The same check now says no, and the items from before are cleared.
		provider.onPrepareSubMenu(subMenu);
		assertEquals(0, subMenu.size());
	}

	@Test
	public void slidingPanelHidesAfterItsAnimationAndKeepsVisibility() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SlidingPanel panel = new SlidingPanel(activity, null);
		activity.setContentView(panel);
		panel.hide();
		// Right after hide the panel is still visible; it turns gone only once the animation has
		// run.
		assertEquals(View.VISIBLE, panel.getVisibility());
		// Two seconds is longer than the short animation time, so the end callback has already
		// run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.GONE, panel.getVisibility());

		Parcel parcel = Parcel.obtain();
		// A round trip through a real Parcel: write it, rewind to position 0, then read it back
		// through CREATOR into a fresh panel.
		panel.onSaveInstanceState().writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		SlidingPanel restored = new SlidingPanel(activity, null, 0);
		restored.onRestoreInstanceState(SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
		parcel.recycle();
		assertEquals(View.GONE, restored.getVisibility());
	}

	@Test
	public void viewHideListenerMakesItsViewGone() {
		View view = new View(RuntimeEnvironment.getApplication());
		// A null Animation is passed; the check shows the listener still makes the view gone.
		new ViewHideListener(view).onAnimationEnd(null);
		assertEquals(View.GONE, view.getVisibility());
	}

	@Test
	@Config(qualifiers = "w320dp-h500dp-mdpi")
	public void screensUpTo500PixelsHighAreSmall() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertTrue(ScreenSize.isSmallScreen(activity));
		assertTrue(ScreenSize.isSmallScreen(RuntimeEnvironment.getApplication()));
		// A null context counts as not small.
		assertFalse(ScreenSize.isSmallScreen(null));

		// One dp more, 501, crosses the limit for both an activity built afterwards and the
		// application context.
		RuntimeEnvironment.setQualifiers("w320dp-h501dp-mdpi");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertFalse(ScreenSize.isSmallScreen(activity));
		assertFalse(ScreenSize.isSmallScreen(RuntimeEnvironment.getApplication()));
	}
}
