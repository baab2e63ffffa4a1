/*
 * Formats NumberPicker values as a count followed by a singular or plural unit word, and shows "-"
 * for zero.
 */
package com.prisavex.fx.util;

import android.widget.NumberPicker;

/**
 * 选择器 选项格式化
 */
public class PickerFormatter implements NumberPicker.Formatter {
    private String mSingle;
    private String mMultiple;

    public PickerFormatter(String single, String multiple) {
        mSingle = single;
        mMultiple = multiple;
    }


    @Override
    public String format(int value) {
        // With "day" and "days", 0 gives "-", 1 gives "1 day" and 5 gives "5 days"; negative
        // values also take the plural word.
        if (value == 0) {
            return "-";
        } else if (value == 1) {
            return value + " " + mSingle;
        } else {
            return value + " " + mMultiple;
        }
    }
}
