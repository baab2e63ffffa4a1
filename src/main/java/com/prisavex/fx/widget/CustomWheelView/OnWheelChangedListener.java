/*
 * Callback interface reporting a wheel's value change, with both old and new values.
 */
package com.prisavex.fx.widget.CustomWheelView;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
