/*
 * Robolectric tests of ad placement. One launches Custompage209139 and checks that the content
 * layout holds the WebView followed by an AdMob slot. The others drive AdNetworkManager's fallback
 * chain by hand against views in a LinearLayout. They pin down the chain's state: after a reset
 * one replacement is allowed, a null view does not use it up, a parentless view does, and
 * chooseAdNetwork restarts the chain and links the chosen adapter back to the manager.
 */
package com.mivorio.dev7644.app416614;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * The value the slot's TextView must carry as its tag; assertAdMobSlot compares it.
	 */
	private static final String AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";

	private Custompage209139 activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(Custompage209139.class,
				new Intent(Intent.ACTION_MAIN)).setup().get();
	}

	/**
	 * Recognises a slot by shape alone: a FrameLayout whose first child is a TextView reading
	 * Advertisement.
	 */
	private static void assertAdMobSlot(View slot) {
		assertTrue(slot instanceof FrameLayout);
		TextView banner = (TextView) ((ViewGroup) slot).getChildAt(0);
		assertEquals("Advertisement", banner.getText().toString());
		assertEquals(AD_UNIT_ID, banner.getTag());
	}

	@Test
	public void launchedScreenShowsTheAdMobBannerUnderItsPage() {
		ViewGroup content = (ViewGroup) activity.findViewById(R.id.contentLayout);
		assertEquals(2, content.getChildCount());
		assertSame(activity.webView, content.getChildAt(0));
		assertAdMobSlot(content.getChildAt(1));
	}

	@Test
	public void fallbackChainReplacesOnceUntilReset() {
		AdNetworkManager manager = new AdNetworkManager();
		manager.resetFallbackIndex();
		LinearLayout parent = new LinearLayout(activity);
		View first = new View(activity);
		View second = new View(activity);
		View third = new View(activity);
		parent.addView(first);
		parent.addView(second);
		parent.addView(third);

		// A missing view uses up no slot, so the next call still reaches AdMob.
		manager.tryNextFallbackNetwork(activity, null);
		// The replacement takes second's place: the parent still has 3 children, second is
		// detached, and index 1 now holds the slot.
		manager.tryNextFallbackNetwork(activity, second);
		assertEquals(3, parent.getChildCount());
		assertNull(second.getParent());
		assertAdMobSlot(parent.getChildAt(1));

		// The one replacement is used up, so third stays at index 2.
		manager.tryNextFallbackNetwork(activity, third);
		assertSame(third, parent.getChildAt(2));

		manager.resetFallbackIndex();
		manager.tryNextFallbackNetwork(activity, first);
		assertAdMobSlot(parent.getChildAt(0));

		// A view with no parent can't be replaced, yet it uses up the slot.
		manager.resetFallbackIndex();
		manager.tryNextFallbackNetwork(activity, new View(activity));
		manager.tryNextFallbackNetwork(activity, third);
		assertSame(third, parent.getChildAt(2));
	}

	@Test
	public void aChoiceRestartsTheChainAndPointsTheAdapterBack() {
		AdNetworkManager manager = new AdNetworkManager();
		LinearLayout parent = new LinearLayout(activity);
		View used = new View(activity);
		View next = new View(activity);
		parent.addView(used);
		parent.addView(next);
		manager.resetFallbackIndex();
		// This uses up the chain's one replacement before chooseAdNetwork, so the later
		// replacement of next shows that the choice restarted the chain.
		manager.tryNextFallbackNetwork(activity, used);

		AdNetworkAdapter adapter = manager.chooseAdNetwork();
		assertTrue(adapter instanceof AdMobAdapter);
		assertSame(manager, adapter.fallbackHandler);
		manager.tryNextFallbackNetwork(activity, next);
		assertAdMobSlot(parent.getChildAt(1));
	}
}
