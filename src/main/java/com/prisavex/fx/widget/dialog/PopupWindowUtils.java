/*
 * Wraps a PopupWindow around a caller-supplied content view and places it relative to an anchor
 * view (viewParent) inside a host Activity. Each constructor stores the activity, content view and
 * anchor, then calls one of four setup routines that choose size, background, focus and
 * outside-touch behaviour; the int-style constructors apply the given animation before setup.
 * After construction, one of show, showAsDropDown or showRight displays the window.
 * darkenBackground changes the host window separately, and onClick lets the instance act as a
 * click listener that closes the popup.
 */
package com.prisavex.fx.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import com.prisavex.fx.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PopupWindowUtils extends PopupWindow implements View.OnClickListener {

    public boolean isDismiss = false;
    private View view;
    private Activity activity;
    private View vline;
    private View viewParent;//弹出
    private Context mContext;

    public PopupWindowUtils(Activity activity, View view, View viewParent) {
        this.activity = activity;
        this.view = view;
        this.viewParent = viewParent;
        initView(activity);
    }

    /**
     * Wrap-content popup that is focusable and outside-touchable, so a tap outside or the back key
     * closes it.
     */
    private void initView(Activity context) {
        //设置SelectPicPopupWindow弹出窗体动画效果
        WindowManager wm = context.getWindowManager();
        setAnimationStyle(R.style.pop_anim_style);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置SelectPicPopupWindow的背景
        this.setBackgroundDrawable(dw);
        this.setContentView(view);


    }

    /**
     * Fills the anchor's window in both directions, so the translucent background covers
     * everything behind the content.
     */
    private void initViewFill(Activity context) {
        //设置SelectPicPopupWindow弹出窗体动画效果
        WindowManager wm = context.getWindowManager();
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#4D000000"));
        // 设置SelectPicPopupWindow的背景
        this.setBackgroundDrawable(dw);
        setAnimationStyle(R.style.pop_anim_style);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        this.setContentView(view);


    }

    /**
     * Full width, wrap height, with focus and outside touch turned off, so touches outside reach
     * the activity and the popup stays open. No animation is set here; it relies on the caller's
     * setAnimationStyle.
     */
    private void initViewWithFill() {
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#4D000000"));
        // 设置SelectPicPopupWindow的背景
        this.setBackgroundDrawable(dw);
        WindowManager wm = activity.getWindowManager();
        int w = activity.getResources().getDisplayMetrics().heightPixels;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(false);

        this.setContentView(view);


    }

    /**
     * Same sizing and dismissal behaviour as initView, but with the translucent background and no
     * animation of its own.
     */
    private void initViewWithFill2() {
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#4D000000"));
        // 设置SelectPicPopupWindow的背景
        this.setBackgroundDrawable(dw);
        WindowManager wm = activity.getWindowManager();
        int w = activity.getResources().getDisplayMetrics().heightPixels;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);

        this.setContentView(view);


    }

    /**
     * Sets the whole activity window's alpha (0 to 1) and adds the dim flag. The change outlasts
     * the popup; passing 1f restores full opacity. A null Float fails on unboxing.
     */
    public void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgcolor;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Closes the popup whichever view was clicked, then reports the click to the analytics helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void show() {
        Rect frame = new Rect();
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        View decor = activity.getWindow().getDecorView();
        int h = decor.getHeight();
        // Offset that aligns the popup's right edge with the anchor's right edge. For example, a
        // 300px anchor and 120px content give x = 180. Before any measure pass the measured width
        // is 0, so x equals the anchor width.
        int x = viewParent.getWidth() - getContentView().getMeasuredWidth();


        PopupWindowCompat.showAsDropDown(this, viewParent, x, 0, Gravity.START);
    }

    public void showAsDropDown() {
        Rect frame = new Rect();
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Centres the popup under the anchor. For example, a 300px anchor and 120px content give x
        // = |120 - 300| / 2 = 90.
        int x = Math.abs(this.getContentView().getMeasuredWidth() - viewParent.getWidth()) / 2;

        showAsDropDown(viewParent, x, 0, Gravity.START);
    }


    public void showRight() {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Positions against the whole window that holds viewParent, not against the anchor's
        // bounds.
        this.showAtLocation(viewParent, Gravity.RIGHT, 0, 0);
    }

    /**
     * Only the signature matters here; either value of isfill selects the full-screen setup.
     */
    public PopupWindowUtils(Activity activity, View view, View viewParent, boolean isfill) {
        this.activity = activity;
        this.view = view;
        this.viewParent = viewParent;
        initViewFill(activity);
    }

    public PopupWindowUtils(Activity activity, View view, View viewParent, int style) {
        this.activity = activity;
        this.view = view;
        this.viewParent = viewParent;
        this.setAnimationStyle(style);
        initViewWithFill();
    }

    /**
     * The fill argument is not read; this overload only selects initViewWithFill2.
     */
    public PopupWindowUtils(Activity activity, View view, View viewParent, int style, int fill) {
        this.activity = activity;
        this.view = view;
        this.viewParent = viewParent;
        this.setAnimationStyle(style);
        initViewWithFill2();
    }

}
