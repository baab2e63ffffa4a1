/*
 * Shows share text in a centered dialog, with buttons that send it to WeChat or QQ and one that
 * closes the dialog. The constructor inflates the layout, fills the @BindView fields through
 * ButterKnife and wraps the view in a CenterAlterDialog. showPasscode then sets the text, shows
 * the dialog and attaches the click handlers. WeChat goes through ShareHelper.shareTextToWx. QQ
 * gets a plain-text ACTION_SEND aimed directly at QQ's component, sent only after Tencent reports
 * QQ installed.
 */
package com.prisavex.fx.util.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.CreatePassCodeEntity;
import com.prisavex.fx.widget.dialog.CenterAlterDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.tauth.Tencent;

import unnamed.ToastUtils;

public class SharePasscodeUtil {

    @BindView(R.id.share_passcode_content_TV)
    public TextView sharePasscodeContentTV;
    @BindView(R.id.dialog_share_code_wechat_LL)
    public LinearLayout dialogShareCodeWechatLL;
    @BindView(R.id.dialog_share_code_QQ_LL)
    public LinearLayout dialogShareCodeQQLL;
    @BindView(R.id.dialog_share_close_IV)
    public ImageView dialogShareCloseIV;
    public Context context;
    public CenterAlterDialog dialog;

    public SharePasscodeUtil(Context context) {
        this.context = context;
        // A null parent is passed because CenterAlterDialog hosts the view, and no parent exists
        // yet.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_passcode_layout, null);
        // Binding happens here, so the fields are set before showPasscode uses them.
        ButterKnife.bind(this, view);
        dialog = new CenterAlterDialog(this.context, view);
    }

    public static SharePasscodeUtil create(Context context) {
        return new SharePasscodeUtil(context);
    }

    /**
     * entity must not be null. Each call sets the text again and replaces the three click
     * handlers, so one instance can show different texts over time.
     */
    public void showPasscode(CreatePassCodeEntity entity) {

        sharePasscodeContentTV.setText(entity.getShareTxt());

        dialog.show();

        dialogShareCodeWechatLL.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before the WeChat share starts.
                ShareHelper.getInstance(context).shareTextToWx(entity.getShareTxt(), 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialogShareCodeQQLL.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A Tencent instance is built on each tap, with its own app id literal, only to
                // check whether QQ is installed.
                if (Tencent.createInstance("YOUR_QQ_APP_ID", context).isQQInstalled(context)) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                    intent.putExtra(Intent.EXTRA_TEXT, entity.getShareTxt());
                    // NEW_TASK lets startActivity work even when context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The explicit component sends the text straight to QQ's JumpActivity and
                    // skips the system chooser.
                    intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
                    context.startActivity(intent);
                } else {
                    // Without QQ the dialog stays open, so the user can still pick WeChat.
                    ToastUtils.show(context.getResources().getString(R.string.share_qq_installed));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The close button only dismisses the dialog. The instance and its bindings remain and can
        // be shown again.
        dialogShareCloseIV.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

}
