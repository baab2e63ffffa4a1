/*
 * Lets the user pick one coupon from a list fetched for a product, or redeem a typed code, and
 * returns the choice to the calling screen. onCreate binds the views, then initView reads the
 * product extras, wires the list adapter and calls requestCoupons. The presenter's reply arrives
 * in onCouponsLoaded, which refills the shared coupons list and picks selectedCoupon. Row taps
 * reach callback, a redemption goes through exchangeCoupon and onExchangeSuccess reloads the list,
 * and useCouponOnClick hands back the current selectedCoupon with RESULT_OK.
 */
package com.prisavex.fx.activity.mine.coupon.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.mine.coupon.adapter.SelectCouponAdapter;
import com.prisavex.fx.activity.mine.coupon.model.CouponEntity;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.listener.ClickCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CouponPresenter;
import unnamed.CouponView;
import unnamed.RequestContract;
import unnamed.ToastUtils;

@TargetApi(19)
public class SelectCouponActivity extends BaseActivity implements CouponView, ClickCallback {
    @BindView(R.id.recycle) public RecyclerView recycle;
    @BindView(R.id.ll_no_more) public LinearLayout ll_no_more;
    @BindView(R.id.ll_null) public LinearLayout ll_null;
    @BindView(R.id.et_coupon) public EditText et_coupon;
    @BindView(R.id.tv_exchange) public TextView tv_exchange;
    public SelectCouponAdapter adapter;
    /**
     * The adapter receives this same list instance in initView, and onCouponsLoaded refills it in
     * place rather than replacing it; callback indexes into it by the position it receives.
     */
    public List<CouponEntity> coupons = new ArrayList<>();
    public RequestContract presenter;
    /**
     * productType is sent as "23" on every request; productId and totalPrice are replaced in
     * initView from the intent extras and become null if those extras are absent.
     */
    public String productId = "", productType = "23", totalPrice = "";
    public ArrayList<String> brandIds = new ArrayList<>();
    /**
     * Coupon id preselected by the caller; when it is empty or absent, onCouponsLoaded picks the
     * first loaded coupon instead.
     */
    public String couponId = "";
    /**
     * Null means no coupon is chosen, and useCouponOnClick then returns a result intent with no
     * extras.
     */
    public CouponEntity selectedCoupon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fx_activity_select_coupon);
        // Binding has to run before initView, because initView uses recycle, et_coupon and
        // tv_exchange straight away.
        ButterKnife.bind(this);
        initView();
    }

    public void useCouponOnClick(View view) {
        Intent intent = new Intent();
        if (selectedCoupon != null) {
            intent.putExtra("couponCode", selectedCoupon.getCouponCode());
            intent.putExtra("couponsId", selectedCoupon.getCouponId());
            intent.putExtra("name", selectedCoupon.getName());
        }
        // The result is RESULT_OK whether or not a coupon is selected; only the extras tell the
        // two cases apart.
        setResult(RESULT_OK, intent);
        finish();
    }

    public void initView() {
        productId = getIntent().getStringExtra("productId");
        totalPrice = getIntent().getStringExtra("totalPrice");
        couponId = getIntent().getStringExtra("couponId");

        // Both brand ids go out as a list in every coupon request; initView is called only from
        // onCreate, so they are added once per instance.
        brandIds.add("1");
        brandIds.add("2");
        recycle.setHasFixedSize(true);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);
        // The activity is passed both as context and as the ClickCallback, so row taps come back
        // to callback().
        adapter = new SelectCouponAdapter(this, coupons, couponId, this);
        recycle.setAdapter(adapter);
        // The adapter is attached before the first request so that onCouponsLoaded finds a
        // non-null adapter.
        requestCoupons();

        et_coupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled for any non-empty text, including spaces only; onClick
                // trims the text and rejects that case with a toast.
                if (!TextUtils.isEmpty(s.toString())) {
                    tv_exchange.setBackgroundResource(R.drawable.fx_btn_green);
                    tv_exchange.setEnabled(true);
                } else {
                    tv_exchange.setBackgroundResource(R.drawable.fx_btn_green_light);
                    tv_exchange.setEnabled(false);
                }
                // Padding is set again after the background change because setting a background
                // drawable can replace the view's padding with the drawable's own.
                tv_exchange.setPadding((int) getResources().getDimension(R.dimen.dim_margin_max),
                        (int) getResources().getDimension(R.dimen.dim_margin_max_bottom),
                        (int) getResources().getDimension(R.dimen.dim_margin_max),
                        (int) getResources().getDimension(R.dimen.dim_margin_max_bottom));
            }
        });
    }

    //获取优惠券
    public void requestCoupons() {
        Map<String, Object> queryMap = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("brandId", brandIds);
        params.put("productId", productId);
        params.put("productType", productType);
        params.put("totalPrice", totalPrice);
        // Every parameter is nested under "reqDtos"; exchangeCoupon uses the same wrapper.
        queryMap.put("reqDtos", params);
        // The presenter is created lazily here or in exchangeCoupon, and both requests share it.
        if (presenter == null) {
            presenter = new CouponPresenter(this);
        }
        presenter.listCoupons(queryMap);
    }

    @OnClick({R.id.tv_exchange, R.id.iv_coupon_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exchange:
                String code = et_coupon.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    exchangeCoupon(code);
                } else {
                    ToastUtils.show("请输入兑换码");
                }
                break;
            case R.id.iv_coupon_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends only the entered code, under "ecoupon". The list is not touched here; it is reloaded
     * in onExchangeSuccess.
     */
    public final void exchangeCoupon(String code) {
        Map<String, Object> queryMap = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("ecoupon", code);
        if (presenter == null) {
            presenter = new CouponPresenter(this);
        }
        queryMap.put("reqDtos", params);
        presenter.loadCoupons(queryMap);
    }

    @Override
    public void onCouponsLoaded(List<CouponEntity> coupons) {
        // A null result leaves the current list and selection unchanged, but the adapter is still
        // refreshed below.
        if (coupons != null) {
            this.coupons.clear();
            this.coupons.addAll(coupons);
            if (this.coupons.size() > 0) {
                ll_null.setVisibility(View.GONE);
            } else {
                // An empty list hides both the "no more" footer and the list content and shows the
                // empty view.
                ll_no_more.setVisibility(View.GONE);
                ll_null.setVisibility(View.VISIBLE);
            }
            // With no preset couponId, the first coupon is taken and the loop stops. Otherwise
            // every coupon is scanned and the last one with a matching id wins; for example,
            // couponId "B" with [A, B, C] selects B. If nothing matches, the previous
            // selectedCoupon stays.
            for (int i = 0; i < this.coupons.size(); i++) {
                if (TextUtils.isEmpty(couponId)) {
                    selectedCoupon = this.coupons.get(i);
                    break;
                } else {
                    if (this.coupons.get(i).getCouponId().equals(couponId)) {
                        selectedCoupon = this.coupons.get(i);
                    }
                }
            }
        }
        adapter.updateCoupons(this.coupons);
    }

    @Override
    public void onExchangeSuccess(Object response) {
        ToastUtils.show("兑换成功");
        // Reloads so that the newly redeemed coupon shows up in the list.
        requestCoupons();
    }

    @Override
    public void callback(int position, String value, int type) {
        // An empty value means the row was deselected; any other value selects coupons[position].
        // The type argument is ignored.
        if ("".equals(value)) {
            selectedCoupon = null;
        } else {
            selectedCoupon = coupons.get(position);
        }
    }
}
