/*
 * Text-based item source for a wheel: item count, item string by index, and a maximum length.
 */
package com.prisavex.fx.widget.CustomWheelView;

public interface WheelAdapter {
	
	public int getItemsCount();
	
	public String getItem(int index);
	
	public int getMaximumLength();
}
