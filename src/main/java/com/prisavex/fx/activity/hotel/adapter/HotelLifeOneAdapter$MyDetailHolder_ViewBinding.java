/*
 * Binds the seven views of a HotelLifeOneAdapter card holder by id: the card, cover image, play
 * icon, author avatar, author name, title and description. Each field is filled with ButterKnife's
 * required typed lookup, which throws if an id is missing or the view has the wrong type. unbind
 * nulls the same seven fields, and it must run only once, since target is cleared first and a
 * repeat call throws IllegalStateException.
 */
package com.prisavex.fx.activity.hotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;

public class HotelLifeOneAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public HotelLifeOneAdapter.MyDetailHolder target;

  @UiThread
  public HotelLifeOneAdapter$MyDetailHolder_ViewBinding(HotelLifeOneAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the error thrown if this lookup or its cast fails.
    target.hotelLifeChildCard = Utils.findRequiredViewAsType(source, R.id.hotel_life_child_card, "field 'hotelLifeChildCard'", CardView.class);
    target.hotelLifeChildImgIV = Utils.findRequiredViewAsType(source, R.id.hotel_life_child_img_iv, "field 'hotelLifeChildImgIV'", ImageView.class);
    target.hotelLifeChildPlayIV = Utils.findRequiredViewAsType(source, R.id.hotel_life_child_play_iv, "field 'hotelLifeChildPlayIV'", ImageView.class);
    target.hotelLifeAuthorAvatarIV = Utils.findRequiredViewAsType(source, R.id.hotel_life_author_avatar_iv, "field 'hotelLifeAuthorAvatarIV'", CircleImageView.class);
    target.hotelLifeAuthorNameIV = Utils.findRequiredViewAsType(source, R.id.hotel_life_author_name_iv, "field 'hotelLifeAuthorNameIV'", TextView.class);
    target.hotelLifeChildTitleTV = Utils.findRequiredViewAsType(source, R.id.hotel_life_child_title_tv, "field 'hotelLifeChildTitleTV'", TextView.class);
    target.hotelLifeChildDescTV = Utils.findRequiredViewAsType(source, R.id.hotel_life_child_desc_tv, "field 'hotelLifeChildDescTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local before target is nulled, so the holder's fields can still be cleared
    // below.
    HotelLifeOneAdapter.MyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotelLifeChildCard = null;
    target.hotelLifeChildImgIV = null;
    target.hotelLifeChildPlayIV = null;
    target.hotelLifeAuthorAvatarIV = null;
    target.hotelLifeAuthorNameIV = null;
    target.hotelLifeChildTitleTV = null;
    target.hotelLifeChildDescTV = null;
  }
}
