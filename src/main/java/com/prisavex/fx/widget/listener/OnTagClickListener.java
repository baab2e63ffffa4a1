package com.prisavex.fx.widget.listener;

import android.view.View;

import com.prisavex.fx.widget.FlowTagLayout;

/**
 * A click on one tag of a FlowTagLayout.
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
