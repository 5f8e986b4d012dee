/*
 * Placeholder adapter that never shows an ad: isReady, canShowIn and tryShow all return false, and
 * getAdType gives 0. AdNetworkManager uses it for LeadBolt and several other network slots.
 */
package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DummyAdNetworkOne extends AdNetworkAdapter {

	@Override
	protected final boolean canShowIn(Activity activity, View container) {
		return false;
	}

	@Override
	protected final boolean isReady() {
		return false;
	}

	@Override
	protected final int getAdType() {
		return 0;
	}

	@Override
	public final boolean tryShow(Activity activity, ViewGroup container,
			ScrollDirection scrollDirection) {
		return false;
	}
}
