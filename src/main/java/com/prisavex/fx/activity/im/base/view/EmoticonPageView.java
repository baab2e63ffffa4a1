/*
 * A RelativeLayout that inflates the emoticon page layout into itself and keeps that layout's
 * grid. Callers set the grid's adapter through getEmoticonsGridView and its column count through
 * setNumColumns.
 */
package com.prisavex.fx.activity.im.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.prisavex.fx.databinding.CsItemEmoticonpageBinding;

/**
 * One page of the emoticon panel: a grid of emoticon cells.
 */
public class EmoticonPageView extends RelativeLayout {
    private final GridView gvEmotion;

    public EmoticonPageView(Context context) {
        this(context, null);
    }

    public EmoticonPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attach set to true, the inflated layout becomes this view's child, and the binding
        // hands over the grid by its id.
        gvEmotion = CsItemEmoticonpageBinding.inflate(LayoutInflater.from(context), this, true).gvEmotion;
    }

    public GridView getEmoticonsGridView() {
        return gvEmotion;
    }

    public void setNumColumns(int numColumns) {
        gvEmotion.setNumColumns(numColumns);
    }
}
