/*
 * Hosts a single WebView screen under an ActionBarSherlock action bar. onCreate sets up the action
 * bar and configures the WebView with its chrome, page and download handlers. It then loads an
 * asset page named by the intent, or else the state saved in a bundle, or else a default URL from
 * string resources. The lifecycle callbacks forward to shared helpers and analytics, and they
 * pause and resume the WebView and cookie syncing together. The refresh menu item reloads the page
 * and, through showProgress and hideProgress, also shows a spinner. The back key walks the page
 * history before leaving the screen.
 */
package com.mivorio.dev7644.app416614;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage209136 extends SherlockActivity {

	// Calls a no-argument WebView method by name; silently skipped where the platform lacks it.
	private void invokeWebViewMethod(final String name) {
		if (webView != null) {
			try {
				// getMethod finds only public methods, so a platform where the method is missing
				// or not public raises NoSuchMethodException and the call is skipped. An exception
				// thrown inside the method arrives wrapped as InvocationTargetException and is
				// dropped as well.
				final Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
				// NOP
			} catch (IllegalAccessException e) {
				// NOP
			} catch (InvocationTargetException e) {
				// NOP
			}
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or webView and contentLayout
		// would come back null.
		setContentView(R.layout.custompage209136);
		
		AnalyticsTracker.initialize(this);
		
		// -1 means the style has not been resolved yet; the value found here is reused by
		// updateActionBar in onStart.
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.resolveActionBarStyle(this);
		}

		final ActionBar actionBar = getSupportActionBar();
		// getSupportActionBar may return null, and then the action bar setup is skipped.
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, homeAsUpPolicy.shouldUseHomeAsUp(this, "classic"));
			ActionBarHelper.applyActionBarStyle(this, actionBar, actionBarStyle);
		}

		// The instance must exist before onPause and onResume call CookieSyncManager.getInstance,
		// which throws IllegalStateException when none has been created.
		CookieSyncManager.createInstance(this);

		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage209136ChromeClient(this, (byte) 0));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage209136WebViewClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// The path is built from the app's package name, so a package named a.b gives
		// /data/data/a.b/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
        // setPluginState exists from API level 8, so older platforms skip it.
        if (Build.VERSION.SDK_INT > 7) {
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
		// The single zoomEnabled flag drives zoom controls, zoom support, overview mode and wide
		// viewport, so all four are switched on or off together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Custompage209136DownloadListener(this));

		String navigationPage = "";
		final Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra returns null when the extra is missing, which replaces the empty
			// default; the check below treats null and empty alike.
			navigationPage = intent.getStringExtra("com.mivorio.dev7644.app416614.NAVIGATION_PAGE");
		}

		if (navigationPage != null && !navigationPage.equals("")) {
			webView.loadUrl("file:///android_asset/Custompage209136" + navigationPage);
		} else if (savedInstanceState != null) {
			// Restores the history that onSaveInstanceState wrote into the bundle.
			webView.restoreState(savedInstanceState);
		} else {
			// This is used only on a fresh start with no page named in the intent.
			final String webviewUrl = getString(R.string.Custompage209136_webview_content);
			webView.loadUrl(webviewUrl);
		}

		ActivityLifecycleHelper.onActivityCreate(this, (LinearLayout)findViewById(R.id.contentLayout), ScrollDirection.NONE);

		AppInitializer.initialize(this);
	}

	/**
	 * Does nothing until onCreateOptionsMenu has found the refresh item, because refreshItem is
	 * null before then.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Id 0 is the only dialog built here; any other id falls back to the superclass.
		switch(id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);
		
		refreshItem = menu.findItem(R.id.refresh);

		// When the flag is true by the time the menu is built, the spinner appears as soon as the
		// refresh item exists.
		if (showProgressOnCreate) {
			showProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onActivityDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean handled = false;
		// The back key is consumed only while the page has history to go back to; with no history
		// it goes to the default key handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The result stays true for refresh, so the item counts as handled even when webView is
		// null.
		boolean result = true;
		
		switch(item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Other items go to the shared helper first and reach the superclass only when the
			// helper returns false.
			result = ActionBarHelper.handleMenuItem(this, item);
			if (!result) {
				result = super.onOptionsItemSelected(item);
			}
		}
		
		return result;
	}
	
	@Override
	protected void onPause() {
		// The pause order is helper, superclass, WebView, then cookie syncing; onResume starts
		// with the superclass and calls the helper last.
		ActivityLifecycleHelper.onActivityPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(final int id, final Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		// Only dialog 0 gets extra preparation; other ids keep only what the superclass did.
		switch(id) {
		case 0:
			DialogFactory.prepareDialog(dialog);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onActivityResume(this);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the same bundle that onCreate later passes to
		// restoreState.
		webView.saveState(outState);
		
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onActivityStart(this);
		// Reapplies the style resolved in onCreate each time the screen becomes visible.
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarStyle);
		AnalyticsTracker.activityStarted(this, "Custom Page");
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onActivityStop(this);
		AnalyticsTracker.activityStopped(this);
	}

	/**
	 * Because the field is static, one policy instance serves every instance of this activity.
	 */
	private static HomeAsUpPolicy homeAsUpPolicy = new HomeAsUpPolicy();

	/**
	 * Assigned in onCreate; the key, menu and lifecycle methods read it after that.
	 */
	WebView webView;
	private MenuItem refreshItem;
	/**
	 * -1 is the unresolved marker tested in onCreate.
	 */
	int actionBarStyle = -1;
	private int savedActionBarStyle = -1;
	boolean defaultEnabled = true;
	boolean showProgressOnCreate = false;
	/**
	 * Read once in onCreate, so changing it later does not affect a WebView that is already
	 * configured.
	 */
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
}
