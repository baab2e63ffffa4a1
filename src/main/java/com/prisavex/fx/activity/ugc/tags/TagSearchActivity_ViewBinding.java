/*
 * Binds the tag search activity's four view fields. The constructor looks up each view by id in
 * the source view, and the lookup fails if a view is missing or of the wrong type. unbind sets the
 * fields back to null and may be called only once.
 */
package com.prisavex.fx.activity.ugc.tags;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MyEditText;

public class TagSearchActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind; that null is what marks the binding as cleared.
     */
    public TagSearchActivity target;

    @UiThread
    public TagSearchActivity_ViewBinding(TagSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field description if the id is absent or the view
        // cannot be cast to the given class.
        target.keywords_et = Utils.findRequiredViewAsType(source, R.id.edtxt_search_keywords, "field 'keywords_et'", MyEditText.class);
        target.rcv_history = Utils.findRequiredViewAsType(source, R.id.recyclerview_active_list, "field 'rcv_history'", RecyclerView.class);
        target.searchTopBarLayout = Utils.findRequiredViewAsType(source, R.id.search_top_bar_layout, "field 'searchTopBarLayout'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_tag_search_tablayout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagSearchActivity target = this.target;
        // A second call to unbind throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so any later unbind call is rejected.
        this.target = null;

        target.keywords_et = null;
        target.rcv_history = null;
        target.searchTopBarLayout = null;
        target.mTabLayout = null;
    }
}
