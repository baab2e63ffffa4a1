/*
 * Binds the hotel_album_activity tree, a LinearLayout root holding an image, a tab strip, a title,
 * a ViewPager2 pager and a toolbar. Unlike the item bindings, the plain inflate takes no parent
 * and delegates to inflateWithParent with null and false. Both paths end in bind, which resolves
 * the five children in order. It then either builds the binding or throws with the name of the
 * first missing ID.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FxPagerSlidingTabStrip;

public final class HotelAlbumActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FxPagerSlidingTabStrip tabStrip;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Toolbar toolbar;

  public HotelAlbumActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull FxPagerSlidingTabStrip tabStrip, @NonNull TextView title,
      @NonNull ViewPager2 pager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.image = image;
    this.tabStrip = tabStrip;
    this.title = title;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelAlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent. The false flag means
    // addView is never reached, so the null parent is never dereferenced.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static HotelAlbumActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.hotel_album_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelAlbumActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image field comes from album_image. The search order of image, tab strip, title, pager
      // and toolbar decides which ID the error names when several are absent.
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.album_image);
      if (image == null) {
        id = R.id.album_image;
        break missingId;
      }

      FxPagerSlidingTabStrip tabStrip = ViewBindings.findChildViewById(rootView, R.id.tab_strip);
      if (tabStrip == null) {
        id = R.id.tab_strip;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new HotelAlbumActivityBinding((LinearLayout) rootView, image, tabStrip, title, pager,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
