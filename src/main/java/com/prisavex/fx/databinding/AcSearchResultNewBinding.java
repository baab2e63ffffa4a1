/*
 * Holds typed references to the views of the ac_search_result_new layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind. bind looks up each required
 * child by ID in a fixed order, and the first lookup that returns null ends the search with a
 * NullPointerException naming that ID's resource. When every lookup succeeds, bind casts the root
 * to LinearLayout and passes all views to the constructor, which keeps them in final fields.
 * getRoot returns the stored root.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.MTextView;

public final class AcSearchResultNewBinding implements ViewBinding {
    /**
     * Root of the inflated tree: bind casts the view it was given to LinearLayout and stores it
     * here, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FlowTagLayout flowTagLayout;

    @NonNull
    public final LinearLayout firstSectionLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Declared as plain View, so bind accepts any view type that carries R.id.divider; callers
     * need a cast to use subclass methods.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout sortLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final RecyclerView gridList;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView mapIcon;

    @NonNull
    public final TextView mapText;

    @NonNull
    public final RelativeLayout searchBarLayout;

    /**
     * Typed as MTextView, so the view with R.id.keyword_text must be that class or a subclass, or
     * a ClassCastException is thrown when the generic lookup result is assigned in bind.
     */
    @NonNull
    public final MTextView keywordText;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final LinearLayout tabContentLayout;
    @NonNull
    public final LinearLayout footerLayout;

    // rootLayout is the same view as rootView and is not stored.
    public AcSearchResultNewBinding(@NonNull LinearLayout rootView, @NonNull FlowTagLayout flowTagLayout,
                                     @NonNull LinearLayout firstSectionLayout, @NonNull RelativeLayout headerLayout,
                                     @NonNull View divider, @NonNull RecyclerView resultList,
                                     @NonNull RecyclerView suggestionList, @NonNull SwipeRefreshLayout refreshLayout,
                                     @NonNull TextView titleText, @NonNull LinearLayout filterLayout,
                                     @NonNull TextView countText, @NonNull TextView emptyText,
                                     @NonNull LinearLayout sortLayout, @NonNull LinearLayout priceLayout,
                                     @NonNull RecyclerView gridList, @NonNull LinearLayout bottomLayout,
                                     @NonNull ImageView mapIcon, @NonNull TextView mapText,
                                     @NonNull RelativeLayout searchBarLayout, @NonNull MTextView keywordText,
                                     @NonNull ImageView clearIcon, @NonNull TextView submitText,
                                     @NonNull TabLayout tabs, @NonNull LinearLayout tabContentLayout,
                              @NonNull LinearLayout footerLayout, @NonNull LinearLayout rootLayout) {
        // Copies each argument into its matching final field with no checks; @NonNull is not
        // enforced at run time, so a direct caller must pass real views.
        this.rootView = rootView;
        this.flowTagLayout = flowTagLayout;
        this.firstSectionLayout = firstSectionLayout;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.resultList = resultList;
        this.suggestionList = suggestionList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.filterLayout = filterLayout;
        this.countText = countText;
        this.emptyText = emptyText;
        this.sortLayout = sortLayout;
        this.priceLayout = priceLayout;
        this.gridList = gridList;
        this.bottomLayout = bottomLayout;
        this.mapIcon = mapIcon;
        this.mapText = mapText;
        this.searchBarLayout = searchBarLayout;
        this.keywordText = keywordText;
        this.clearIcon = clearIcon;
        this.submitText = submitText;
        this.tabs = tabs;
        this.tabContentLayout = tabContentLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root object on every call, which the ViewBinding contract expects.
        return rootView;
    }

    @NonNull
    public static AcSearchResultNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_* attributes on the XML root have nothing to
        // resolve against, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcSearchResultNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always passes false to the inflater, so the call returns the layout's own root rather
        // than the parent; a non-null parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.ac_search_result_new, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly; with false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if an ID is missing the exception is thrown while the
        // view is already added to parent.
        return bind(root);
    }

    @NonNull
    public static AcSearchResultNewBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; it is declared outside the block so the code after the
        // block still knows which lookup failed.
        int id;
        // Labeled block: each break missingId jumps past the return to the exception code, so the
        // block only completes normally by returning a binding.
        missingId:
        {
            // Lookups follow the constructor's parameter order and only the first missing ID is
            // reported; for example, if both result_list and tabs are absent, the message names
            // result_list.
            id = R.id.flow_tag_layout;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no view has the ID.
            FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowTagLayout == null) {
                break missingId;
            }

            id = R.id.first_section_layout;
            LinearLayout firstSectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstSectionLayout == null) {
                break missingId;
            }

            id = R.id.header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.result_list;
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = R.id.suggestion_list;
            RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
            if (suggestionList == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.filter_layout;
            LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.sort_layout;
            LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortLayout == null) {
                break missingId;
            }

            id = R.id.price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.grid_list;
            RecyclerView gridList = ViewBindings.findChildViewById(rootView, id);
            if (gridList == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.map_icon;
            ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
            if (mapIcon == null) {
                break missingId;
            }

            id = R.id.map_text;
            TextView mapText = ViewBindings.findChildViewById(rootView, id);
            if (mapText == null) {
                break missingId;
            }

            id = R.id.search_bar_layout;
            RelativeLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchBarLayout == null) {
                break missingId;
            }

            id = R.id.keyword_text;
            MTextView keywordText = ViewBindings.findChildViewById(rootView, id);
            if (keywordText == null) {
                break missingId;
            }

            id = R.id.clear_icon;
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = R.id.submit_text;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tab_content_layout;
            LinearLayout tabContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabContentLayout == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            // The same object as rootView, cast again for the constructor's rootLayout parameter;
            // the cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // Reached only when every lookup returned non-null. Arguments must follow the
            // constructor's parameter list exactly, because several neighbours share a type (three
            // RecyclerViews, many TextViews and LinearLayouts) and a swap would still compile.
            return new AcSearchResultNewBinding((LinearLayout) rootView, flowTagLayout, firstSectionLayout,
                headerLayout, divider, resultList, suggestionList, refreshLayout, titleText, filterLayout, countText,
                emptyText, sortLayout, priceLayout, gridList, bottomLayout, mapIcon, mapText, searchBarLayout,
                keywordText, clearIcon, submitText, tabs, tabContentLayout, footerLayout, rootLayout);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry, for
        // instance ending in id/grid_list when grid_list was the failed lookup; it throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, not by returning null, so callers never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
