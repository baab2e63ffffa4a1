/*
 * Links the views of PoiSelectFragment's layout to the fragment's fields and routes clicks on five
 * views to onClickView. The constructor looks each view up by id in the inflated source, assigns
 * it to the target field, and attaches a debouncing click listener where a click handler is
 * declared. The views that received listeners are kept in fields so that unbind can detach them.
 * unbind clears the target's view fields and those listeners, and it may run only once per
 * binding.
 */
package com.prisavex.fx.activity.ugc.poi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.activity.ugc.widget.CommonTabLayout;
import com.prisavex.fx.activity.ugc.widget.IndexBar.widget.IndexBar;
import com.prisavex.fx.R;

public class PoiSelectFragment_ViewBinding implements Unbinder {
    public PoiSelectFragment target;

    /**
     * Held only so that unbind can remove the click listeners attached in the constructor.
     */
    public View provinceView;
    public View cityView;
    public View districtView;
    public View otherView;
    public View okView;

    @UiThread
    public PoiSelectFragment_ViewBinding(final PoiSelectFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from source or the view has a
        // different type, and the description string names the field in that error.
        target.mPagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.board, "field 'mPagerSlidingTabStrip'", CommonTabLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mRecommendList = Utils.findRequiredViewAsType(source, R.id.recommendList, "field 'mRecommendList'", RecyclerView.class);
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        // The province view is both a field and a click target, so it is found once without a
        // type, cast for the field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.province, "field 'mProvinceTV' and method 'onClickView'");
        target.mProvinceTV = Utils.castView(view, R.id.province, "field 'mProvinceTV'", TextView.class);
        provinceView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap runs
        // onClickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.city, "field 'mCityTV' and method 'onClickView'");
        target.mCityTV = Utils.castView(view, R.id.city, "field 'mCityTV'", TextView.class);
        cityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.district, "field 'mDistrictTVt' and method 'onClickView'");
        target.mDistrictTVt = Utils.castView(view, R.id.district, "field 'mDistrictTVt'", TextView.class);
        districtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.other, "field 'mOtherTV' and method 'onClickView'");
        target.mOtherTV = Utils.castView(view, R.id.other, "field 'mOtherTV'", TextView.class);
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mSelectGroup = Utils.findRequiredViewAsType(source, R.id.poi_columns, "field 'mSelectGroup'", ViewGroup.class);
        // The ok button has no field and is bound only for its click.
        view = Utils.findRequiredView(source, R.id.ok, "method 'onClickView'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PoiSelectFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views after they are released.
        target.mPagerSlidingTabStrip = null;
        target.recyclerView = null;
        target.mRecommendList = null;
        target.mIndexBar = null;
        target.tip = null;
        target.mProvinceTV = null;
        target.mCityTV = null;
        target.mDistrictTVt = null;
        target.mOtherTV = null;
        target.mSelectGroup = null;

        // Removing each listener drops the view's reference to the fragment through the anonymous
        // listener.
        provinceView.setOnClickListener(null);
        provinceView = null;
        cityView.setOnClickListener(null);
        cityView = null;
        districtView.setOnClickListener(null);
        districtView = null;
        otherView.setOnClickListener(null);
        otherView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
