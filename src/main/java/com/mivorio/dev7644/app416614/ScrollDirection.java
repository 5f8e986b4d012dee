package com.mivorio.dev7644.app416614;

/**
 * NONE is the idle state, separate from either direction.
 */
public enum ScrollDirection {
    // the direction the scrolling is going
    // none    = not scrolling currently
    // down    = scrolling towards the bottom of the content
    // up      = scrolling towards the top of the content
    NONE, DOWN, UP
}
