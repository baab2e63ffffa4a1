/*
 * Binds the layout views to the FindSquareFragment fields and routes clicks on four views to its
 * OnClickView method. unbind reverses this: it sets the fields to null and removes the listeners,
 * and a second call throws IllegalStateException.
 */
package com.prisavex.fx.activity.albion.ugc.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FxPagerSlidingTabStrip;

public class FindSquareFragment_ViewBinding implements Unbinder {
    public FindSquareFragment target;

    /**
     * Kept only so that unbind can remove the listeners; searchView and retryView have no matching
     * field on the fragment.
     */
    public View topBackView;
    public View floatingActionBarView;
    public View searchView;
    public View retryView;

    /**
     * ButterKnife's required lookups throw when a view is missing or has the wrong type, so the
     * layout must contain every id used here.
     */
    @UiThread
    public FindSquareFragment_ViewBinding(final FindSquareFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.swipe_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTextViewTitle'", TextView.class);
        target.mPagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.indicator_brand, "field 'mPagerSlidingTabStrip'", FxPagerSlidingTabStrip.class);
        target.brandViewPager = Utils.findRequiredViewAsType(source, R.id.indicator_view2, "field 'brandViewPager'", ViewPager2.class);

        View view = Utils.findRequiredView(source, R.id.find_top_back, "field 'topBack' and method 'OnClickView'");
        target.topBack = Utils.castView(view, R.id.find_top_back, "field 'topBack'", ImageView.class);
        topBackView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling
        // OnClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.floatingactionbar, "field 'floatingactionbar' and method 'OnClickView'");
        target.floatingactionbar = Utils.castView(view, R.id.floatingactionbar, "field 'floatingactionbar'", ImageView.class);
        floatingActionBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        target.findNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'findNetworkErrorLayout'", RelativeLayout.class);

        // This view is bound for its click only and is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.find_search, "method 'OnClickView'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.retry_text, "method 'OnClickView'");
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
    }

    /**
     * The target is cleared first, so any later call hits the null check and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        FindSquareFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mToolbar = null;
        target.mTextViewTitle = null;
        target.mPagerSlidingTabStrip = null;
        target.brandViewPager = null;
        target.topBack = null;
        target.floatingactionbar = null;
        target.findNetworkErrorLayout = null;

        // Removing the listeners keeps the views from holding on to this binding and its fragment
        // after unbind.
        topBackView.setOnClickListener(null);
        topBackView = null;
        floatingActionBarView.setOnClickListener(null);
        floatingActionBarView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
