/*
 * Holds typed references to the views of the fm_search_hotel layout so callers can reach them
 * without repeated ID lookups. The inflate overloads inflate that layout and pass its root to
 * bind. bind finds each required child by ID and throws a NullPointerException naming the first
 * one it cannot find; otherwise it builds the binding through the constructor. The binding keeps
 * the root and a subset of the views it receives as public final fields, and getRoot returns that
 * root. bind can also wrap a root that was inflated elsewhere, as long as it has the same
 * children.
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

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MyEditText;

public final class FmSearchHotelBinding implements ViewBinding {
  /**
   * The layout root itself; bind casts the supplied view to LinearLayout, so a root of any other
   * type cannot be bound.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomDiv;

  @NonNull
  public final LinearLayout conLay;

  /**
   * Holds the view with ID searchHotelCheckinDateTV; field names here do not follow the layout
   * IDs, so check bind before relying on a name.
   */
  @NonNull
  public final TextView countText;

  /**
   * Holds the view with ID searchHotelComplexSortTV.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout dateValueLay;

  @NonNull
  public final View divider;

  /**
   * Holds the view with ID searchHotelFilterTV, while searchHotelEmptyView is stored in conLay.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lstTitleLay;

  /**
   * Holds searchHotelLocationTV; titleText holds searchHotelPriceTV and hintText holds
   * searchHotelRoomerCountTV.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout priceValueLay;

  @NonNull
  public final MyEditText searchInput;

  @NonNull
  public final LinearLayout searchLay;

  @NonNull
  public final LinearLayout searchLay1;

  @NonNull
  public final SwipeRefreshLayout subList;

  @NonNull
  public final TextView titleText;

  // Some required views are passed in but not kept as fields.
  public FmSearchHotelBinding(@NonNull LinearLayout rootView, @NonNull View bottomDiv,
      @NonNull RelativeLayout bottomLay, @NonNull RecyclerView searchListHistory,
      @NonNull ImageView icon, @NonNull TextView countText, @NonNull TextView dateText,
      @NonNull LinearLayout dateValueLay, @NonNull LinearLayout conLay,
      @NonNull LinearLayout middleLay, @NonNull TextView emptyText,
      @NonNull LinearLayout lstTitleLay, @NonNull RelativeLayout headerLay,
      @NonNull TextView priceText, @NonNull LinearLayout priceValueLay,
      @NonNull TextView titleText, @NonNull LinearLayout searchLay, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout subList, @NonNull TextView hintText,
      @NonNull LinearLayout searchLay1, @NonNull View divider, @NonNull MyEditText searchInput,
      @NonNull LinearLayout footerLay, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bottomDiv = bottomDiv;
    this.conLay = conLay;
    this.countText = countText;
    this.dateText = dateText;
    this.dateValueLay = dateValueLay;
    this.divider = divider;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.icon = icon;
    this.list = list;
    this.lstTitleLay = lstTitleLay;
    this.priceText = priceText;
    this.priceValueLay = priceValueLay;
    this.searchInput = searchInput;
    this.searchLay = searchLay;
    this.searchLay1 = searchLay1;
    this.subList = subList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received as its root, the top of the bound hierarchy.
    return rootView;
  }

  @NonNull
  public static FmSearchHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout params are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSearchHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than the
    // parent; the parent is still passed so it can supply layout params for that root.
    View root = inflater.inflate(R.layout.fm_search_hotel, parent, false);
    // Attachment happens only on request and only after inflation; a caller passing true must also
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSearchHotelBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, which the
    // code after the block turns into the error message; a complete run returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.complexSortBg;
      // findChildViewById returns null when the root has no descendant with this ID, and a null
      // result is the only case each step checks.
      View bottomDiv = ViewBindings.findChildViewById(rootView, id);
      if (bottomDiv == null) {
        break missingId;
      }

      id = R.id.complexSortLayout;
      // If this view is absent, bind still throws, just as it does for searchListHistory,
      // middleLay, headerLay and footerLay, even though no field exposes any of them.
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.searchListHistory;
      RecyclerView searchListHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchListHistory == null) {
        break missingId;
      }

      id = R.id.searchHotelBackIV;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.searchHotelCheckinDateTV;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.searchHotelComplexSortTV;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.searchHotelComplexSortView;
      LinearLayout dateValueLay = ViewBindings.findChildViewById(rootView, id);
      if (dateValueLay == null) {
        break missingId;
      }

      id = R.id.searchHotelEmptyView;
      // The view with ID searchHotelEmptyView is stored in conLay, not in emptyText.
      LinearLayout conLay = ViewBindings.findChildViewById(rootView, id);
      if (conLay == null) {
        break missingId;
      }

      id = R.id.searchHotelFilterLayout;
      LinearLayout middleLay = ViewBindings.findChildViewById(rootView, id);
      if (middleLay == null) {
        break missingId;
      }

      id = R.id.searchHotelFilterTV;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.searchHotelFilterView;
      LinearLayout lstTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (lstTitleLay == null) {
        break missingId;
      }

      id = R.id.searchHotelListLayout;
      RelativeLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.searchHotelLocationTV;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.searchHotelLocationView;
      LinearLayout priceValueLay = ViewBindings.findChildViewById(rootView, id);
      if (priceValueLay == null) {
        break missingId;
      }

      id = R.id.searchHotelPriceTV;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.searchHotelPriceView;
      LinearLayout searchLay = ViewBindings.findChildViewById(rootView, id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.searchHotelRcv;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.searchHotelRefreshLayout;
      SwipeRefreshLayout subList = ViewBindings.findChildViewById(rootView, id);
      if (subList == null) {
        break missingId;
      }

      id = R.id.searchHotelRoomerCountTV;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.searchHotelTopTar;
      LinearLayout searchLay1 = ViewBindings.findChildViewById(rootView, id);
      if (searchLay1 == null) {
        break missingId;
      }

      id = R.id.searchHotelViewLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.searchKeywordsET;
      MyEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchViewLL;
      LinearLayout footerLay = ViewBindings.findChildViewById(rootView, id);
      if (footerLay == null) {
        break missingId;
      }

      // The cast comes only after every child has been found, so a root that is not a LinearLayout
      // fails with a ClassCastException rather than the missing-view message.
      LinearLayout rootView1 = (LinearLayout) rootView;
      // rootView1 is passed twice, as the root and as the final rootLayout argument; arguments are
      // matched by position, and many neighbouring parameters share a type, so a swap would still
      // compile.
      return new FmSearchHotelBinding(rootView1, bottomDiv, bottomLay, searchListHistory, icon,
          countText, dateText, dateValueLay, conLay, middleLay, emptyText, lstTitleLay, headerLay,
          priceText, priceValueLay, titleText, searchLay, list, subList, hintText, searchLay1,
          divider, searchInput, footerLay, rootView1);
    }
    // getResourceName turns the numeric ID left by the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all-or-nothing: a returned binding has every field set, and a missing child
    // produces this exception instead of a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
