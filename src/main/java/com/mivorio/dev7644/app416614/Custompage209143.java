/*
 * Shows one page in a WebView inside an ActionBarSherlock activity, with a refresh menu item,
 * back-key navigation through the page history, and saving and restoring of the WebView state.
 * onCreate styles the action bar and sets up the WebView with its chrome, view and download
 * clients. It then selects the content: an asset page named by the NAVIGATION_PAGE intent extra,
 * otherwise the saved WebView state, otherwise a URL from a string resource. Lifecycle callbacks
 * report to ActivityLifecycleHelper, and onResume and onPause also resume or pause the WebView and
 * cookie syncing. The webView field set in onCreate is then used by the key, menu, pause, resume
 * and save handlers.
 */
package com.mivorio.dev7644.app416614;

import android.app.Dialog;
import android.content.Intent;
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

public class Custompage209143 extends SherlockActivity {
	/**
	 * Stays -1 until onCreate resolves it through ActionBarHelper; onStart reapplies the same
	 * value whenever the activity starts.
	 */
	int actionBarStyle = -1;
	private int previousStyle = -1;
	boolean firstLoad = true;
	boolean loading = false;
	boolean geolocationEnabled = false;
	private static HomeAsUpPolicy homeAsUpPolicy=new HomeAsUpPolicy();
	/**
	 * Null until onCreateOptionsMenu runs, so the refresh animation methods have no effect before
	 * the menu exists.
	 */
	private MenuItem refreshItem;
	private boolean zoomEnabled=true;
	WebView webView;
	/**
	 * Hide the indeterminate progress view in the ActionBar.
	 */
	protected final void stopRefreshAnimation(){
		if(refreshItem!=null)refreshItem.setActionView(null);
	}
	/**
	 * Calls a no-argument WebView method by name, ignoring it if unavailable.
	 */
	private void invokeWebViewMethod(String n){
		if(webView!=null){
			Method m=null;
			try{
				// A null parameter-type array means no parameters, so only a public no-argument
				// method matches; any failure to find or invoke it is swallowed and nothing
				// changes.
				m=WebView.class.getMethod(n,(Class<?>[])null);
				m.invoke(this.webView,(Object[])null);
			}catch(NoSuchMethodException e){}
			catch(IllegalAccessException e){}
			catch(InvocationTargetException e){}
		}
	}
	/**
	 * Show the indeterminate progress view in the ActionBar.
	 */
	protected final void startRefreshAnimation(){
		if(refreshItem!=null)refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}
	@Override public void onBackPressed(){
		ActivityLifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}
	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		setContentView(R.layout.custompage209143);
		AnalyticsTracker.initialize(this);
		// Resolved only while still -1, so a value assigned earlier is kept.
		if(actionBarStyle == -1)actionBarStyle = ActionBarHelper.resolveActionBarStyle(this);
		ActionBar ab=getSupportActionBar();
		// With no action bar in the theme this is null, and all action bar styling is skipped.
		if(ab!=null){
			ActionBarHelper.setupActionBar(ab, false, homeAsUpPolicy.shouldUseHomeAsUp(this, "classic"));
			ActionBarHelper.applyActionBarStyle(this, ab, actionBarStyle);
		}
		// Must run before onResume and onPause, which fetch this instance to start and stop cookie
		// syncing.
		CookieSyncManager.createInstance(this);
		webView=(WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage209143ChromeClient(this));
		if(geolocationEnabled)webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Custompage209143WebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/"+getPackageName()+"/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		if(android.os.Build.VERSION.SDK_INT>7)webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Custompage209143DownloadListener(this));
		String page="";
		Intent i=getIntent();
		// getStringExtra gives null when the extra is absent; the next test treats null like an
		// empty string.
		if(i!=null)page=i.getStringExtra("com.mivorio.dev7644.app416614.NAVIGATION_PAGE");
		if(page==null||page.equals("")){
			if(icicle!=null)webView.restoreState(icicle);
			else webView.loadUrl(getString(R.string.Custompage209143_webview_content));
		}else webView.loadUrl("file:///android_asset/Custompage209143"+page);
		LinearLayout contentLayout=(LinearLayout)findViewById(R.id.contentLayout);
		ActivityLifecycleHelper.onActivityCreate(this, contentLayout, ScrollDirection.NONE);
		AppInitializer.initialize(this);
	}
	protected Dialog onCreateDialog(int id){
		// Only dialog id 0 comes from DialogFactory; every other id falls back to the framework.
		return id==0?DialogFactory.createDialog(this):super.onCreateDialog(id);
	}
	public boolean onCreateOptionsMenu(Menu menu){
		MenuInflater inflater=getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu,menu);
		ActionBarHelper.addMenuItems(inflater, menu);
		// Looked up after ActionBarHelper adds its items; the spinner is shown at once if loading
		// is already true.
		refreshItem=menu.findItem(R.id.refresh);
		if(loading)startRefreshAnimation();
		return super.onCreateOptionsMenu(menu);
	}
	protected void onDestroy(){
		ActivityLifecycleHelper.onActivityDestroy(this);
		super.onDestroy();
	}
	public boolean onKeyDown(int kc,KeyEvent e){
		// Back walks the WebView history first and is consumed; only when no history is left does
		// it reach the default handling.
		if(kc==KeyEvent.KEYCODE_BACK&&webView.canGoBack()){
			webView.goBack();
			return true;
		}
		return super.onKeyDown(kc,e);
	}
	public boolean onOptionsItemSelected(MenuItem item){
		boolean consumed;
		switch(item.getItemId()){
		case R.id.refresh:
			if(webView!=null){
				// The item is reported as consumed even when there is no WebView to reload.
				webView.reload();
			}
			consumed=true;
			break;
		default:
			// The superclass is asked only when ActionBarHelper does not handle the item.
			if(ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item))consumed=true;
			else consumed=false;
		}
		return consumed;
	}
	protected void onPause(){
		ActivityLifecycleHelper.onActivityPause(this);
		super.onPause();
		// The WebView is paused after the superclass; onResume performs the matching steps in
		// reverse order.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	protected void onPrepareDialog(int id,Dialog dialog){
		super.onPrepareDialog(id,dialog);
		if(id==0)DialogFactory.prepareDialog(dialog);
	}
	protected void onResume(){
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onActivityResume(this);
	}
	protected void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		// Stores the WebView history in the Bundle that onCreate later passes to restoreState.
		webView.saveState(outState);
	}
	protected void onStart(){
		super.onStart();
		ActivityLifecycleHelper.onActivityStart(this);
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarStyle);
		// Each start is logged under the label "Custom Page" and closed again in onStop.
		AnalyticsTracker.activityStarted(this, "Custom Page");
	}
	protected void onStop(){
		super.onStop();
		ActivityLifecycleHelper.onActivityStop(this);
		AnalyticsTracker.activityStopped(this);
	}
}
