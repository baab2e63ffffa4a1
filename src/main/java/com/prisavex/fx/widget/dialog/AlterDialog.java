/*
 * Shows a confirmation dialog whose wording, button labels and button results are chosen by
 * comparing content against a fixed set of prompts. onCreate runs on the first show(). It puts a
 * recognized prompt in the title and hides the message, or shows any other content as the message
 * under a blank title. It then sizes the window from the activity's display and attaches two
 * handlers that repeat the comparisons to pick the code sent to callBack. activity, view and
 * callBack must all be set before the first show().
 */
package com.prisavex.fx.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.listener.DialogCallBack;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AlterDialog extends Dialog {

    /**
     * Must be non-null when onCreate runs, because it supplies resources and the window manager.
     * Only the Activity-taking constructors set it.
     */
    public Activity activity;
    /**
     * Selects the layout in onCreate and the results in both click handlers. The earlier prompts
     * are compared case-sensitively, and the later resource-based ones ignoring case.
     */
    public String content;
    private View view;
    /**
     * Read only in onCreate, so setOutSideTouch must be called before the first show() to take
     * effect.
     */
    private boolean isOutSideTouch = true;
    /**
     * Most left-button taps call this, so it must be set before the user can tap. Only the
     * four-argument constructor assigns it directly.
     */
    public com.prisavex.fx.widget.listener.DialogCallBack callBack;

    public View getView() {
        return view;
    }

    public boolean isOutSideTouch() {
        return isOutSideTouch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // view must already contain tv_alterTitle, tv_alterMsg, tv_alterRight and tv_alterLeft,
        // because all four are used below without null checks.
        setContentView(view);
        setCanceledOnTouchOutside(isOutSideTouch);
        TextView tv_alterTitle = view.findViewById(R.id.tv_alterTitle);
        TextView tv_alterMsg = view.findViewById(R.id.tv_alterMsg);
        TextView tvRight = view.findViewById(R.id.tv_alterRight);
        TextView tvLeft = view.findViewById(R.id.tv_alterLeft);
        // Default label. Some branches below replace it with wording of their own, and the
        // fallback branch sets alter_i_know.
        tvLeft.setText(activity.getResources().getString(R.string.alter_ok));

        // Branches are tested top to bottom and the first match wins, so content matching two
        // prompts gets the earlier layout and labels. Null content fails every test and ends in
        // the final else: equals and equalsIgnoreCase return false, and TextUtils.isEmpty guards
        // the contains call.
        if (activity.getResources().getString(R.string.alter_logout_tip).equals(content)) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);
        } else if (activity.getResources().getString(R.string.alter_delete_tip).equals(content)) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);

        } else if (activity.getResources().getString(R.string.alter_cancel_order_tip).equals(content)) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);
        } else if (activity.getResources().getString(R.string.alter_clear_cache_tip).equals(content)) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);
        } else if (activity.getResources().getString(R.string.album_permission_tip).equals(content)) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);
            tvLeft.setText(activity.getResources().getString(R.string.alter_allow));
            tvRight.setText(activity.getResources().getString(R.string.alter_deny));
        } else if ("".equals(content)) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);
        } else if ("用户信息尚未保存，是否退出?".equals(content)) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);
            tvLeft.setText("继续填写");
            tvRight.setText("退出");
        } else if ("发布的内容会重新审核".equals(content)) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);
            tvLeft.setText("我要发布");
            tvRight.setText("取消");
        } else if ("未发布的更新内容会丢失".equals(content)) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);
            tvLeft.setText("继续编辑");
            tvRight.setText("丢就丢了吧");
        } else if (getContext().getString(R.string.ugc_cancel_follow_dialog_txt).equalsIgnoreCase(content) || getContext().getString(R.string.dialog_confirm_unfollow).equalsIgnoreCase(content)) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);
            tvLeft.setText("否");
            tvRight.setText("是");

        } else if (getContext().getString(R.string.alter_delete_draft_tip).equalsIgnoreCase(content)) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);
            tvLeft.setText("否");
            tvRight.setText("是");
        } else if (getContext().getString(R.string.alter_give_up_edit_tip).equalsIgnoreCase(content) || getContext().getString(R.string.alter_give_up_publish_tip).equalsIgnoreCase(content)) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);
            tvLeft.setText("确定");
            tvRight.setText("取消");
        } else if (!TextUtils.isEmpty(content) && content.contains("抱歉，因酒店价格发生变动")) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);
            tvLeft.setText("是");
            tvRight.setText("否");
        } else if ("请确认您的资料与身份证信息保持一致，如确认请继续提交！".equals(content)) {
            tv_alterTitle.setText(content);
            tv_alterMsg.setVisibility(View.GONE);
            tvLeft.setText("继续提交");
            tvRight.setText("取消");
        } else {
            tvLeft.setText(activity.getResources().getString(R.string.alter_i_know));
            tv_alterTitle.setText("");
            tv_alterMsg.setText(content);
            tv_alterMsg.setVisibility(View.VISIBLE);
        }

        // Example: on a 1080×2340 display the window becomes 1080 wide and 2280 high, because 60
        // raw pixels, not dp, are taken off the height.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeigh = dm.heightPixels;
        // The attributes are written back with setAttributes so the new size applies to the window
        // that already exists.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = screenWidth;
        lp.height = screenHeigh-60;
        this.getWindow().setAttributes(lp);

        // Right button: reports code 1 for the R.string.ugc_cancel_follow_dialog_txt and
        // R.string.dialog_confirm_unfollow prompts and code 0 for the
        // other listed ones, and always ends by dismissing. Unmatched content closes without
        // calling callBack.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if ("用户信息尚未保存，是否退出?".equals(content)) {
                    callBack.callBack(0, "");
                } else if ("未发布的更新内容会丢失".equals(content)) {
                    callBack.callBack(0, "");
                } else if (getContext().getString(R.string.ugc_cancel_follow_dialog_txt).equalsIgnoreCase(content) || getContext().getString(R.string.dialog_confirm_unfollow).equalsIgnoreCase(content)) {
                    callBack.callBack(1, "");
                } else if (!TextUtils.isEmpty(content) && content.contains("抱歉，因酒店价格发生变动")) {
                    callBack.callBack(0, "");
                } else if (getContext().getString(R.string.alter_delete_draft_tip).equalsIgnoreCase(content)) {
                    callBack.callBack(0, "");
                    dismiss();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Left button: the user-info and unpublished-changes prompts only close the dialog. The
        // give-up, price-change and delete-draft prompts report 1. Every other content, including
        // the fallback message, reports 0. In each branch the callback runs before dismiss.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if ("用户信息尚未保存，是否退出?".equals(content)) {
                    dismiss();
                } else if ("未发布的更新内容会丢失".equals(content)) {
                    dismiss();
                } else if (getContext().getString(R.string.alter_give_up_edit_tip).equalsIgnoreCase(content) || getContext().getString(R.string.alter_give_up_publish_tip).equalsIgnoreCase(content)) {
                    callBack.callBack(1, "");
                    dismiss();
                } else if (!TextUtils.isEmpty(content) && content.contains("抱歉，因酒店价格发生变动")) {
                    callBack.callBack(1, "");
                    dismiss();
                } else if (getContext().getString(R.string.alter_delete_draft_tip).equalsIgnoreCase(content)) {
                    callBack.callBack(1, "");
                    dismiss();
                } else {
                    callBack.callBack(0, "");
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Required before the user taps, except with the four-argument constructor, which sets
     * callBack itself.
     */
    public void setCallBack(DialogCallBack callBack) {
        this.callBack = callBack;
    }

    public void setOutSideTouch(boolean outSideTouch) {
        isOutSideTouch = outSideTouch;
    }

    /**
     * Needed with the Context-only constructors, which set no view. Call it before the first
     * show().
     */
    public void setView(View view) {
        this.view = view;
    }

    /**
     * Theme 0 falls back to the context's default dialog theme. This constructor sets neither
     * activity nor content, both of which onCreate reads.
     */
    public AlterDialog(Context context) {
        this(context, 0);
    }

    public AlterDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The only constructor that fills in content and callBack together, using the MyDialog style.
     * The dialog is ready to show as built.
     */
    public AlterDialog(Activity context, String content, View view, DialogCallBack callBack) {
        super(context, R.style.MyDialog);
        this.activity = context;
        this.content = content;
        this.view = view;
        this.callBack = callBack;
    }

    /**
     * Lets the caller choose the theme and outside-touch behaviour. content and callBack stay null
     * until assigned, so set content and call setCallBack before showing.
     */
    public AlterDialog(Activity context, View view, int theme, boolean isOutSideTouch) {
        super(context, theme);
        this.activity = context;
        this.view = view;
        this.isOutSideTouch = isOutSideTouch;
    }

    /**
     * Uses the default dialog theme and keeps outside-touch cancelling on. content and callBack
     * must still be set before showing.
     */
    public AlterDialog(Activity context, View view) {
        super(context);
        this.activity = context;
        this.view = view;
    }
}
