package com.prisavex.fx.widget.listener;

/**
 * 弹窗按钮回调: which button (0/1) and the chosen value ("1"/"2" for the two options of a bottom
 * dialog, or the picked value of a picker).
 */
public interface DialogCallBack {
    void callBack(int what, String result);
}
