package com.tencent.qcloud.xiaozhibo.common.widget.qmui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.prisavex.fx.R;

/**
 * 提示框: a short dark tip in the middle of the screen; the caller dismisses it.
 */
public class TCTipDialog extends Dialog {

    public TCTipDialog(Context context) {
        super(context, R.style.progress_dialog_tc);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTipWord(CharSequence tipWord) {
            mTipWord = tipWord;
            return this;
        }

        public TCTipDialog create() {
            TCTipDialog dialog = new TCTipDialog(mContext);
            TextView tip = new TextView(mContext);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mContext.getResources().getDisplayMetrics());
            tip.setPadding(padding, padding, padding, padding);
            tip.setGravity(Gravity.CENTER);
            tip.setTextColor(Color.WHITE);
            tip.setText(mTipWord);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(padding / 2f);
            tip.setBackground(background);
            dialog.setContentView(tip);
            dialog.setCancelable(true);
            return dialog;
        }
    }
}
