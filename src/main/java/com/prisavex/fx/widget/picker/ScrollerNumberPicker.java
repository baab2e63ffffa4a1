/*
 * Makes the platform NumberPicker show a list of strings. setData maps the list to the values 0 to
 * size-1 through displayed values, so the picker's value is always an index into the list. The
 * value-changed and scroll listeners together drive the select listener: selecting on every value
 * change, and endSelect when the scroll state returns to idle or when a value changes while no
 * scroll is under way. getSelectedTextId looks the shown text up in the LevelUtil singleton, so it
 * finds ids only for texts that went through LevelUtil.getLevel.
 */
package com.prisavex.fx.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;

/**
 * One scrolling column of a picker, showing the texts given to setData. While it turns the listener
 * hears selecting(index, text); once it stops, endSelect(index, text). setDefault selects a row
 * without telling the listener.
 */
public class ScrollerNumberPicker extends NumberPicker {
    private ArrayList<String> data = new ArrayList<>();
    private OnSelectListener onSelectListener;
    /**
     * The last state the scroll listener reported. A value change that arrives while this is idle
     * is reported as final at once.
     */
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    public ScrollerNumberPicker(Context context) {
        this(context, null);
    }

    public ScrollerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the picker's inner text field from taking focus, so the shown texts can't be typed
        // over.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // The column stops at its first and last rows instead of wrapping around.
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onSelectListener != null) {
                onSelectListener.selecting(newVal, getSelectedText());
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                    onSelectListener.endSelect(newVal, getSelectedText());
                }
            }
        });
        setOnScrollListener((view, state) -> {
            scrollState = state;
            if (state == OnScrollListener.SCROLL_STATE_IDLE && onSelectListener != null) {
                onSelectListener.endSelect(getValue(), getSelectedText());
            }
        });
    }

    public void setData(ArrayList<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // Clearing the displayed values first keeps the picker from indexing the old, shorter
        // array while the new range is set for a longer list.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(this.data.size() - 1, 0));
        // An empty list gives one blank row with range 0 to 0. getSelectedText then returns ""
        // because index 0 is not below size 0.
        setDisplayedValues(this.data.isEmpty() ? new String[]{""} : this.data.toArray(new String[0]));
        setValue(0);
    }

    public void setDefault(int index) {
        if (index >= 0 && index < data.size()) {
            setValue(index);
        }
    }

    public String getSelectedText() {
        int index = getValue();
        // Guards against a value past the list, for example the single blank row of an empty list.
        return index < data.size() ? data.get(index) : "";
    }

    public String getSelectedTextId() {
        // Returns null when no row with this text was listed through LevelUtil.
        return LevelUtil.getSingleton().getId(getSelectedText());
    }

    public int getListSize() {
        return data.size();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
