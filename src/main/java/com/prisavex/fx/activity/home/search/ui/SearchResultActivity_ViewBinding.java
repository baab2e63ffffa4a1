/*
 * Connects SearchResultActivity's fields and click handling to its layout. The constructor stores
 * each typed view in its field, and gives five views a DebouncingOnClickListener that forwards the
 * click to target.onClick. Each of those five views is also kept in one of the viewandroid fields,
 * because only complexSortBg has a field in the activity. unbind nulls the activity's fields, then
 * detaches the five listeners through those kept references and drops them. A second unbind
 * throws, because target is already null.
 */
package com.prisavex.fx.activity.home.search.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.FlowTagLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    /**
     * References to the five click views, kept here so unbind can detach their listeners even for
     * views the activity holds no field for.
     */
    private View viewandroid;
    private View viewandroid1;
    private View viewandroid2;
    private View viewandroid3;
    private View viewandroid4;

    @UiThread
    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        this.target = target;

        target.searchViewParent = Utils.findRequiredViewAsType(source, R.id.search_view_parent, "field 'searchViewParent'", LinearLayout.class);
        target.searchTopTar = Utils.findRequiredViewAsType(source, R.id.search_top_tar, "field 'searchTopTar'", LinearLayout.class);
        target.searchFilterLayout = Utils.findRequiredViewAsType(source, R.id.search_filter_layout, "field 'searchFilterLayout'", LinearLayout.class);
        target.searchKeywordsTV = Utils.findRequiredViewAsType(source, R.id.search_key_words_filter_tv, "field 'searchKeywordsTV'", TextView.class);
        target.searchMenuView = Utils.findRequiredViewAsType(source, R.id.search_menu_view, "field 'searchMenuView'", RelativeLayout.class);
        target.tab_view = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tab_view'", TabLayout.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        target.productRecycle = Utils.findRequiredViewAsType(source, R.id.productRecycle, "field 'productRecycle'", RecyclerView.class);
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
        target.complexSortRcv = Utils.findRequiredViewAsType(source, R.id.complex_sort_lv, "field 'complexSortRcv'", RecyclerView.class);
        target.complexSortLayout = Utils.findRequiredViewAsType(source, R.id.complexSortLayout, "field 'complexSortLayout'", RelativeLayout.class);
        target.complexSortTV = Utils.findRequiredViewAsType(source, R.id.complexSortTV, "field 'complexSortTV'", TextView.class);
        // complexSortBg is looked up as a plain View and serves both as a field and as a click
        // source, and the description string names both so a missing view is reported for each
        // use.
        View view = Utils.findRequiredView(source, R.id.complexSortBg, "field 'complexSortBg' and method 'onClick'");
        target.complexSortBg = view;
        viewandroid = view;
        // DebouncingOnClickListener filters rapid repeated taps before calling doClick, so quick
        // double taps reach onClick as one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.searchEmptyKeywordTV = Utils.findRequiredViewAsType(source, R.id.searchEmptyKeywordTV, "field 'searchEmptyKeywordTV'", TextView.class);
        target.searchEmptyKeywordTipTV = Utils.findRequiredViewAsType(source, R.id.searchEmptyKeywordTipTV, "field 'searchEmptyKeywordTipTV'", TextView.class);
        target.searchHotKeysLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_keys_layout, "field 'searchHotKeysLayout'", LinearLayout.class);
        target.hotSearchTagLayout = Utils.findRequiredViewAsType(source, R.id.hot_search_tag_layout, "field 'hotSearchTagLayout'", FlowTagLayout.class);
        // searchViewLL, complexSortClearLayout, filterView and search_done_tv get only click
        // handling and are kept only in these local fields.
        viewandroid1 = Utils.findRequiredView(source, R.id.searchViewLL, "method 'onClick'");
        viewandroid1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewandroid2 = Utils.findRequiredView(source, R.id.complexSortClearLayout, "method 'onClick'");
        viewandroid2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewandroid3 = Utils.findRequiredView(source, R.id.filterView, "method 'onClick'");
        viewandroid3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewandroid4 = Utils.findRequiredView(source, R.id.search_done_tv, "method 'onClick'");
        viewandroid4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity target = this.target;
        // Guards against a second unbind, after which target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchViewParent = null;
        target.searchTopTar = null;
        target.searchFilterLayout = null;
        target.searchKeywordsTV = null;
        target.searchMenuView = null;
        target.tab_view = null;
        target.refresh_layout = null;
        target.productRecycle = null;
        target.ll_null = null;
        target.complexSortRcv = null;
        target.complexSortLayout = null;
        target.complexSortTV = null;
        target.complexSortBg = null;
        target.searchEmptyKeywordTV = null;
        target.searchEmptyKeywordTipTV = null;
        target.searchHotKeysLayout = null;
        target.hotSearchTagLayout = null;

        // Listeners are removed after the fields are cleared, using the kept references, so the
        // views stop holding listeners that capture the activity.
        viewandroid.setOnClickListener(null);
        viewandroid = null;
        viewandroid1.setOnClickListener(null);
        viewandroid1 = null;
        viewandroid2.setOnClickListener(null);
        viewandroid2 = null;
        viewandroid3.setOnClickListener(null);
        viewandroid3 = null;
        viewandroid4.setOnClickListener(null);
        viewandroid4 = null;
    }
}
