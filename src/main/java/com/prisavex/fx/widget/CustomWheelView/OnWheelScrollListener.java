/*
 * Callback interface notified when a wheel's scrolling starts and again when it finishes.
 */
package com.prisavex.fx.widget.CustomWheelView;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);
	
	void onScrollingFinished(WheelView wheel);
}
