/*
 * Shows CouponEntity rows in a RecyclerView and lets the user pick at most one usable coupon. Each
 * row's bindData fills the texts and picks the amount and discount marks from the coupon's type.
 * It then styles the row from its status and the shared selectedPosition. Tapping a usable row
 * toggles selectedPosition, redraws all rows and reports the outcome through clickCallback;
 * tapping any other row only shows a toast.
 */
package com.prisavex.fx.activity.mine.coupon.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.mine.coupon.model.CouponEntity;
import com.prisavex.fx.widget.listener.ClickCallback;

import java.util.List;

import unnamed.ToastUtils;

/**
 * 页面功能:选择优惠券列表适配器
 */

public class SelectCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Replaced wholesale by updateCoupons; may be null, which getItemCount treats as an empty
     * list.
     */
    public List<CouponEntity> couponList;
    /**
     * Shared by all holders: bindData compares it with each row's position and the click listener
     * rewrites it, so at most one row shows the mark at a time.
     */
    public int selectedPosition = -1;//当前选中的位置，默认-1（表示没有选中）
    public ClickCallback clickCallback;//点击回调

    public SelectCouponAdapter(Activity activity, List<CouponEntity> couponList, String selectedCouponId, ClickCallback clickCallback) {
        this.activity = activity;
        this.couponList = couponList;
        this.clickCallback = clickCallback;
    }

    /**
     * 更新数据源，刷新数据
     *
     * @param couponList
     */
    public void updateCoupons(List<CouponEntity> couponList) {
        // Swaps in the new list and redraws every row. selectedPosition is kept as it is, so it
        // now points at whatever coupon sits at that index in the new list.
        this.couponList = couponList;
        this.notifyDataSetChanged();
    }

    /**
     * 选中当前选中下标
     *
     * @param position 选中下标
     */
    public void selectPosition(int position) {
        // Only stores the index and does not redraw; rows on screen reflect it the next time they
        // are bound, for example after updateCoupons.
        this.selectedPosition = position;

    }

    /**
     * 获取总数
     *
     * @return
     */
    @Override
    public int getItemCount() {
        return couponList != null ? couponList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns MyDetailHolder.
        MyDetailHolder detail = (MyDetailHolder) holder;
        detail.bindData(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_select_coupon, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_coupon_layout)
        public LinearLayout itemCouponLayout;
        @BindView(R.id.item_coupon_amount_mark_tv)
        public TextView itemCouponAmountMarkTV;
        @BindView(R.id.item_coupon_amount_layout)
        public LinearLayout itemCouponAmountLayout;
        @BindView(R.id.item_coupon_amount_tv)
        public TextView itemCouponAmountTV;//优惠券金额额度
        @BindView(R.id.item_coupon_type_tv)
        public TextView itemCouponTypeTV;//优惠券使用规则
        @BindView(R.id.item_coupon_desc_tv)
        public TextView itemCouponDescTV;
        @BindView(R.id.item_coupon_validity_tv)
        public TextView itemCouponValidityTV;//优惠券有效期
        @BindView(R.id.item_coupon_discount_mark_tv)
        public TextView itemCouponDiscountMarkTV;//折/间夜
        @BindView(R.id.item_coupon_mark_iv)
        public ImageView itemCouponMarkIV;
        @BindView(R.id.item_coupon_line)
        public View itemCouponLine;
        @BindView(R.id.item_coupon_line_bottom)
        public View itemCouponLine_bottom;
        @BindView(R.id.item_coupon_line_top)
        public View itemCouponLine_top;

        public MyDetailHolder(View itemView, final Activity context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Renders the coupon at position and installs a fresh click listener each time, because
         * holders are reused for different rows.
         */
        public void bindData(final int position) {
            final CouponEntity coupon = couponList.get(position);
            itemCouponDescTV.setText(coupon.getName());
            itemCouponAmountTV.setText(coupon.getAmount());
            itemCouponTypeTV.setText(coupon.getUsingRule());
            itemCouponValidityTV.setText("有效期" + coupon.getValidStartDate() + " 至 " + coupon.getValidEndDate());
            // Types 0, 1 and 6 show the amount with its leading mark. Type 2 shows the amount with
            // a 折 suffix. Type 3 hides the amount and shows only 间夜, and any other type hides all
            // three views.
            switch (coupon.getType()) {
                case 0:
                case 1:
                    itemCouponAmountMarkTV.setVisibility(View.VISIBLE);
                    itemCouponAmountLayout.setVisibility(View.VISIBLE);
                    itemCouponDiscountMarkTV.setVisibility(View.GONE);
                    break;
                case 2://折扣
                    itemCouponAmountMarkTV.setVisibility(View.GONE);
                    itemCouponAmountLayout.setVisibility(View.VISIBLE);
                    itemCouponDiscountMarkTV.setVisibility(View.VISIBLE);
                    itemCouponDiscountMarkTV.setText("折");
                    break;
                case 3://间夜
                    itemCouponAmountMarkTV.setVisibility(View.GONE);
                    itemCouponAmountLayout.setVisibility(View.GONE);
                    itemCouponDiscountMarkTV.setVisibility(View.VISIBLE);
                    itemCouponDiscountMarkTV.setText("间夜");
                    break;
                case 6:
                    itemCouponAmountMarkTV.setVisibility(View.VISIBLE);
                    itemCouponAmountLayout.setVisibility(View.VISIBLE);
                    itemCouponDiscountMarkTV.setVisibility(View.GONE);
                    break;
                // Every branch sets all three visibilities because holders are recycled: otherwise
                // a holder last used for type 3 would keep its amount hidden when reused for a
                // type 0 coupon.
                default:
                    itemCouponAmountMarkTV.setVisibility(View.GONE);
                    itemCouponAmountLayout.setVisibility(View.GONE);
                    itemCouponDiscountMarkTV.setVisibility(View.GONE);
                    break;
            }
            //一般来说只有可用的优惠券才做选中，这里加个判断只让可用的优惠券执行选中逻辑
            itemCouponLayout.setSelected(true);
            // All row views start selected, and only the unusable branch below turns them off, so
            // usable rows always draw in their active state.
            itemCouponAmountMarkTV.setSelected(true);
            itemCouponAmountTV.setSelected(true);
            itemCouponTypeTV.setSelected(true);
            itemCouponDescTV.setSelected(true);
            itemCouponValidityTV.setSelected(true);
            itemCouponLine.setSelected(true);
            // Status "1" means usable, matching the click handler. A usable row at
            // selectedPosition shows the mark and hides both divider lines; for example,
            // selectedPosition 2 makes row 2 the only marked row.
            if ("1".equals(coupon.getStatus()) && selectedPosition == position) {
                itemCouponMarkIV.setSelected(true);
                itemCouponMarkIV.setVisibility(View.VISIBLE);
                itemCouponLine_bottom.setVisibility(View.INVISIBLE);
                itemCouponLine_top.setVisibility(View.INVISIBLE);
            } else if (!"1".equals(coupon.getStatus())) {
                // Unusable coupons clear every selected state, hide the mark and show both lines,
                // whatever selectedPosition says.
                itemCouponLayout.setSelected(false);
                itemCouponAmountMarkTV.setSelected(false);
                itemCouponAmountTV.setSelected(false);
                itemCouponTypeTV.setSelected(false);
                itemCouponDescTV.setSelected(false);
                itemCouponValidityTV.setSelected(false);
                itemCouponLine.setSelected(false);
                itemCouponMarkIV.setSelected(false);
                itemCouponMarkIV.setVisibility(View.INVISIBLE);
                itemCouponLine_bottom.setVisibility(View.VISIBLE);
                itemCouponLine_top.setVisibility(View.VISIBLE);
            } else {
                // A usable row that is not chosen keeps the active styling from above but hides
                // the mark and both lines.
                itemCouponMarkIV.setSelected(false);
                itemCouponMarkIV.setVisibility(View.INVISIBLE);
                itemCouponLine_bottom.setVisibility(View.INVISIBLE);
                itemCouponLine_top.setVisibility(View.INVISIBLE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(coupon.getStatus())) {//优惠券可用
                        // The mark's selected state from the last bind means "this row is chosen".
                        // Tapping row 2 while selectedPosition is 2 sets it to -1; tapping row 4
                        // sets it to 4, and the redraw unmarks row 2.
                        if (itemCouponMarkIV.isSelected()) {
                            //选中状态下，重复点击取消选中，并传-1给回调
                            selectedPosition = -1;
                        } else {
                            selectedPosition = position;
                        }
                        // Redraws every row so the previously marked row is cleared as well.
                        notifyDataSetChanged();
                        // The first argument is always the tapped row and the third is the new
                        // selection, which is -1 after a deselect. clickCallback is dereferenced
                        // here, so it must be non-null.
                        clickCallback.callback(position, coupon.getCouponId(), selectedPosition);
                    } else {
                        ToastUtils.show("优惠券不可用");
                    }
                }
            });
        }
    }


}
