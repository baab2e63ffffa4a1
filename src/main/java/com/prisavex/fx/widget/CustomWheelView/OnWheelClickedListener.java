/*
 * Callback interface told which wheel was clicked and the index of the clicked item.
 */
package com.prisavex.fx.widget.CustomWheelView;

public interface OnWheelClickedListener {
	void onItemClicked(WheelView wheel, int itemIndex);
}
