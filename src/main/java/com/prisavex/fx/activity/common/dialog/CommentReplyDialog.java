/*
 * Builds its whole row in code in the constructor and keeps the Dialog, field and button in public
 * fields. Callers set the target with setReplyTarget, open it with show and close it with
 * dismissDialog; a tap on the send label runs send, which checks the length and passes the text to
 * the listener in a ReplySendEvent.
 */
package com.prisavex.fx.activity.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisavex.fx.activity.common.model.ReplySendEvent;

import unnamed.ToastUtils;

/**
 * Bottom input for a reply to a comment: one text field, hinted with the name replied to, and a
 * send button. Like CommentDialog it keeps its own inner dialog.
 */
public class CommentReplyDialog {

    public interface OnReplySendListener {
        void onReplySend(ReplySendEvent event);
    }

    /**
     * Adds no method, so an OnReplyListener can be passed wherever an OnReplySendListener is
     * taken.
     */
    public interface OnReplyListener extends OnReplySendListener {
    }

    public Context context;
    public Dialog dialog;
    public EditText replyET;
    public TextView replySendTV;
    public OnReplySendListener listener;

    public CommentReplyDialog(Context context, OnReplySendListener listener) {
        this.context = context;
        this.listener = listener;

        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp turned into pixels: on a density of 3 the padding is 36 px; the cast drops any
        // fraction.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        replyET = new EditText(context);
        layout.addView(replyET, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        replySendTV = new TextView(context);
        replySendTV.setText("发送");
        replySendTV.setPadding(padding, 0, 0, 0);
        layout.addView(replySendTV);
        replySendTV.setOnClickListener(v -> send());

        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Bottom gravity with full width makes the dialog sit as a bar along the screen's
            // lower edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Names the comment author the reply goes to; the field is cleared for the new target.
     */
    public void setReplyTarget(String name) {
        replyET.setText("");
        replyET.setHint(TextUtils.isEmpty(name) ? "回复" : "回复 " + name);
    }

    private void send() {
        // The text is not trimmed, so spaces count toward the length: three spaces pass.
        String content = replyET.getText().toString();
        // Same 3 to 1000 character rule as the comment dialog.
        if (TextUtils.isEmpty(content) || content.length() < 3 || content.length() > 1000) {
            ToastUtils.showToast("请输入3～1000字评论");
            return;
        }
        // The listener must be non-null, since it is called without a check; the dialog stays open
        // and keeps the text, so closing it is the caller's part.
        listener.onReplySend(new ReplySendEvent(content));
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
            // Focus and the soft keyboard are asked for 100 ms after show, once the dialog window
            // exists; the Handler posts to the looper of the thread calling show.
            new Handler().postDelayed(() -> {
                replyET.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(replyET, 0);
            }, 100);
        }
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
