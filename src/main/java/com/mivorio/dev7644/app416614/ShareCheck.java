package com.mivorio.dev7644.app416614;

/**
 * Tells a {@link ShareActionProvider} whether sharing is enabled.
 */
public interface ShareCheck {
	/**
	 * Asked on every ShareEnabledGate check; false keeps sharing off.
	 */
	public boolean isEnabled();
}
