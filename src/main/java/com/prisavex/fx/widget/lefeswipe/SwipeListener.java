package com.prisavex.fx.widget.lefeswipe;

/**
 * Told when the user pulls left past the last page of the banner.
 */
public interface SwipeListener {
    void onSwipeEnd();
}
