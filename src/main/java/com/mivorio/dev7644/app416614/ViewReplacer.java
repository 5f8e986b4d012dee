package com.mivorio.dev7644.app416614;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer {
    /**
     * Swaps view for a freshly inflated layout at the same child position. Returns null and leaves
     * view untouched when the view, inflater or parent is missing.
     */
    public static View replaceView(View view, int layoutId) {
        // check if the view is null
        if (view != null) {
            // get the inflater
            LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                // get the parent view
                ViewGroup parent = (ViewGroup) view.getParent();
                // Index is read before removal so the new view takes the old slot; inflating with
                // false builds parent layout params without attaching twice.
                if (parent != null) {
                    // get the index of the the view we are replacing
                    int index = parent.indexOfChild(view);
                    // remove the old view
                    parent.removeView(view);
                    // inflate a new view
                    View newView = inflater.inflate(layoutId, parent, false);
                    // add the new view as a child of the parent
                    parent.addView(newView, index);
                    // return the new view
                    return newView;
                }
            }
        }
        // if we got here, we can't replace the view
        // return null for this
        return null;
    }
}
