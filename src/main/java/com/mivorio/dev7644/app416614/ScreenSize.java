package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Activities read the default display through their window manager; other contexts, such as
 * services, use resource display metrics instead.
 */
public final class ScreenSize {
    /**
     * Small means a current height of 500 pixels or less; a null context gives false. Pixels
     * ignore density, and height follows orientation, so rotating can change the result.
     */
    public static boolean isSmallScreen(Context context) {

        // small unless the metrics show otherwise or cannot be read
        boolean smallScreen = true;

        // get the display metrics
        DisplayMetrics metrics = new DisplayMetrics();

        // check if the context is null
        if (context != null) {
            // check if the context is not an activity (i.e. service)
            if (!(context instanceof Activity)) {
                // get the resources
                Resources resources = context.getResources();

                // check if the resources is not null
                if (resources != null) {
                    // get the display metrics
                    metrics = resources.getDisplayMetrics();
                }
            }
            else {
                // get the window manager
                WindowManager manager = ((Activity)context).getWindowManager();

                // get the screen metrics
                manager.getDefaultDisplay().getMetrics(metrics);
            }
        }

        // check if the context or the metrics is null
        if (context != null && metrics != null) {
            // get the screen height in pixels
            int height = metrics.heightPixels;
            // check the height against the small screen limit
            if (height > 500) {
                // big screen
                smallScreen = false;
            }
        }
        else {
            // without a context or metrics the screen is not treated as small
            smallScreen = false;
        }

        // return whether we decided this is a big or small screen
        return smallScreen;
    }
}
