package com.prisavex.fx.widget.dialog;

import android.widget.PopupWindow;

/**
 * The popup shown above a day of the check-in calendar.
 */
public class FixedPopupWindow extends PopupWindow {
}
