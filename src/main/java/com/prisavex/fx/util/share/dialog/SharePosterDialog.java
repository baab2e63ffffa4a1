/*
 * Presents a caller-supplied view in a full-screen dialog anchored to the bottom, which the user
 * can close with the back key or by touching outside it. The constructor sets up an inner Dialog,
 * and show, dissmiss and both listener setters forward to that inner dialog rather than to this
 * outer instance.
 */
package com.prisavex.fx.util.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.utils.TCStatusBarHelper;

/**
 * @description: 分享海报弹窗
 */
public class SharePosterDialog extends Dialog {

    private View layout;
    private Dialog dialog;

    public SharePosterDialog(Context context, View layout) {
        super(context, 0);
        if(isShowing()){
            dissmiss();
        }

        // Each instance builds and owns its own dialog, which is the one that show and dissmiss
        // act on.
        dialog = new Dialog(context, R.style.AlertDialogEnterFormBottomStyle);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Bottom gravity, zero decor padding and MATCH_PARENT in both directions together make the
        // window fill the screen edge to edge.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        TCStatusBarHelper.translucent(window);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    @Override
    public void show(){
        // If the inner dialog is already visible, a repeat call dismisses it and then shows it
        // again.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    /**
     * Only the inner dialog is closed, because the inherited dismiss is not overridden.
     */
    public void dissmiss(){
        dialog.dismiss();
    }

    public void addOnDismissListener(DialogInterface.OnDismissListener listener){
        if (dialog != null) {
            // setOnDismissListener keeps a single listener, so each call replaces the previous one
            // despite the add prefix.
            dialog.setOnDismissListener(listener);
        }
    }

    public void addOnCancelListener(DialogInterface.OnCancelListener listener){
        if (dialog != null) {
            dialog.setOnCancelListener(listener);
        }
    }


}
