/*
 * Picks which ad network adapter serves each item and, when one can't show, walks a fallback order
 * to try another. chooseAdNetwork draws a random number in 0..99 and splits 100 percent among the
 * enabled networks when their stored shares don't sum to 100. It turns the shares into cumulative
 * cutoffs and returns the adapter whose range holds the draw. The chosen adapter gets this manager
 * as its fallback handler and fallbackIndex goes back to 0, so tryNextFallbackNetwork later scans
 * slots from 1 upward and shows the next enabled network in a replacement view. All state is
 * static, so every instance shares the same adapters, shares, cutoffs and fallback position, and
 * the lifecycle methods forward Activity events to whichever adapters exist.
 */
package com.mivorio.dev7644.app416614;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class AdNetworkManager implements FallbackHandler {

	/**
	 * Created on first use by getAdMobAdapter and reused afterwards, so chooseAdNetwork and the
	 * fallback path hand out the same instance, and each one overwrites its fallbackHandler and
	 * fallbackRequested.
	 */
	private static AdMobAdapter adMobAdapter;
	private static DummyAdNetworkOne millennialMediaAdapter;
	private static DummyAdNetworkOne mobPartnerAdapter;
	private static DummyAdNetworkOne adZerkAdapter;
	private static DummyAdNetworkOne media152Adapter;
	private static DummyAdNetworkOne leadBoltAdapter;
	private static DummyAdNetworkOne adIQuityAdapter;
	private static DummyAdNetworkOne amazonAdapter;
	private static DummyAdNetworkOne samsungAdHubAdapter;
	private static DummyAdNetworkOne appLovinAdapter;
	private static DummyAdNetworkTwo startAppAdapter;
	private static DummyAdNetworkOne airpushAdapter;
	private static DummyAdNetworkOne airpush360Adapter;
	private static DummyAdNetworkThree staticAdAdapter;

	/**
	 * Current slot in the fallback order: 0 means no fallback has been tried since the last
	 * choice, slot 1 is AdMob and slot 4 is LeadBolt. Other slots up to maxFallbackIndex match
	 * nothing.
	 */
	private static int fallbackIndex;
	/**
	 * When true, AdMob is left out of the network count, the percentage split, the cutoffs and
	 * fallback slot 1.
	 */
	private static boolean admobDisabled;
	/**
	 * Final and set to false in the static block, so each LeadBolt branch in this class is skipped
	 * and countEnabledNetworks counts at most AdMob.
	 */
	private static final boolean leadBoltEnabled;
	/**
	 * Set to true in the static block; when false, chooseAdNetwork returns null without drawing a
	 * number.
	 */
	private static final boolean adsEnabled;

	/**
	 * Percentage of ads shown by each network, -1 until computed. When the
	 * enabled networks don't add up to 100, the 100 is split evenly among them.
	 */
	private static int adMobPercentage;

	private static int millennialMediaPercentage;

	private static int mobPartnerPercentage;

	private static int adZerkPercentage;

	private static int media152Percentage;

	private static int staticAdPercentage;

	private static int leadBoltPercentage;

	private static int adIQuityPercentage;

	private static int amazonPercentage;

	private static int samsungAdHubPercentage;

	private static int appLovinPercentage;

	private static int startAppPercentage;

	private static int airpushPercentage;

	private static int airpush360Percentage;
	
	/**
	 * Cumulative cutoffs in 0..100: a draw in 0..99 selects the first enabled network whose cutoff
	 * exceeds it. -1 means not computed, and since no draw is below 0, a -1 cutoff never selects.
	 */
	private static int adMobCutOff;

	private static int millennialMediaCutOff;

	private static int mobPartnerCutOff;

	private static int adZerkCutOff;

	private static int media152CutOff;

	private static int leadBoltCutOff;

	private static int adIQuityCutOff;

	private static int amazonCutOff;

	private static int samsungAdHubCutOff;

	private static int appLovinCutOff;

	private static int startAppCutOff;

	private static int airpushCutOff;

	private static int airpush360CutOff;

	private static int staticAdCutOff;

	/**
	 * While false, each chooseAdNetwork call rebuilds the cutoffs from the current percentages;
	 * resetCutOffs sets it back to false.
	 */
	private static boolean cutOffsInitialized;

	static {
		adsEnabled = true;
		admobDisabled = false;
		cutOffsInitialized = false;
		// An enabled share of -1 makes the total differ from 100, so the first chooseAdNetwork
		// call always re-splits the shares before building cutoffs.
		adMobPercentage = -1;
		millennialMediaPercentage = -1;
		mobPartnerPercentage = -1;
		adZerkPercentage = -1;
		media152Percentage = -1;
		staticAdPercentage = -1;
		leadBoltPercentage = -1;
		adIQuityPercentage = -1;
		amazonPercentage = -1;
		samsungAdHubPercentage = -1;
		appLovinPercentage = -1;
		startAppPercentage = -1;
		airpushPercentage = -1;
		airpush360Percentage = -1;
		adMobCutOff = -1;
		millennialMediaCutOff = -1;
		mobPartnerCutOff = -1;
		adZerkCutOff = -1;
		media152CutOff = -1;
		leadBoltCutOff = -1;
		adIQuityCutOff = -1;
		amazonCutOff = -1;
		samsungAdHubCutOff = -1;
		appLovinCutOff = -1;
		startAppCutOff = -1;
		airpushCutOff = -1;
		airpush360CutOff = -1;
		staticAdCutOff = -1;
		leadBoltEnabled = false;
		// countEnabledNetworks reads admobDisabled and leadBoltEnabled, so it has to run after
		// both are assigned above. It returns 1 here (AdMob on, LeadBolt off), and Math.max then
		// gives maxFallbackIndex 9.
		int enabledNetworkCount = countEnabledNetworks();
		maxFallbackIndex = Math.max(enabledNetworkCount, 9);
	}

	/**
	 * Forwards the create event to each adapter that exists. Adapters are made lazily by the
	 * getters, so an activity created before the first chooseAdNetwork or fallback call forwards
	 * nothing to them.
	 */
	static void onActivityCreate(Activity activity) {
		if (adMobAdapter != null)
			adMobAdapter.onCreate(activity);
		if (millennialMediaAdapter != null)
			millennialMediaAdapter.onCreate(activity);
		if (mobPartnerAdapter != null)
			mobPartnerAdapter.onCreate(activity);
		if (adZerkAdapter != null)
			adZerkAdapter.onCreate(activity);
		if (media152Adapter != null)
			media152Adapter.onCreate(activity);
		if (leadBoltAdapter != null)
			leadBoltAdapter.onCreate(activity);
		if (adIQuityAdapter != null)
			adIQuityAdapter.onCreate(activity);
		if (amazonAdapter != null)
			amazonAdapter.onCreate(activity);
		if (samsungAdHubAdapter != null)
			samsungAdHubAdapter.onCreate(activity);
		if (appLovinAdapter != null)
			appLovinAdapter.onCreate(activity);
		if (startAppAdapter != null)
			startAppAdapter.onCreate(activity);
		if (airpushAdapter != null)
			airpushAdapter.onCreate(activity);
		if (airpush360Adapter != null)
			airpush360Adapter.onCreate(activity);
		if (staticAdAdapter != null)
			staticAdAdapter.onCreate(activity);
	}

	/**
	 * Re-enables AdMob if it was disabled, clearing the cut-offs.
	 */
	static void resetCutOffs() {
		// Cutoffs built while AdMob was disabled don't include it, so they are cleared, and
		// cutOffsInitialized is reset so the next chooseAdNetwork rebuilds them. When AdMob was
		// already enabled, nothing is cleared and the percentages are kept either way.
		if (admobDisabled) {
			cutOffsInitialized = false;
			adMobCutOff = -1;
			millennialMediaCutOff = -1;
			mobPartnerCutOff = -1;
			adZerkCutOff = -1;
			media152CutOff = -1;
			leadBoltCutOff = -1;
			adIQuityCutOff = -1;
			amazonCutOff = -1;
			samsungAdHubCutOff = -1;
			appLovinCutOff = -1;
			startAppCutOff = -1;
			airpushCutOff = -1;
			airpush360CutOff = -1;
			staticAdCutOff = -1;
		}
		admobDisabled = false;
	}

	/**
	 * Same null-guarded forwarding as onActivityCreate, for the resume event.
	 */
	static void onActivityResume(Activity activity) {
		if (adMobAdapter != null)
			adMobAdapter.onResume(activity);
		if (millennialMediaAdapter != null)
			millennialMediaAdapter.onResume(activity);
		if (mobPartnerAdapter != null)
			mobPartnerAdapter.onResume(activity);
		if (adZerkAdapter != null)
			adZerkAdapter.onResume(activity);
		if (media152Adapter != null)
			media152Adapter.onResume(activity);
		if (leadBoltAdapter != null)
			leadBoltAdapter.onResume(activity);
		if (adIQuityAdapter != null)
			adIQuityAdapter.onResume(activity);
		if (amazonAdapter != null)
			amazonAdapter.onResume(activity);
		if (samsungAdHubAdapter != null)
			samsungAdHubAdapter.onResume(activity);
		if (appLovinAdapter != null)
			appLovinAdapter.onResume(activity);
		if (startAppAdapter != null)
			startAppAdapter.onResume(activity);
		if (airpushAdapter != null)
			airpushAdapter.onResume(activity);
		if (airpush360Adapter != null)
			airpush360Adapter.onResume(activity);
		if (staticAdAdapter != null)
			staticAdAdapter.onResume(activity);
	}

	static void onActivityPause(Activity activity) {
		if (adMobAdapter != null)
			adMobAdapter.onPause(activity);
		if (millennialMediaAdapter != null)
			millennialMediaAdapter.onPause(activity);
		if (mobPartnerAdapter != null)
			mobPartnerAdapter.onPause(activity);
		if (adZerkAdapter != null)
			adZerkAdapter.onPause(activity);
		if (media152Adapter != null)
			media152Adapter.onPause(activity);
		if (leadBoltAdapter != null)
			leadBoltAdapter.onPause(activity);
		if (adIQuityAdapter != null)
			adIQuityAdapter.onPause(activity);
		if (amazonAdapter != null)
			amazonAdapter.onPause(activity);
		if (samsungAdHubAdapter != null)
			samsungAdHubAdapter.onPause(activity);
		if (appLovinAdapter != null)
			appLovinAdapter.onPause(activity);
		if (startAppAdapter != null)
			startAppAdapter.onPause(activity);
		if (airpushAdapter != null)
			airpushAdapter.onPause(activity);
		if (airpush360Adapter != null)
			airpush360Adapter.onPause(activity);
		if (staticAdAdapter != null)
			staticAdAdapter.onPause(activity);
	}

	static void validateAdapters() {
		if (adMobAdapter != null) {
			AdMobAdapter adMobAdapter = AdNetworkManager.adMobAdapter;
		}
		if (millennialMediaAdapter != null) {
			DummyAdNetworkOne millennialMediaAdapter = AdNetworkManager.millennialMediaAdapter;
		}
		if (mobPartnerAdapter != null) {
			DummyAdNetworkOne mobPartnerAdapter = AdNetworkManager.mobPartnerAdapter;
		}
		if (adZerkAdapter != null) {
			DummyAdNetworkOne adZerkAdapter = AdNetworkManager.adZerkAdapter;
		}
		if (media152Adapter != null) {
			DummyAdNetworkOne media152Adapter = AdNetworkManager.media152Adapter;
		}
		if (leadBoltAdapter != null) {
			DummyAdNetworkOne leadBoltAdapter = AdNetworkManager.leadBoltAdapter;
		}
		if (adIQuityAdapter != null) {
			DummyAdNetworkOne adIQuityAdapter = AdNetworkManager.adIQuityAdapter;
		}
		if (amazonAdapter != null) {
			DummyAdNetworkOne amazonAdapter = AdNetworkManager.amazonAdapter;
		}
		if (samsungAdHubAdapter != null) {
			DummyAdNetworkOne samsungAdHubAdapter = AdNetworkManager.samsungAdHubAdapter;
		}
		if (appLovinAdapter != null) {
			DummyAdNetworkOne appLovinAdapter = AdNetworkManager.appLovinAdapter;
		}
		if (startAppAdapter != null) {
			DummyAdNetworkTwo startAppAdapter = AdNetworkManager.startAppAdapter;
		}
		if (airpushAdapter != null) {
			DummyAdNetworkOne airpushAdapter = AdNetworkManager.airpushAdapter;
		}
		if (airpush360Adapter != null) {
			DummyAdNetworkOne airpush360Adapter = AdNetworkManager.airpush360Adapter;
		}
		if (staticAdAdapter != null) {
			DummyAdNetworkThree staticAdAdapter = AdNetworkManager.staticAdAdapter;
		}
	}

	static void revalidateAdapters() {
		if (adMobAdapter != null) {
			AdMobAdapter adMobAdapter = AdNetworkManager.adMobAdapter;
		}
		if (millennialMediaAdapter != null) {
			DummyAdNetworkOne millennialMediaAdapter = AdNetworkManager.millennialMediaAdapter;
		}
		if (mobPartnerAdapter != null) {
			DummyAdNetworkOne mobPartnerAdapter = AdNetworkManager.mobPartnerAdapter;
		}
		if (adZerkAdapter != null) {
			DummyAdNetworkOne adZerkAdapter = AdNetworkManager.adZerkAdapter;
		}
		if (media152Adapter != null) {
			DummyAdNetworkOne media152Adapter = AdNetworkManager.media152Adapter;
		}
		if (leadBoltAdapter != null) {
			DummyAdNetworkOne leadBoltAdapter = AdNetworkManager.leadBoltAdapter;
		}
		if (adIQuityAdapter != null) {
			DummyAdNetworkOne adIQuityAdapter = AdNetworkManager.adIQuityAdapter;
		}
		if (amazonAdapter != null) {
			DummyAdNetworkOne amazonAdapter = AdNetworkManager.amazonAdapter;
		}
		if (samsungAdHubAdapter != null) {
			DummyAdNetworkOne samsungAdHubAdapter = AdNetworkManager.samsungAdHubAdapter;
		}
		if (appLovinAdapter != null) {
			DummyAdNetworkOne appLovinAdapter = AdNetworkManager.appLovinAdapter;
		}
		if (startAppAdapter != null) {
			DummyAdNetworkTwo startAppAdapter = AdNetworkManager.startAppAdapter;
		}
		if (airpushAdapter != null) {
			DummyAdNetworkOne airpushAdapter = AdNetworkManager.airpushAdapter;
		}
		if (airpush360Adapter != null) {
			DummyAdNetworkOne airpush360Adapter = AdNetworkManager.airpush360Adapter;
		}
		if (staticAdAdapter != null) {
			DummyAdNetworkThree staticAdAdapter = AdNetworkManager.staticAdAdapter;
		}
	}

	static void noOp() {
	}

	/**
	 * Counts AdMob unless it is disabled, plus LeadBolt if it is enabled, giving 0 to 2. The
	 * static block uses it to size the fallback scan, and chooseAdNetwork uses it to split 100
	 * percent.
	 */
	private static int countEnabledNetworks() {
		int count = 0;
		if (!admobDisabled)
			count++;
		if (leadBoltEnabled)
			count++;
		return count;
	}

	/**
	 * Creates the AdMob adapter on the first call and caches it in the static field, so later
	 * calls return the same object.
	 */
	private static AdNetworkAdapter getAdMobAdapter() {
		if (adMobAdapter == null)
			adMobAdapter = new AdMobAdapter();
		return adMobAdapter;
	}

	/**
	 * Lazily creates the LeadBolt slot's adapter, a DummyAdNetworkOne, and caches it the same way
	 * as getAdMobAdapter.
	 */
	private static AdNetworkAdapter getLeadBoltAdapter() {
		if (leadBoltAdapter == null)
			leadBoltAdapter = new DummyAdNetworkOne();
		return leadBoltAdapter;
	}

	/**
	 * Last slot tried by tryNextFallbackNetwork, set once in the static block to the larger of the
	 * enabled count and 9. The count is at most 2, so this is 9.
	 */
	private static final int maxFallbackIndex;

	/**
	 * Reset to zero so we know nothing has been displayed yet.
	 */
	@Override
	public final void resetFallbackIndex() {
		fallbackIndex = 0;
	}

	/**
	 * Gives the next fallback network a chance to show an ad in place of the
	 * given view.
	 * 
	 * @param activity
	 * @param container
	 */
	@Override
	public final void tryNextFallbackNetwork(Activity activity,
			View container) {
		// A null container returns before fallbackIndex moves, so no slot is used up.
		if (container == null)
			return;

		AdNetworkAdapter adapter = null;
		// fallbackIndex advances by exactly one per call, whichever slot matches, while the local
		// index scans on to maxFallbackIndex for the first enabled network. From 0 the scan starts
		// at 1 and picks AdMob; from 1 it starts at 2 and reaches LeadBolt at 4 only if enabled,
		// otherwise no adapter is found.
		for (int index = ++fallbackIndex; index <= maxFallbackIndex; index++) {
			if (!admobDisabled && index == 1) {
				adapter = getAdMobAdapter();
				break;
			} else if (leadBoltEnabled && index == 4) {
				adapter = getLeadBoltAdapter();
				break;
			}
		}

		if (adapter != null) {
			// Points the adapter back at this manager as its fallback handler and clears
			// fallbackRequested before it is shown.
			adapter.fallbackHandler = this;
			adapter.fallbackRequested = false;
		}

		if (adapter != null) {
			// The replacement view comes from ViewReplacer for the adapter's ad type. If it is
			// null, nothing is shown, though the fallback slot has already been consumed.
			View replacement = ViewReplacer.replaceView(container,
					adapter.getAdType());
			if (replacement != null) {
				adapter.canShowIn(activity, replacement);
			}
		}
	}

	/**
	 * @return the ad network adapter to use for this item, or {@code null} if
	 *         it shouldn't show any ads.
	 */
	public final AdNetworkAdapter chooseAdNetwork() {
		final AdNetworkAdapter adapter;

		if (!adsEnabled) {
			adapter = null;
		} else {
			// A new Random on each call; the draw is uniform in 0..99 and is compared against
			// cutoffs that run up to 100.
			Random random = new Random();
			final int randomNumber = random.nextInt(100);

			final int numberOfEnabledNetworks = countEnabledNetworks();
			// Disabled networks add 0 whatever their stored share, so the total covers only
			// networks that can be chosen.
			int totalPercentage = (admobDisabled ? 0 : adMobPercentage)
					+ (leadBoltEnabled ? leadBoltPercentage : 0);
			// When the enabled shares don't sum to 100, the 100 is split evenly and the remainder
			// goes to AdMob if enabled, else to LeadBolt. With both enabled, each gets 100/2 = 50
			// with remainder 0; with AdMob alone, it gets 100. With no enabled network, nothing is
			// split.
			if (totalPercentage != 100 && numberOfEnabledNetworks > 0) {
				int remainder = 100 % numberOfEnabledNetworks;
				int even = numberOfEnabledNetworks == 1 ? 100
						: 100 / numberOfEnabledNetworks;
				if (!admobDisabled) {
					adMobPercentage = even + remainder;
					// Zeroing the remainder keeps it from being added to LeadBolt as well, so the
					// shares sum to exactly 100.
					remainder = 0;
				}
				if (leadBoltEnabled)
					leadBoltPercentage = even + remainder;
			}

			// Each enabled network's cutoff is the running total of shares up to and including it,
			// in AdMob then LeadBolt order. With 50/50 this gives an AdMob cutoff of 50 and a
			// LeadBolt cutoff of 100.
			if (!cutOffsInitialized) {
				int overallTotal = 0;

				if (!admobDisabled) {
					adMobCutOff = adMobPercentage;
					overallTotal += adMobPercentage;
				}

				if (leadBoltEnabled) {
					leadBoltCutOff = overallTotal
							+ leadBoltPercentage;
					overallTotal += leadBoltPercentage;
				}
			}
			// Checks run in cutoff order: a draw below the AdMob cutoff picks AdMob, and a draw
			// from there up to the LeadBolt cutoff picks LeadBolt. With 50/50, a draw of 73 fails
			// 73 < 50 and passes 73 < 100, giving LeadBolt. With AdMob alone at 100, every draw
			// picks AdMob.
			if (!admobDisabled && randomNumber < adMobCutOff) {
				adapter = getAdMobAdapter();
			} else if (leadBoltEnabled && randomNumber < leadBoltCutOff) {
				adapter = getLeadBoltAdapter();
			} else {
				// Reached when no enabled network's range holds the draw, including when no
				// network is enabled.
				adapter = null;
			}
			if (adapter != null) {
				adapter.fallbackHandler = this;
				adapter.fallbackRequested = false;
				// Resetting fallbackIndex to 0 means a later tryNextFallbackNetwork starts its
				// scan at slot 1.
				fallbackIndex = 0;
			}
		}
		return adapter;
	}
}
