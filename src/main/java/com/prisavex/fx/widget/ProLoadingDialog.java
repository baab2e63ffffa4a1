/*
 * Wraps ProLoadingView in a plain Dialog and ties the view's animation to the dialog's life: show
 * opens the window and then starts the view, and dismiss stops the view and then closes the
 * window.
 */
package com.prisavex.fx.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;

/** A borderless dialog holding the frame-animation loading view, running while shown. */
public class ProLoadingDialog extends Dialog {
    private final ProLoadingView loadingView;

    public ProLoadingDialog(Context context) {
        super(context);
        loadingView = new ProLoadingView(context);
        setContentView(loadingView);
        // The back key and outside taps cannot close it; the caller must dismiss it.
        setCancelable(false);
        if (getWindow() != null) {
            // A transparent window background, so only the loading view is visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        super.show();
        loadingView.show();
    }

    @Override
    public void dismiss() {
        loadingView.dismiss();
        super.dismiss();
    }
}
