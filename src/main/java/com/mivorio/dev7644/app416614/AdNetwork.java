/*
 * An abstract ad network whose single job is to build an ad view for a given context.
 */
package com.mivorio.dev7644.app416614;

import android.content.Context;
import android.view.View;

/**
 * An ad network's SDK as the adapters see it: it makes the view that shows an ad.
 */
abstract class AdNetwork {
	abstract View createAdView(Context context);
}
