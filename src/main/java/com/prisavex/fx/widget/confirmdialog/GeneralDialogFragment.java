/*
 * Displays a dialog whose title, body, optional input field and buttons come from a DialogEntity
 * set before it is shown. onCreateView removes the window title and makes the window background
 * transparent. It then inflates the layout, binds the views with ButterKnife and calls initView.
 * initView shows or hides each part depending on which entity strings are empty, and wires each
 * button to the matching DialogEntity click method. The lifecycle overrides call the superclass
 * first, then report the event to an analytics tracker.
 */
package com.prisavex.fx.widget.confirmdialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 对话框
 * <p>
 * {@link GeneralDialogFactory#showSimpleDialog(FragmentManager, String, String, String, DialogEntity.NormalButtonClickEvent)}
 * {@link GeneralDialogFactory#showEditText(FragmentManager, String, String, String, String, String, DialogEntity.NormalButtonClickEventForEdit)}
 * {@link GeneralDialogFactory#showSingleButtonDialog(FragmentManager, String, String, DialogEntity.SingLongButtonClickEvent)}
 * <p>
 * 设置Entity{@link DialogEntity#setSingLongButtonClickEvent(DialogEntity.SingLongButtonClickEvent)}
 * {@link DialogEntity#setNormalButtonClickEvent(DialogEntity.NormalButtonClickEvent)}
 * {@link DialogEntity#setDoubleLongButtonClickEvent(DialogEntity.DoubleLongButtonClickEvent)}
 * {@link DialogEntity#setNormalButtonClickEventForEdit(DialogEntity.NormalButtonClickEventForEdit)}
 */
public class GeneralDialogFragment extends DialogFragment {

    @BindView(R.id.tv_dialog_security_content)
    public TextView content_TV;
    @BindView(R.id.tv_dialog_security_button_1)
    public TextView leftButton_TV;
    @BindView(R.id.tv_dialog_security_button_2)
    public TextView rightButton_TV;
    @BindView(R.id.tv_dialog_security_long_button_1)
    public TextView longButton1_TV;
    @BindView(R.id.tv_dialog_security_long_button_2)
    public TextView longButton2_TV;
    @BindView(R.id.rl_dialog_security_long_button_container)
    public RelativeLayout longButtonsContainer_RL;
    @BindView(R.id.rl_dialog_security_edit_text_container)
    public RelativeLayout inputContainer_TV;

    @BindView(R.id.normalBtnContainer_RL)
    public LinearLayout normalBtnContainer_RL;

    //错误信息
    @BindView(R.id.tv_dialog_security_error_tips)
    public TextView errorTips_TV;
    @BindView(R.id.tv_dialog_security_title)
    public TextView title_TV;
    @BindView(R.id.input_ET)
    public EditText input_ET;

    /**
     * Must be set through setEntity before the view is created; if it is null, initView leaves the
     * layout as inflated, with no click listeners.
     */
    public DialogEntity entity;

    /**
     * Runs on each view creation, after binding, so every view field it uses has already been
     * assigned.
     */
    private void initView() {
        if (entity != null) {
            //通用对话框
            if (TextUtils.isEmpty(entity.longButton1) && TextUtils.isEmpty(entity.longButton2
                    )) {
                // Hiding here when both long labels are empty, and showing below when either is
                // set, makes the vertical container visible exactly when at least one long label
                // is non-empty.
                longButtonsContainer_RL.setVisibility(View.GONE);
            }
            //带文本框
            inputContainer_TV.setVisibility(entity.withEditText ? View.VISIBLE : View.GONE);
            input_ET.setHint(entity.editTextHint);
            //标题
            title_TV.setVisibility(TextUtils.isEmpty(entity.dialogTitle) ? View.GONE : View.VISIBLE);
            title_TV.setText(entity.dialogTitle);
            //正文内容
            content_TV.setVisibility(TextUtils.isEmpty(entity.dialogContent) ? View.GONE : View.VISIBLE);
            content_TV.setText(entity.dialogContent);
            // The error tip starts hidden on each view creation. The input callbacks may show it,
            // and the text watcher hides it again on the next change.
            errorTips_TV.setVisibility(View.GONE);
            //竖列的两个按钮对话框样式
            if (!TextUtils.isEmpty(entity.longButton1) || !TextUtils.isEmpty(entity.longButton2)) {
                longButtonsContainer_RL.setVisibility(View.VISIBLE);
            }
            //竖列对话框第一个按钮
            longButton1_TV.setText(entity.longButton1);
            longButton1_TV.setVisibility(TextUtils.isEmpty(entity.longButton1) ? View.GONE : View.VISIBLE);
            // The listener reads the entity field when tapped, so it uses whatever entity the
            // field holds at that moment, not necessarily the one used to set up the labels.
            longButton1_TV.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    entity.longBtn1Click();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //竖列对话框第二个按钮
            longButton2_TV.setVisibility(TextUtils.isEmpty(entity.longButton2) ? View.GONE : View.VISIBLE);
            longButton2_TV.setText(entity.longButton2);
            longButton2_TV.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    entity.longBtn2Click();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //横列对话框按钮
            if (TextUtils.isEmpty(entity.leftButton) && TextUtils.isEmpty(entity.rightButton)) {
                // Example: showSingleButtonDialog sets neither a left nor a right label, so this
                // row is hidden and only the first long button shows.
                normalBtnContainer_RL.setVisibility(View.GONE);
            } else {
                normalBtnContainer_RL.setVisibility(View.VISIBLE);
            }
            //左边按钮
            leftButton_TV.setText(entity.leftButton);
            leftButton_TV.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    entity.leftBtnClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //右边按钮
            rightButton_TV.setText(entity.rightButton);
            rightButton_TV.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    entity.rightBtnClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //编辑框
            input_ET.addTextChangedListener(new TextWatcher() {

                public int origin = 0;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any change to the text, including a setText such as the clear in
                    // dismissDialog, hides the error tip.
                    errorTips_TV.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the view is returned, because DialogFragment attaches that view as the
        // dialog's content afterwards, and window features must be requested before the content is
        // set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a transparent window background, only what the inflated layout draws itself is
        // visible around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = inflater.inflate(R.layout.dialog_fragment_general_dialog, container, false);
        // Binding must come before initView, which dereferences every bound view.
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only replaces the stored entity; an existing view is not updated until the next
     * onCreateView.
     */
    public void setEntity(DialogEntity entity) {
        this.entity = entity;
    }

    /**
     * Each lifecycle override from here to the end calls super first and then passes the same
     * event to the analytics tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
