/*
 * EnabledCondition that asks the provider's shareCheck on every call, so replacing shareCheck
 * takes effect at once. With no shareCheck set, sharing counts as disabled.
 */
package com.mivorio.dev7644.app416614;

final class ShareEnabledGate implements EnabledCondition {
	final ShareActionProvider provider;

	private ShareEnabledGate(ShareActionProvider provider) {
		this.provider = provider;
	}

	ShareEnabledGate(ShareActionProvider provider, byte ignored) {
		this(provider);
	}

	@Override
	public final boolean isEnabled() {
		boolean enabled = false;
		if (this.provider.shareCheck != null) {
			ShareCheck shareChecker = this.provider.shareCheck;
			enabled = shareChecker.isEnabled();
		}
		return enabled;
	}
}
