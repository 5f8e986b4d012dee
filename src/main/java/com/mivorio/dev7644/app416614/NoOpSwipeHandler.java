package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Handler that turns swiping off: every check and onSwipe return false, and the swipe limit is
 * zero.
 */
public final class NoOpSwipeHandler extends BaseSwipeHandler {
    @Override
    protected final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected final boolean canSwipe(Activity activity, View target) {
        return false;
    }

    @Override
    public final boolean onSwipe(Activity activity, ViewGroup target, ScrollDirection direction) {
        return false;
    }

    @Override
    protected final int getSwipeLimit() {
        return 0;
    }
}
