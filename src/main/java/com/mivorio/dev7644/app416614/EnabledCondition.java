/*
 * One method returning a boolean, with no state of its own.
 */
package com.mivorio.dev7644.app416614;

/**
 * A yes-or-no condition, asked each time it matters.
 */
interface EnabledCondition {
	boolean isEnabled();
}
