/*
 * Network config whose createNetwork builds a new AdMobNetwork for a fixed ad unit id string on
 * each call.
 */
package com.mivorio.dev7644.app416614;

final class AdMobConfig extends AdNetworkConfig {
	AdMobConfig(int id, String name) {
		super(id, name);
	}

	@Override
	final AdNetwork createNetwork() {
		return new AdMobNetwork("YOUR_ADMOB_AD_UNIT_ID");
	}
}
