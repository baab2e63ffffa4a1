/*
 * Wires the six views of a HotelLifeThreeAdapter row into its holder's fields and later clears
 * them. The constructor looks each view up by id inside the row's root view and casts it to the
 * field's type. unbind may run only once after that: it drops the holder reference, then nulls
 * every field so the holder no longer keeps the row's views.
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

public class HotelLifeThreeAdapter$MyDetailHolder_ViewBinding implements Unbinder {

    /**
     * Holder being filled, or null once unbind has run, which is how a second unbind call is
     * detected.
     */
    public HotelLifeThreeAdapter.MyDetailHolder target;

    @UiThread
    public HotelLifeThreeAdapter$MyDetailHolder_ViewBinding(HotelLifeThreeAdapter.MyDetailHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the inflated
        // layout or the view has another type, so the layout and this list of fields must change
        // together.
        target.hotelLifeChildCard = Utils.findRequiredViewAsType(source, R.id.hotel_life_child_card, "field 'hotelLifeChildCard'", CardView.class);
        target.hotelLifeChildImgIV = Utils.findRequiredViewAsType(source, R.id.hotel_life_child_img_iv, "field 'hotelLifeChildImgIV'", ImageView.class);
        target.hotelLifeTagTV = Utils.findRequiredViewAsType(source, R.id.hotel_life_tag_tv, "field 'hotelLifeTagTV'", TextView.class);
        target.hotelLifeChildTitleTV = Utils.findRequiredViewAsType(source, R.id.hotel_life_child_title_tv, "field 'hotelLifeChildTitleTV'", TextView.class);
        target.hotelLifeChildDescTV = Utils.findRequiredViewAsType(source, R.id.hotel_life_child_desc_tv, "field 'hotelLifeChildDescTV'", TextView.class);
        target.hotelLifeChildPlayIV = Utils.findRequiredViewAsType(source, R.id.hotel_life_child_play_iv, "field 'hotelLifeChildPlayIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields still be cleared after this.target is set to null, so a
        // repeat call fails at the null check instead.
        HotelLifeThreeAdapter.MyDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hotelLifeChildCard = null;
        target.hotelLifeChildImgIV = null;
        target.hotelLifeTagTV = null;
        target.hotelLifeChildTitleTV = null;
        target.hotelLifeChildDescTV = null;
        target.hotelLifeChildPlayIV = null;
    }
}
