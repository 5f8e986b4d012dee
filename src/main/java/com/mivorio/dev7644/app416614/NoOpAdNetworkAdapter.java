/*
 * Fills the adapter role when no network should serve an ad, leaving the activity, the target view
 * and the scroll direction untouched on every call.
 */
package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Handler that never shows an ad: every check and tryShow return false, and the ad type is
 * zero.
 */
public final class NoOpAdNetworkAdapter extends AdNetworkAdapter {
    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    protected final boolean canShowIn(Activity activity, View target) {
        return false;
    }

    @Override
    public final boolean tryShow(Activity activity, ViewGroup target, ScrollDirection direction) {
        // Returning false without adding any view leaves the target ViewGroup exactly as it was.
        return false;
    }

    @Override
    protected final int getAdType() {
        return 0;
    }
}
