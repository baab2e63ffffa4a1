/*
 * Gives typed access to the views of the search page layout. inflate builds the layout from
 * R.layout.ac_search and passes its root to bind. bind looks up each required id under that root
 * in a fixed order, stops at the first one not found and throws, and otherwise hands all views
 * plus the root, cast to LinearLayout, to the private constructor. After that the fields only hold
 * references, and the binding keeps no other state.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FlowTagLayout;

/**
 * Views of R.layout.ac_search (the search entry page), each id named as its field.
 */
public final class AcSearchBinding implements ViewBinding {
  /**
   * Root of the layout, reached through getRoot; bind casts the given root view to LinearLayout to
   * fill it.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * Declared as plain View, so only View methods are reachable without a cast; the same holds for
   * the two tab line fields.
   */
  @NonNull
  public final View mSearchTitleBar;
  @NonNull
  public final ImageView mSearchBackBtn;
  @NonNull
  public final EditText mSearchET;
  @NonNull
  public final TextView mSearchBtn;
  @NonNull
  public final LinearLayout mSearchDefaultLayout;
  @NonNull
  public final LinearLayout mSearchHistoryLayout;
  @NonNull
  public final ImageView mSearchClearHistoryBtn;
  @NonNull
  public final FlowTagLayout mSearchHistoryTagLayout;
  @NonNull
  public final TextView mSearchShowAllBtn;
  @NonNull
  public final LinearLayout mSearchHotKeyLayout;
  @NonNull
  public final FlowTagLayout mSearchHotKeyTagLayout;
  @NonNull
  public final LinearLayout mSearchRankLayout;
  @NonNull
  public final LinearLayout mSearchRankTabLayout;
  @NonNull
  public final TextView mSearchHotTabTV;
  @NonNull
  public final View mSearchHotTabLine;
  @NonNull
  public final TextView mSearchSalesTabTV;
  @NonNull
  public final View mSearchSalesTabLine;
  @NonNull
  public final ImageView mSearchRankIconIV;
  @NonNull
  public final TextView mSearchRankTitleTV;
  @NonNull
  public final TextView mSearchBillboardBtn;
  /**
   * Like mSearchKeyRV, this RecyclerView shows nothing until the caller gives it a layout manager
   * and an adapter; the binding sets neither.
   */
  @NonNull
  public final RecyclerView mSearchRankRV;
  @NonNull
  public final RecyclerView mSearchKeyRV;
  @NonNull
  public final LinearLayout mSearchNoResultLayout;
  @NonNull
  public final TextView mSearchKeywordBtn;
  /**
   * Only bind calls this, with arguments in the same order as the parameters; swapping two
   * arguments of the same type would still compile but bind the wrong views.
   */
  private AcSearchBinding(@NonNull LinearLayout rootView,
      @NonNull View mSearchTitleBar,
      @NonNull ImageView mSearchBackBtn,
      @NonNull EditText mSearchET,
      @NonNull TextView mSearchBtn,
      @NonNull LinearLayout mSearchDefaultLayout,
      @NonNull LinearLayout mSearchHistoryLayout,
      @NonNull ImageView mSearchClearHistoryBtn,
      @NonNull FlowTagLayout mSearchHistoryTagLayout,
      @NonNull TextView mSearchShowAllBtn,
      @NonNull LinearLayout mSearchHotKeyLayout,
      @NonNull FlowTagLayout mSearchHotKeyTagLayout,
      @NonNull LinearLayout mSearchRankLayout,
      @NonNull LinearLayout mSearchRankTabLayout,
      @NonNull TextView mSearchHotTabTV,
      @NonNull View mSearchHotTabLine,
      @NonNull TextView mSearchSalesTabTV,
      @NonNull View mSearchSalesTabLine,
      @NonNull ImageView mSearchRankIconIV,
      @NonNull TextView mSearchRankTitleTV,
      @NonNull TextView mSearchBillboardBtn,
      @NonNull RecyclerView mSearchRankRV,
      @NonNull RecyclerView mSearchKeyRV,
      @NonNull LinearLayout mSearchNoResultLayout,
      @NonNull TextView mSearchKeywordBtn) {
    this.rootView = rootView;
    this.mSearchTitleBar = mSearchTitleBar;
    this.mSearchBackBtn = mSearchBackBtn;
    this.mSearchET = mSearchET;
    this.mSearchBtn = mSearchBtn;
    this.mSearchDefaultLayout = mSearchDefaultLayout;
    this.mSearchHistoryLayout = mSearchHistoryLayout;
    this.mSearchClearHistoryBtn = mSearchClearHistoryBtn;
    this.mSearchHistoryTagLayout = mSearchHistoryTagLayout;
    this.mSearchShowAllBtn = mSearchShowAllBtn;
    this.mSearchHotKeyLayout = mSearchHotKeyLayout;
    this.mSearchHotKeyTagLayout = mSearchHotKeyTagLayout;
    this.mSearchRankLayout = mSearchRankLayout;
    this.mSearchRankTabLayout = mSearchRankTabLayout;
    this.mSearchHotTabTV = mSearchHotTabTV;
    this.mSearchHotTabLine = mSearchHotTabLine;
    this.mSearchSalesTabTV = mSearchSalesTabTV;
    this.mSearchSalesTabLine = mSearchSalesTabLine;
    this.mSearchRankIconIV = mSearchRankIconIV;
    this.mSearchRankTitleTV = mSearchRankTitleTV;
    this.mSearchBillboardBtn = mSearchBillboardBtn;
    this.mSearchRankRV = mSearchRankRV;
    this.mSearchKeyRV = mSearchKeyRV;
    this.mSearchNoResultLayout = mSearchNoResultLayout;
    this.mSearchKeywordBtn = mSearchKeywordBtn;
  }

  /**
   * Returns the LinearLayout given to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ parameters are not resolved against any
   * container; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the view below only when asked; attachToParent true with
    // a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks the inflated tree, so a layout that lacks any of the ids fails here rather
    // than on first use.
    return bind(root);
  }

  /**
   * The first id not found under rootView is named in the exception.
   */
  @NonNull
  public static AcSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Labelled block: any failed lookup breaks out past the return and falls through to the throw
    // below; finishing all lookups returns from inside the block.
    missingId: {
      id = R.id.mSearchTitleBar;
      View mSearchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTitleBar == null) {
        break missingId;
      }

      // The order of checks only decides which id is reported when several are missing; the first
      // one in this sequence wins.
      id = R.id.mSearchBackBtn;
      // findChildViewById returns null when no view under rootView has the id; a view with the id
      // but of another class fails with a ClassCastException on this assignment instead.
      ImageView mSearchBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBackBtn == null) {
        break missingId;
      }

      id = R.id.mSearchET;
      EditText mSearchET = ViewBindings.findChildViewById(rootView, id);
      if (mSearchET == null) {
        break missingId;
      }

      id = R.id.mSearchBtn;
      TextView mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBtn == null) {
        break missingId;
      }

      id = R.id.mSearchDefaultLayout;
      LinearLayout mSearchDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchDefaultLayout == null) {
        break missingId;
      }

      id = R.id.mSearchHistoryLayout;
      LinearLayout mSearchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.mSearchClearHistoryBtn;
      ImageView mSearchClearHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchClearHistoryBtn == null) {
        break missingId;
      }

      id = R.id.mSearchHistoryTagLayout;
      FlowTagLayout mSearchHistoryTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHistoryTagLayout == null) {
        break missingId;
      }

      id = R.id.mSearchShowAllBtn;
      TextView mSearchShowAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchShowAllBtn == null) {
        break missingId;
      }

      id = R.id.mSearchHotKeyLayout;
      LinearLayout mSearchHotKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHotKeyLayout == null) {
        break missingId;
      }

      id = R.id.mSearchHotKeyTagLayout;
      FlowTagLayout mSearchHotKeyTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHotKeyTagLayout == null) {
        break missingId;
      }

      id = R.id.mSearchRankLayout;
      LinearLayout mSearchRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRankLayout == null) {
        break missingId;
      }

      id = R.id.mSearchRankTabLayout;
      LinearLayout mSearchRankTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRankTabLayout == null) {
        break missingId;
      }

      id = R.id.mSearchHotTabTV;
      TextView mSearchHotTabTV = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHotTabTV == null) {
        break missingId;
      }

      id = R.id.mSearchHotTabLine;
      View mSearchHotTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHotTabLine == null) {
        break missingId;
      }

      id = R.id.mSearchSalesTabTV;
      TextView mSearchSalesTabTV = ViewBindings.findChildViewById(rootView, id);
      if (mSearchSalesTabTV == null) {
        break missingId;
      }

      id = R.id.mSearchSalesTabLine;
      View mSearchSalesTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mSearchSalesTabLine == null) {
        break missingId;
      }

      id = R.id.mSearchRankIconIV;
      ImageView mSearchRankIconIV = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRankIconIV == null) {
        break missingId;
      }

      id = R.id.mSearchRankTitleTV;
      TextView mSearchRankTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRankTitleTV == null) {
        break missingId;
      }

      id = R.id.mSearchBillboardBtn;
      TextView mSearchBillboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBillboardBtn == null) {
        break missingId;
      }

      id = R.id.mSearchRankRV;
      // Each remaining lookup follows the same pattern: set id, search, break on null.
      RecyclerView mSearchRankRV = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRankRV == null) {
        break missingId;
      }

      id = R.id.mSearchKeyRV;
      RecyclerView mSearchKeyRV = ViewBindings.findChildViewById(rootView, id);
      if (mSearchKeyRV == null) {
        break missingId;
      }

      id = R.id.mSearchNoResultLayout;
      LinearLayout mSearchNoResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchNoResultLayout == null) {
        break missingId;
      }

      id = R.id.mSearchKeywordBtn;
      TextView mSearchKeywordBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchKeywordBtn == null) {
        break missingId;
      }

      // Reached only when every id was found; rootView itself must be a LinearLayout or this cast
      // throws a ClassCastException.
      return new AcSearchBinding((LinearLayout) rootView, mSearchTitleBar, mSearchBackBtn, mSearchET, mSearchBtn, mSearchDefaultLayout, mSearchHistoryLayout, mSearchClearHistoryBtn, mSearchHistoryTagLayout, mSearchShowAllBtn, mSearchHotKeyLayout, mSearchHotKeyTagLayout, mSearchRankLayout, mSearchRankTabLayout, mSearchHotTabTV, mSearchHotTabLine, mSearchSalesTabTV, mSearchSalesTabLine, mSearchRankIconIV, mSearchRankTitleTV, mSearchBillboardBtn, mSearchRankRV, mSearchKeyRV, mSearchNoResultLayout, mSearchKeywordBtn);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends like
    // ":id/mSearchET".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
