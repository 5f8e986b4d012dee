/*
 * Holds ad defaults: two mutable static ints that start at 0, and a constant disabled flag set to
 * false.
 */
package com.mivorio.dev7644.app416614;

public final class AdDefaults {
	private static final boolean DEFAULT_DISABLED = false;

	public static int defaultPrimary = 0;
	public static int defaultSecondary = 0;

	public static boolean isDefaultDisabled() {
		return DEFAULT_DISABLED;
	}
}
