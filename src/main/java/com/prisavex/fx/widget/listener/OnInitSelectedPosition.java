package com.prisavex.fx.widget.listener;

/**
 * A FlowTagLayout adapter that tells which tags start out selected.
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
