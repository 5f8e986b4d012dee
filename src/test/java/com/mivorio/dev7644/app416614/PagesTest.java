/*
 * Parameterized Robolectric tests that run the same page behaviours on Custompage209133, 209139
 * and 209144. They cover start URL and state restore, refresh, back, the load spinner, downloads,
 * geolocation, the Up arrow, the About dialog, the action bar colour and analytics logging. Each
 * test builds a fresh activity through launch, which names the page class outright and may carry
 * the navigation page extra. asset maps a path into the page's own asset folder.
 */
package com.mivorio.dev7644.app416614;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The page jobs, for one page of each code variant.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PagesTest {
	/**
	 * The intent extra key for the page path to open; its value is joined to the page's asset
	 * folder, as the /other.html case shows.
	 */
	private static final String EXTRA = "com.mivorio.dev7644.app416614.NAVIGATION_PAGE";

	/**
	 * name = {0} labels each run with its page class, so a failure names the page.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> pages() {
		return Arrays.asList(new Object[][] { { Custompage209133.class },
				{ Custompage209139.class }, { Custompage209144.class } });
	}

	private final Class<? extends SherlockActivity> page;

	public PagesTest(Class<? extends SherlockActivity> page) {
		this.page = page;
	}

	private ActivityController<? extends SherlockActivity> launch(String navigationPage) {
		// setClassName with the package and class name targets exactly the page under test.
		Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(
				"com.mivorio.dev7644.app416614", page.getName());
		// A null argument adds no extra at all, which the first test tells apart from an empty
		// string.
		if (navigationPage != null)
			intent.putExtra(EXTRA, navigationPage);
		return Robolectric.buildActivity(page, intent);
	}

	private static WebView webView(SherlockActivity activity) {
		return (WebView) activity.findViewById(R.id.webView1);
	}

	private String asset(String path) {
		return "file:///android_asset/" + page.getSimpleName() + path;
	}

	@Test
	public void opensDefaultPageNavigationPageOrRestoredState() {
		// Both a missing extra and an empty one fall back to /index.html.
		assertEquals(asset("/index.html"),
				shadowOf(webView(launch(null).setup().get())).getLastLoadedUrl());
		assertEquals(asset("/index.html"),
				shadowOf(webView(launch("").setup().get())).getLastLoadedUrl());

		ActivityController<? extends SherlockActivity> navigated = launch("/other.html").setup();
		WebView navigatedView = webView(navigated.get());
		assertEquals(asset("/other.html"), shadowOf(navigatedView).getLastLoadedUrl());

		// The engine's history, which Robolectric's WebView does not keep by itself.
		shadowOf(navigatedView).pushEntryToHistory(asset("/other.html"));
		Bundle state = new Bundle();
		// The state is saved after the history entry is pushed, so it holds /other.html.
		navigated.saveInstanceState(state);
		// The platform's part of the state (views, managed dialogs) is saved beside the page's.
		assertNotNull(state.getBundle("android:viewHierarchyState"));
		// The restored activity is launched with no extra, so /other.html can only come from the
		// saved state, not from the intent.
		WebView restored = webView(launch(null).setup(state).get());
		assertEquals(asset("/other.html"), shadowOf(restored).getLastLoadedUrl());
		assertEquals(asset("/other.html"), restored.copyBackForwardList().getCurrentItem().getUrl());
	}

	@Test
	public void refreshReloadsTheWebView() {
		SherlockActivity activity = launch(null).setup().get();
		// clickMenuItem is true only if the page handles refresh; one reload call then shows the
		// click reached the WebView.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
		assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
	}

	@Test
	public void backWalksHistoryThenLeaves() {
		SherlockActivity activity = launch(null).setup().get();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// canGoBack is set by hand because the shadow WebView has no real history; back then steps
		// back once inside the page and keeps the activity open.
		shadowOf(webView(activity)).setCanGoBack(true);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
		assertFalse(activity.isFinishing());

		shadowOf(webView(activity)).setCanGoBack(false);
		// With no history, goBack is not called again; onBackPressed is then called directly and
		// finishes the activity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		activity.onBackPressed();
		assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void spinnerShowsWhileAPageLoads() {
		SherlockActivity activity = launch(null).setup().get();
		WebView webView = webView(activity);
		MenuItem refresh = PageTestSupport.optionsMenu(activity).findItem(R.id.refresh);
		// Before any load event the refresh item has no action view.
		assertNull(refresh.getActionView());

		// The client's callbacks are called by hand, so the spinner's state follows only these two
		// calls.
		shadowOf(webView).getWebViewClient().onPageStarted(webView, asset("/index.html"), null);
		assertTrue(refresh.getActionView() instanceof ProgressBar);
		shadowOf(webView).getWebViewClient().onPageFinished(webView, asset("/index.html"));
		assertNull(refresh.getActionView());
	}

	@Test
	public void downloadStartsAViewIntent() {
		SherlockActivity activity = launch(null).setup().get();
		// The listener that the page set on the WebView is fetched from the shadow and fired with
		// a sample PDF link; only the URL should reach the intent.
		shadowOf(webView(activity)).getDownloadListener().onDownloadStart(
				"https://example.org/file.pdf", "agent", "attachment", "application/pdf", 10);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://example.org/file.pdf"), started.getData());
	}

	@Test
	public void geolocationPromptIsAnsweredWithTheSetting() {
		SherlockActivity activity = launch(null).setup().get();
		// An array captures the three callback arguments, since an anonymous class cannot assign
		// to the enclosing method's local variables.
		final Object[] answer = new Object[3];
		GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
			@Override
			public void invoke(String origin, boolean allow, boolean retain) {
				answer[0] = origin;
				answer[1] = allow;
				answer[2] = retain;
			}
		};
		// The field is changed by reflection after launch, so the answers show the client reads
		// the flag at prompt time.
		ReflectionHelpers.setField(activity, "geolocationEnabled", true);
		shadowOf(webView(activity)).getWebChromeClient()
				.onGeolocationPermissionsShowPrompt("https://example.org", callback);
		assertEquals(Arrays.asList("https://example.org", true, false), Arrays.asList(answer));

		ReflectionHelpers.setField(activity, "geolocationEnabled", false);
		shadowOf(webView(activity)).getWebChromeClient()
				.onGeolocationPermissionsShowPrompt("https://example.org", callback);
		// Only allow is checked on the second prompt; origin and retain were already checked by
		// the first.
		assertEquals(false, answer[1]);
	}

	@Test
	public void upArrowShowsAndLeavesThePage() {
		SherlockActivity activity = launch(null).setup().get();
		// The page shows the home-as-up arrow and does not use a logo.
		int options = activity.getActionBar().getDisplayOptions();
		assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		assertFalse((options & ActionBar.DISPLAY_USE_LOGO) != 0);
		// With no declared parent, Up only finishes the page and starts no other activity.
		assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aboutOpensTheDialog() {
		SherlockActivity activity = launch(null).setup().get();
		assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.about_message),
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		// Cancel on an outside touch matches what DialogFactory.prepareDialog sets.
		assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void actionBarTakesTheStyleColourAtCreateAndOnEachStart() {
		ActivityController<? extends SherlockActivity> controller = launch(null).setup();
		SherlockActivity activity = controller.get();
		// The expected colour: the action_bar_style integer indexes the action_bar_colors array,
		// so style 2 picks the array's third colour, and 0 is used if that entry is missing.
		int styleColour = activity.getResources().obtainTypedArray(R.array.action_bar_colors)
				.getColor(activity.getResources().getInteger(R.integer.action_bar_style), 0);
		assertEquals(styleColour, actionBarColour(activity));

		// Painting the bar black before a restart shows that start sets the colour again, not only
		// create.
		activity.getActionBar().setBackgroundDrawable(new ColorDrawable(0xFF000000));
		controller.pause().stop().restart().start();
		assertEquals(styleColour, actionBarColour(activity));
	}

	private static int actionBarColour(SherlockActivity activity) {
		// The bar's background is read from its container view by reflection; mContainerView and
		// mBackground are internal field names of the ActionBar class in use.
		Object container = ReflectionHelpers.getField(activity.getActionBar(), "mContainerView");
		return ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor();
	}

	@Test
	public void startAndStopReachAnalytics() {
		// Clearing the log first keeps lines from earlier tests out.
		ShadowLog.clear();
		ActivityController<? extends SherlockActivity> controller = launch(null).setup();
		// Start is checked by its prefix only, while stop must equal stop followed by the
		// activity's local class name.
		assertTrue(lastAnalyticsLine().startsWith("start Custom Page "));
		controller.pause().stop();
		assertEquals("stop " + controller.get().getLocalClassName(), lastAnalyticsLine());
	}

	private static String lastAnalyticsLine() {
		java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AnalyticsTracker");
		assertNotNull(logs);
		// The last line under AnalyticsTracker is the newest event; an empty list would throw
		// here.
		return logs.get(logs.size() - 1).msg;
	}
}
