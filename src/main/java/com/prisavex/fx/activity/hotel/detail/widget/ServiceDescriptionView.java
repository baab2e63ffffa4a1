/*
 * Shows a hotel's stay policy from a HotelPolicyEntity. Check-in and check-out times go into their
 * own text views. The other policy fields are joined into one HTML string, which Html.fromHtml
 * turns into styled text for a single TextView. initView, run by every constructor, binds the
 * views, and bindData must be called afterwards to fill them.
 */
package com.prisavex.fx.activity.hotel.detail.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelPolicyEntity;

/**
 * 产品服务说明
 *
 */

public class ServiceDescriptionView extends FrameLayout{

    private Context mContext;
    private TextView mTitleView;

    private TextView mDesTv;

    private TextView mCheckinTV,mCheckInDesTV,mCheckOutTV,mCheckOutDesTV;

    public ServiceDescriptionView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ServiceDescriptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ServiceDescriptionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        mContext = context;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_product_service_description_view,this,true);

        mTitleView = contentView.findViewById(R.id.tv_title);

        mCheckinTV = contentView.findViewById(R.id.tv_checkin);
        mCheckInDesTV = contentView.findViewById(R.id.tv_checkin_des);

        mCheckOutTV = contentView.findViewById(R.id.tv_checkout);
        mCheckOutDesTV = contentView.findViewById(R.id.tv_checkout_des);

        mDesTv = contentView.findViewById(R.id.tv_des);
    }

    /**
     * bean must be non-null since its getters are called directly; a blank time leaves that view's
     * previous text in place, so rebinding does not clear it.
     */
    public void bindData(HotelPolicyEntity bean){
        if(!TextUtils.isEmpty(bean.getCheckInTime())) {
            // The "%s" format returns the time string unchanged.
            mCheckInDesTV.setText(String.format("%s", bean.getCheckInTime()));
        }

        if(!TextUtils.isEmpty(bean.getCheckOutTime())) {
            mCheckOutDesTV.setText(String.format("%s", bean.getCheckOutTime()));
        }

        // Each non-empty field adds a dark grey, enlarged, bold heading plus its value, in this
        // fixed order. For example, with only check-in info "A" and child policy "B" the result is
        // heading, "A<br/><br/>", heading, "B<br/>". Check-in, arrival cost and pet sections end
        // with two breaks; the others end with one.
        StringBuilder sb = new StringBuilder();
        if(!TextUtils.isEmpty(bean.getCheckInInfo())) {
            sb.append("<font color=\"#333333\"><big><strong>入住说明</strong></big></font><br/>");
            // Values are appended without escaping, so any HTML tags inside them are interpreted
            // by Html.fromHtml.
            sb.append(bean.getCheckInInfo());
            sb.append("<br/>");
            sb.append("<br/>");
        }

        if(!TextUtils.isEmpty(bean.getNecessaryCostInfo())) {
            sb.append("<font color=\"#333333\"><big><strong>到店费用说明</strong></big></font><br/>");
            sb.append(bean.getNecessaryCostInfo());
            sb.append("<br/>");
            sb.append("<br/>");
        }

        if(!TextUtils.isEmpty(bean.getOptionalCostInfo())) {
            sb.append("<font color=\"#333333\"><big><strong>自选费用说明</strong></big></font><br/>");
            sb.append(bean.getOptionalCostInfo());
            sb.append("<br/>");
        }

        if(!TextUtils.isEmpty(bean.getAroundInstructions())) {
            sb.append("<font color=\"#333333\"><big><strong>酒店周边说明</strong></big></font><br/>");
            sb.append(bean.getAroundInstructions());
            sb.append("<br/>");
        }

        if(!TextUtils.isEmpty(bean.getChildPolicy())) {
            sb.append("<font color=\"#333333\"><big><strong>儿童政策</strong></big></font><br/>");
            sb.append(bean.getChildPolicy());
            sb.append("<br/>");
        }

        if(!TextUtils.isEmpty(bean.getPetInfo())) {
            sb.append("<font color=\"#333333\"><big><strong>宠物政策</strong></big></font><br/>");
            sb.append(bean.getPetInfo());
            sb.append("<br/>");
            sb.append("<br/>");
        }

        if(!TextUtils.isEmpty(bean.getConsiderations())) {
            sb.append("<font color=\"#333333\"><big><strong>其他说明</strong></big></font><br/>");
            sb.append(bean.getConsiderations());
            sb.append("<br/>");
        }

        if(!TextUtils.isEmpty(bean.getSpecialInstructions())) {
            sb.append("<font color=\"#333333\"><big><strong>运营特殊备注</strong></big></font><br/>");
            sb.append(bean.getSpecialInstructions());
            sb.append("<br/>");
        }

        if(!TextUtils.isEmpty(bean.getServiceBeginTime())) {
            sb.append("<font color=\"#333333\"><big><strong>服务开始时间</strong></big></font><br/>");
            sb.append(bean.getServiceBeginTime());
            sb.append("<br/>");
        }

        if(!TextUtils.isEmpty(bean.getServiceEndTime())) {
            sb.append("<font color=\"#333333\"><big><strong>服务结束时间</strong></big></font><br/>");
            sb.append(bean.getServiceEndTime());
            sb.append("<br/>");
        }

        // When every field is empty the builder stays empty and mDesTv is cleared to no text.
        mDesTv.setText(Html.fromHtml(sb.toString()));
    }

}
