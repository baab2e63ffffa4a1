/*
 * Connects the fm_hotel_brand_home layout to typed view references. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or hand an already inflated
 * tree to bind directly. bind looks up every required child id in a fixed order and, only when all
 * are found, builds an instance whose public final fields hold the views. The first id not found
 * aborts with a NullPointerException naming that id. The fields are set once in the constructor,
 * and getRoot returns the root RelativeLayout that was bound.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.MyAdGallery;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;

/** Viewbinding class fr fm hotel brand home.*/
public final class FmHotelBrandHomeBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; it is the node whose descendants were
     * searched for every other field.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Each field below is set from the constructor argument of the same name; bind reaches the
     * constructor only after finding all of them, so through bind none is null.
     */
    @NonNull
    public final MyAdGallery adGallery;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MTextView subtitleText;

    @NonNull
    public final MTextView priceText;

    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final MTextView moreText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final MTextView emptyText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final MTextView hintText;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MTextView tipText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout footerLayout;

    public FmHotelBrandHomeBinding(@NonNull RelativeLayout rootView, @NonNull MyAdGallery adGallery,
                                    @NonNull CardView cardView, @NonNull LinearLayout headerLayout,
                                    @NonNull RelativeLayout topLayout, @NonNull ImageView icon,
                                    @NonNull LinearLayout container, @NonNull TextView titleText,
                                    @NonNull MTextView subtitleText, @NonNull MTextView priceText,
                                    @NonNull CardView toolbar, @NonNull ProLoadingView loadingView,
                                    @NonNull LinearLayout menuLayout, @NonNull MTextView moreText,
                                    @NonNull TextView countText, @NonNull RecyclerView recyclerView,
                                    @NonNull LinearLayout listLayout, @NonNull MTextView emptyText,
                                    @NonNull NestedScrollView scrollView, @NonNull EditText searchInput,
                                    @NonNull MTextView hintText, @NonNull LinearLayout tabContainer,
                                    @NonNull TabLayout tabLayout, @NonNull MTextView tipText,
                                    @NonNull TextView footerText, @NonNull LinearLayout footerLayout,
                                    @NonNull ImageView imageView, @NonNull LinearLayout shareLayout,
                                    @NonNull TextView textView) {
        this.rootView = rootView;
        this.adGallery = adGallery;
        this.cardView = cardView;
        this.headerLayout = headerLayout;
        this.topLayout = topLayout;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.menuLayout = menuLayout;
        this.moreText = moreText;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.listLayout = listLayout;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.searchInput = searchInput;
        this.hintText = hintText;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.tipText = tipText;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and false, so the root gets no parent layout params and is not added to any
     * view group.
     */
    @NonNull
    public static FmHotelBrandHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because parent.addView is then called on
     * it and a null parent throws NullPointerException.
     */
    @NonNull
    public static FmHotelBrandHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build the root's layout
        // params from it, while the result stays the layout's own root rather than parent, which
        // is what bind must search and cast.
        View root = inflater.inflate(R.layout.fm_hotel_brand_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception is thrown with the
        // root already attached to parent.
        return bind(root);
    }

    /**
     * Inflates nothing, so it can also wrap a tree inflated elsewhere, as long as its root is a
     * RelativeLayout holding every required id.
     */
    @NonNull
    public static FmHotelBrandHomeBinding bind(@NonNull View rootView) {
        // Each lookup that finds nothing leaves the block with its id for the error message.
        int id;
        // Every failed lookup breaks out to the code after the block, while full success returns
        // from inside it, so the throw below is reached only on failure.
        missingId: {
            // id is written before each lookup so that after a break it still holds the failed id;
            // if adGallery exists but cardView does not, id equals R.id.cardView when the block is
            // left.
            id = R.id.adGallery;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself; a view with this id but another type throws ClassCastException on
            // assignment here.
            MyAdGallery adGallery = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first null, so when several ids are missing the message names
            // only the earliest one in this order.
            if (adGallery == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.topLayout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.priceText;
            MTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // toolbar and loadingView must be found for bind to succeed, exactly like every id
            // checked before them.
            id = R.id.toolbar;
            CardView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.menuLayout;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.moreText;
            MTextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.listLayout;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.emptyText;
            MTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.hintText;
            MTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.tabContainer;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tipText;
            MTextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The last three lookups are required as well; a layout lacking share_layout, for
            // example, fails here before any binding is built.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // This id is declared as share_layout, with an underscore, so the layout must use
            // exactly that name.
            id = R.id.share_layout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // layout root is another type, and since it comes after the lookups, a missing id is
            // reported first.
            return new FmHotelBrandHomeBinding((RelativeLayout) rootView, adGallery, cardView,
                    headerLayout, topLayout, icon, container, titleText, subtitleText, priceText,
                    toolbar, loadingView, menuLayout, moreText, countText, recyclerView, listLayout,
                    emptyText, scrollView, searchInput, hintText, tabContainer, tabLayout, tipText,
                    footerText, footerLayout, imageView, shareLayout, textView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable resource name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
