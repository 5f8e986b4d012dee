/*
 * Shows one page of the app in a WebView, inside an ActionBarSherlock activity. onCreate styles
 * the action bar, sets up the WebView's clients and settings, and picks what to load: an asset
 * page named in the intent, then saved state, then a string resource. The other lifecycle
 * callbacks pass each stage to the shared helper classes and analytics. They also pause and resume
 * the WebView and stop and start cookie syncing to match. Back first walks the WebView's history,
 * and the refresh menu item reloads the page.
 */
package com.mivorio.dev7644.app416614;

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

public class Custompage209146 extends SherlockActivity
{

    /**
     * Static, so every instance of this activity shares it; onCreate asks it, with the key
     * "classic", whether the home-as-up control is shown.
     */
    private static HomeAsUpPolicy homeAsUpPolicy = new HomeAsUpPolicy();
    WebView webView;

    /**
     * -1 means no style has been chosen yet; onCreate resolves it once, and onStart passes it to
     * updateActionBar.
     */
    int themeIndex = -1;
    private int pageIndex = -1;
    boolean defaultEnabled = true;
    /**
     * When true, onCreateOptionsMenu puts the progress indicator on the refresh item as soon as
     * the menu exists.
     */
    boolean showProgress = false;
    /**
     * Read only in onCreate; while it stays false, setGeolocationEnabled is never called.
     */
    boolean geolocationEnabled = false;
    /**
     * One switch that drives four settings together: built-in zoom controls, zoom support,
     * overview mode and wide viewport.
     */
    private boolean zoomEnabled = true;

    /**
     * Calls a public no-argument WebView method by name, such as "onPause" or "onResume". It does
     * nothing while webView is still null, which is the case before onCreate assigns it.
     */
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            // The method is looked up by reflection, so a missing or failing method is simply skipped
            try {
                WebView.class.getMethod(methodName).invoke(webView);
            }
            catch (NoSuchMethodException e) {
                // Ignored
            }
            catch (IllegalAccessException e) {
                // Ignored
            }
            catch (InvocationTargetException e) {
                // Ignored
            }
        }
    }

    /**
     * Assigned in onCreateOptionsMenu and null until the menu is built, so both progress methods
     * check for null first.
     */
    private MenuItem refreshItem;

    protected final void showActionProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideActionProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }






    @Override
    public void onBackPressed()
    {
        // Called when the hardware Back button is pressed.
        ActivityLifecycleHelper.onActivityBackPressed(this);

        // Call this to close the current activity (the basic way)
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.custompage209146);

        AnalyticsTracker.initialize(this);

        if (themeIndex == -1) {
            themeIndex = ActionBarHelper.resolveActionBarStyle(this);
        }


        // Update ActionBar with application theme
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupActionBar(actionBar, false,
                    homeAsUpPolicy.shouldUseHomeAsUp(this, "classic"));
            ActionBarHelper.applyActionBarStyle(this, actionBar, themeIndex);
        }

        // Creates the cookie sync singleton that onPause and onResume later fetch with
        // getInstance.
        CookieSyncManager.createInstance(this);

          webView = (WebView) findViewById(R.id.webView1);
          // The layout must hold a WebView with id webView1. The chrome client gets this activity
          // and a byte argument of 0.
          webView.setWebChromeClient(new Custompage209146ChromeClient(this, (byte) 0));

        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

          webView.setWebViewClient(new Custompage209146WebViewClient(this, (byte) 0));
          webView.getSettings().setJavaScriptEnabled(true);
          webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
          webView.getSettings().setLightTouchEnabled(true);
 

          webView.getSettings().setDatabaseEnabled(true);
          // Built from the package name; for example, package "com.mivorio.dev7644.app416614"
          // gives "/data/data/com.mivorio.dev7644.app416614/databases/".
          webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");

          webView.getSettings().setDomStorageEnabled(true);

        // SDK_INT > 7 means API level 8 or newer, the levels where setPluginState exists.
        if (Build.VERSION.SDK_INT > 7) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new Custompage209146DownloadListener(this));
        // getStringExtra returns null when the extra is absent, so the check below tests for both
        // null and empty.
        String navigationPage = "";
        Intent i = getIntent();
        if (i != null) {
            navigationPage = i.getStringExtra("com.mivorio.dev7644.app416614.NAVIGATION_PAGE");
        }

        // A requested page is loaded from the bundled assets, otherwise the saved or default content
        if (navigationPage != null && !navigationPage.equals("")) {
            String url = "file:///android_asset/Custompage209146" + navigationPage;
            webView.loadUrl(url);
        } else if (savedInstanceState != null) {
            // Reached only when no page was requested, so an explicit page wins over restored
            // history.
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Custompage209146_webview_content));
        }


        // Runs after the WebView is loaded, and hands the helper the contentLayout container with
        // no scroll direction.
        ActivityLifecycleHelper.onActivityCreate(this, (LinearLayout) findViewById(R.id.contentLayout), ScrollDirection.NONE);


        AppInitializer.initialize(this);
    }

    /**
     * Id 0 is built by DialogFactory; any other id is left to the default Activity handling.
     */
    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog dialog;
        switch (id) {
            case 0:
            dialog = DialogFactory.createDialog(this);
                break;

            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    /**
     * Inflates the WebView menu and adds ActionBarHelper's own items. It then keeps the refresh
     * item so its action view can be swapped later.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);

        ActionBarHelper.addMenuItems(inflater, menu);

        // findItem returns null if the inflated menu has no refresh entry.
        refreshItem = menu.findItem(R.id.refresh);
        if (showProgress) {
            showActionProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }


    /**
     * The helper is told before super.onDestroy runs.
     */
    @Override
    protected void onDestroy()
    {
        ActivityLifecycleHelper.onActivityDestroy(this);

        super.onDestroy();
    }

    /**
     * Back is consumed here (returns true) while the WebView has history, so the activity stays
     * open. Any other key, and Back on the first page, goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Refresh reloads the current page and reports the event as handled. Other items go to
     * ActionBarHelper first, and only reach the default handling when it returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;


            default:
                // Check if ActionBarHelper wants to handle it
                if (!ActionBarHelper.handleMenuItem(this, item)) {
                    result = super.onOptionsItemSelected(item);
                }
                break;
        }

        return result;
    }

    /**
     * Order: helper, then super.onPause, then the WebView's own onPause by reflection, then the
     * cookie sync stops.
     */
    @Override
    protected void onPause()
    {
        // Called when another activity takes the UI focus.
        ActivityLifecycleHelper.onActivityPause(this);

        super.onPause();


        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();



    }

    /**
     * Runs each time a dialog is shown, so dialog 0 is refreshed by DialogFactory even when it is
     * reused.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog)
    {
        super.onPrepareDialog(id, dialog);
        switch (id) {
            case 0:
                DialogFactory.prepareDialog(dialog);
                break;
        }
    }

    /**
     * The mirror of onPause: the WebView resumes and cookie syncing restarts before the helper is
     * told.
     */
    @Override
    protected void onResume()
    {
        super.onResume();


        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();

        ActivityLifecycleHelper.onActivityResume(this);
    }

    /**
     * Stores the WebView's back/forward list in the bundle; onCreate reads it back with
     * restoreState when no page is requested.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
          super.onSaveInstanceState(outState);
          webView.saveState(outState);
    }

    /**
     * Reapplies the resolved action bar style on every start, and records the screen as "Custom
     * Page" for analytics.
     */
    @Override
    protected void onStart()
    {
        super.onStart();

        ActivityLifecycleHelper.onActivityStart(this);
        ActionBarHelper.updateActionBar(getSupportActionBar(), themeIndex);
        
        AnalyticsTracker.activityStarted(this, "Custom Page");
    }

    /**
     * super.onStop runs first here, then the helper and analytics are told.
     */
    @Override
    protected void onStop()
    {
        super.onStop();
        ActivityLifecycleHelper.onActivityStop(this);
        AnalyticsTracker.activityStopped(this);
    }

    
}
