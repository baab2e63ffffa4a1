/*
 * Builds bottom-anchored sheets and routes taps on them to a DialogCallBack. The class extends
 * Dialog, but its own window is never shown. Each constructor creates an inner Dialog in dialog,
 * sizes it to full width and content height at the bottom edge, sets fullscreen and immersive
 * flags, and wires the content's buttons. Callers construct an instance and then call show(),
 * which defers the inner dialog's show to a later message-loop pass. dissmiss() and the button
 * handlers close that same inner dialog. Each callback reports code 0 with a string: "1" or "2"
 * for the two action rows, or the picker's current text.
 */
package com.prisavex.fx.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.prisavex.fx.app.App;
import com.prisavex.fx.widget.listener.DialogCallBack;
import com.prisavex.fx.widget.picker.SelectBirthdayPicker;
import com.prisavex.fx.widget.picker.SelectCityPicker;
import com.prisavex.fx.widget.picker.SelectValidPicker;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AlertDialogBottom extends Dialog {

    /** The system UI flags every sheet sets: navigation bar hidden, immersive, layout kept stable. */
    private static final int IMMERSIVE_UI_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE;


    /**
     * Root inflated from layoutRes in the picker constructors. The constructors that take a ready
     * View leave it null. It is read only inside those picker constructors, to find the buttons
     * and the picker.
     */
    private View layout;

    /**
     * The dialog that is actually displayed. Every constructor assigns it, so show() and
     * dissmiss() act on this window and not on the outer one.
     */
    private Dialog dialog;

    public AlertDialogBottom(Context context, View view) {
        // Theme 0 selects the context's default dialog theme for the outer Dialog. The visible
        // styling comes from AlertDialogEnterFormBottomStyle on the inner dialog.
        super(context, 0);
        if (isShowing())
            dissmiss();
        dialog = new Dialog(context, R.style.AlertDialogEnterFormBottomStyle);
        // Plain sheet for an arbitrary view. Unlike the other constructors, it wires no listeners
        // and sets no window animation. The view's own children must handle taps, and the caller
        // closes the sheet with dissmiss().
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // FLAG_FULLSCREEN hides the status bar while the sheet is up, and the immersive flags on
        // the next line hide the navigation bar, so the sheet sits at the very bottom of the
        // screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(IMMERSIVE_UI_FLAGS);
        window.setGravity(Gravity.BOTTOM);
        // Clearing the decor padding lets the MATCH_PARENT content reach both screen edges,
        // instead of being inset by any padding the theme puts on the decor view.
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    /**
     * Closes the inner dialog. The button handlers call this before reporting, so the sheet is
     * already closing when the callback runs.
     */
    public void dissmiss() {
        dialog.dismiss();
    }

    @Override
    public void show() {
        // A sheet already on screen is dismissed before it is shown again.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        // The no-argument Handler binds to the calling thread's Looper, so show() must be called
        // from a thread that has one, normally the main thread. The post runs the real show after
        // the current message finishes.
        Handler handler = new Handler();
        handler.post(() -> dialog.show());
    }

    /**
     * Two-row action sheet that shows a caller-supplied number in tv_tel. The view must contain
     * ll_call_camera, ll_call_tel and tv_alterRight, because their listeners are set without null
     * checks; tv_tel is optional. The camera row reports (0, "1"), the call row reports (0, "2"),
     * and tv_alterRight closes without a callback.
     */
    public AlertDialogBottom(Context context, View view, String num, DialogCallBack back) {
        super(context, 0);
        if (isShowing())
            dissmiss();
        dialog = new Dialog(context, R.style.AlertDialogEnterFormBottomStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(IMMERSIVE_UI_FLAGS);
        LinearLayout ll_camera = view.findViewById(R.id.ll_call_camera);
        LinearLayout ll_call = view.findViewById(R.id.ll_call_tel);
        TextView cancel = view.findViewById(R.id.tv_alterRight);
        TextView tv_content = view.findViewById(R.id.tv_tel);
        // When tv_tel is absent from the layout, the number is not displayed, but the rows still
        // work.
        if (tv_content != null) {
            tv_content.setText(num);
        }
        // Each handler dismisses before invoking back, so anything the callback opens appears
        // after this sheet has begun closing. The analytics call runs last.
        ll_camera.setOnClickListener(v -> {
            dissmiss();
            back.callBack(0, "1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ll_call.setOnClickListener(v -> {
            dissmiss();
            back.callBack(0, "2");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cancel.setOnClickListener(v -> {
            dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Same sheet as the constructor above, except the number comes from
     * App.instance.getServiceTel(). It is read once at construction, so a later change to that
     * value does not update a sheet that is already built.
     */
    public AlertDialogBottom(Context context, View view, DialogCallBack back) {
        super(context, 0);
        if (isShowing())
            dissmiss();
        dialog = new Dialog(context, R.style.AlertDialogEnterFormBottomStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(IMMERSIVE_UI_FLAGS);
        LinearLayout ll_camera = view.findViewById(R.id.ll_call_camera);
        LinearLayout ll_call = view.findViewById(R.id.ll_call_tel);
        TextView cancel = view.findViewById(R.id.tv_alterRight);
        TextView tv_content = view.findViewById(R.id.tv_tel);
        if (tv_content != null) {
            tv_content.setText(App.instance.getServiceTel());
        }
        ll_camera.setOnClickListener(v -> {
            dissmiss();
            back.callBack(0, "1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ll_call.setOnClickListener(v -> {
            dissmiss();
            back.callBack(0, "2");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cancel.setOnClickListener(v -> {
            dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Bottom picker with a title. The inflated layout must provide tv_pick_cancel, tv_alterLeft,
     * tv_alterTitle, and a SelectBirthdayPicker with id level_picker. tv_alterLeft confirms and
     * passes picker.getLevel_string() to back with code 0; tv_pick_cancel closes without a
     * callback.
     */
    public AlertDialogBottom(Context context, String main_title, int layoutRes, DialogCallBack back) {
        super(context, 0);
        if (isShowing())
            dissmiss();
        //填充对话框的布局
        layout = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog = new Dialog(context, R.style.AlertDialogEnterFormBottomStyle);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //设置窗口弹出动画
        window.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation);
        //设置窗口布局参数
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(IMMERSIVE_UI_FLAGS);
        TextView cancel = (TextView) layout.findViewById(R.id.tv_pick_cancel);
        TextView ok = (TextView) layout.findViewById(R.id.tv_alterLeft);
        TextView title = (TextView) layout.findViewById(R.id.tv_alterTitle);
        title.setText(main_title);
        SelectBirthdayPicker picker = layout.findViewById(R.id.level_picker);
        //按键点击事件
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The picker is read when confirm is tapped, not when the sheet is built, so the callback
        // receives whatever the user last selected.
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            back.callBack(0, picker.getLevel_string());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Same flow as the birthday picker, but with a SelectCityPicker. Its getLevel_code_string()
     * supplies the confirmed value, and main_title fills tv_alterTitle.
     */
    public AlertDialogBottom(Context context, String master_title, String main_title, int layoutRes, DialogCallBack back) {
        super(context, 0);
        if (isShowing())
            dissmiss();
        //填充对话框的布局
        layout = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog = new Dialog(context, R.style.AlertDialogEnterFormBottomStyle);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //设置窗口弹出动画
        window.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation);
        //设置窗口布局参数
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(IMMERSIVE_UI_FLAGS);
        TextView cancel = (TextView) layout.findViewById(R.id.tv_pick_cancel);
        TextView ok = (TextView) layout.findViewById(R.id.tv_alterLeft);
        TextView title = (TextView) layout.findViewById(R.id.tv_alterTitle);
        title.setText(main_title);
        SelectCityPicker picker = layout.findViewById(R.id.level_picker);
        //按键点击事件
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            back.callBack(0, picker.getLevel_code_string());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Like the previous constructor, but the city picker is preset through setDefaultData(code,
     * province, city) before the sheet is shown. The confirmed value is still read from
     * getLevel_code_string() at tap time.
     */
    public AlertDialogBottom(Context context, String master_title, String main_title, int layoutRes, String code, String province, String city, DialogCallBack back) {
        super(context, 0);
        if (isShowing())
            dissmiss();
        //填充对话框的布局
        layout = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog = new Dialog(context, R.style.AlertDialogEnterFormBottomStyle);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //设置窗口弹出动画
        window.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation);
        //设置窗口布局参数
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(IMMERSIVE_UI_FLAGS);
        TextView cancel = (TextView) layout.findViewById(R.id.tv_pick_cancel);
        TextView ok = (TextView) layout.findViewById(R.id.tv_alterLeft);
        TextView title = (TextView) layout.findViewById(R.id.tv_alterTitle);
        title.setText(main_title);
        SelectCityPicker picker = layout.findViewById(R.id.level_picker);
        // Runs after inflation and before any listener is attached, so the preset is in place by
        // the time the user can confirm.
        picker.setDefaultData(code, province, city);
        //按键点击事件
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            back.callBack(0, picker.getLevel_code_string());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Variant backed by a SelectValidPicker. Confirm reports its getLevel_string() with code 0;
     * cancel just closes.
     */
    public AlertDialogBottom(Context context, int titlestr, String main_title, int layoutRes, DialogCallBack back) {
        super(context, 0);
        if (isShowing())
            dissmiss();
        //填充对话框的布局
        layout = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog = new Dialog(context, R.style.AlertDialogEnterFormBottomStyle);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //设置窗口弹出动画
        window.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation);
        //设置窗口布局参数
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(IMMERSIVE_UI_FLAGS);
        TextView cancel = (TextView) layout.findViewById(R.id.tv_pick_cancel);
        TextView ok = (TextView) layout.findViewById(R.id.tv_alterLeft);
        TextView title = (TextView) layout.findViewById(R.id.tv_alterTitle);
        title.setText(main_title);
        SelectValidPicker picker = layout.findViewById(R.id.level_picker);
        //按键点击事件
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            back.callBack(0, picker.getLevel_string());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
