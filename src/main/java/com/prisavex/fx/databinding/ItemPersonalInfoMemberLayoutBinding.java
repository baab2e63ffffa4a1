/*
 * Binds the ScrollView root of item_personal_info_member_layout to typed fields for its row
 * layouts, labels, arrows, avatar and status views. inflate builds the view tree unattached, adds
 * it to the parent only when asked, and then hands the root to bind. bind looks up each required
 * child by resource ID in a fixed sequence. It stops at the first lookup that returns null and
 * throws; otherwise it passes every view to the constructor. The constructor keeps a subset of
 * them as public final fields, so each field is non-null once an instance exists.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;

public final class ItemPersonalInfoMemberLayoutBinding implements ViewBinding {

    /**
     * This is the inflated root itself, cast to ScrollView in bind, and it is the object that
     * getRoot returns.
     */
    @NonNull
    public final ScrollView rootLayout;

    /**
     * Filled from the view with ID address_layout, not from an ID that matches the field name.
     */
    @NonNull
    public final LinearLayout authLayout;

    /**
     * Filled from the TextView with ID birthday_tv. The address_tv view goes to the constructor's
     * authDes parameter instead.
     */
    @NonNull
    public final TextView authName;

    /**
     * Filled from card_no_layout. forthLayout below is filled from card_type_layout.
     */
    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final LinearLayout forthLayout;

    @NonNull
    public final TextView fifthName;

    @NonNull
    public final TextView forthName;

    @NonNull
    public final TextView idCardDes;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView idCardName;

    @NonNull
    public final TextView secondName;

    /**
     * Filled from the view with ID gender_layout.
     */
    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final ImageView fifthArrow;

    @NonNull
    public final ImageView forthArrow;

    @NonNull
    public final ImageView infoProtectArrow;

    @NonNull
    public final ImageView levelType;

    @NonNull
    public final ImageView secondArrow;

    @NonNull
    public final ImageView sixthArrow;

    /**
     * Filled from mvAvatar. The view in the layout must be a CircleImageView, or a subclass of it,
     * for the cast in bind to succeed.
     */
    @NonNull
    public final CircleImageView userImage;

    @NonNull
    public final TextView sexDes;

    @NonNull
    public final TextView sexName;

    @NonNull
    public final TextView thirdName;

    @NonNull
    public final TextView memberLevel;

    /**
     * Filled from the view with ID name_layout.
     */
    @NonNull
    public final LinearLayout manageDicLayout;

    /**
     * Filled from the TextView with ID nickNameTv.
     */
    @NonNull
    public final TextView pbImage;

    /**
     * Filled from the view with ID setting_app_privacy_tv.
     */
    @NonNull
    public final TextView cardLevel;

    /**
     * Filled from tv_birthday_tips. The tv_verified_tips view is passed as memberDes instead.
     */
    @NonNull
    public final TextView titleDes;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView wxStatusDes;

    @NonNull
    public final LinearLayout userMemberLayout;

    @NonNull
    public final LinearLayout wxStatusLayout;

    @NonNull
    public final TextView wxStatusName;

    @NonNull
    public static ItemPersonalInfoMemberLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress, so after a break the error message can name the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this block. Control reaches the return at its end only
        // when every view has been found.
        missingId:
        {
            id = R.id.address_layout;
            // findChildViewById searches the views below rootView, so it never matches the root
            // itself. If the view with this ID is not a LinearLayout, the cast throws
            // ClassCastException instead of the missing-view error.
            LinearLayout authLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (authLayout == null) {
                break missingId;
            }

            id = R.id.address_tv;
            // address_tv is required, but it only reaches the constructor as authDes, which no
            // field keeps.
            TextView authDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (authDes == null) {
                break missingId;
            }

            id = R.id.birthday_ll;
            // birthday_ll is checked and passed on as idCardLayout, but no field stores it.
            LinearLayout idCardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (idCardLayout == null) {
                break missingId;
            }

            id = R.id.birthday_tv;
            TextView authName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (authName == null) {
                break missingId;
            }

            id = R.id.card_no_layout;
            LinearLayout fifthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }

            id = R.id.card_type_layout;
            LinearLayout forthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (forthLayout == null) {
                break missingId;
            }

            id = R.id.fifthName;
            TextView fifthName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthName == null) {
                break missingId;
            }

            id = R.id.forthName;
            TextView forthName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (forthName == null) {
                break missingId;
            }

            id = R.id.idCardDes;
            TextView idCardDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idCardDes == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.idCardName;
            TextView idCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idCardName == null) {
                break missingId;
            }

            id = R.id.secondName;
            TextView secondName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondName == null) {
                break missingId;
            }

            id = R.id.gender_layout;
            LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.go_verified;
            // go_verified is passed as levelName, which the constructor drops.
            TextView levelName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (levelName == null) {
                break missingId;
            }

            id = R.id.itemPersonalInfoDivider;
            // The view with ID itemPersonalInfoDivider must be an ImageView. It travels as
            // thirdArrow, which no field keeps.
            ImageView thirdArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdArrow == null) {
                break missingId;
            }

            id = R.id.fifthArrow;
            ImageView fifthArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fifthArrow == null) {
                break missingId;
            }

            id = R.id.forthArrow;
            ImageView forthArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (forthArrow == null) {
                break missingId;
            }

            id = R.id.avatarArrow;
            // avatarArrow is required for bind to succeed, but the binding does not store it.
            ImageView avatarArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarArrow == null) {
                break missingId;
            }

            id = R.id.infoProtectArrow;
            ImageView infoProtectArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoProtectArrow == null) {
                break missingId;
            }

            id = R.id.levelType;
            ImageView levelType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (levelType == null) {
                break missingId;
            }

            id = R.id.secondArrow;
            ImageView secondArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondArrow == null) {
                break missingId;
            }

            id = R.id.sixthArrow;
            ImageView sixthArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sixthArrow == null) {
                break missingId;
            }

            id = R.id.mvAvatar;
            CircleImageView userImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.sexDes;
            TextView sexDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sexDes == null) {
                break missingId;
            }

            // Lookups here do not follow numeric ID order. If both views are missing, sexName's
            // R.id.sexName is reported rather than thirdName's R.id.thirdName.
            id = R.id.sexName;
            TextView sexName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sexName == null) {
                break missingId;
            }

            id = R.id.thirdName;
            TextView thirdName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdName == null) {
                break missingId;
            }

            id = R.id.memberLevel;
            TextView memberLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memberLevel == null) {
                break missingId;
            }

            id = R.id.name_layout;
            LinearLayout manageDicLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (manageDicLayout == null) {
                break missingId;
            }

            id = R.id.nickNameTv;
            TextView pbImage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pbImage == null) {
                break missingId;
            }

            id = R.id.rl_head;
            // rl_head must exist and be a ConstraintLayout, even though the binding keeps no
            // reference to it.
            ConstraintLayout avatarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            // The root is cast only after all the earlier lookups pass. A layout missing one of
            // those views therefore throws the missing-view NullPointerException before a root
            // that is not a ScrollView can throw ClassCastException.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.setting_app_privacy_tv;
            TextView cardLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardLevel == null) {
                break missingId;
            }

            id = R.id.tv_birthday_tips;
            TextView titleDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleDes == null) {
                break missingId;
            }

            id = R.id.tv_verified_tips;
            // tv_verified_tips is passed as memberDes and dropped by the constructor.
            TextView memberDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memberDes == null) {
                break missingId;
            }

            id = R.id.titleName;
            TextView titleName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.wxStatusDes;
            TextView wxStatusDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wxStatusDes == null) {
                break missingId;
            }

            id = R.id.userMemberLayout;
            LinearLayout userMemberLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (userMemberLayout == null) {
                break missingId;
            }

            id = R.id.wxStatusLayout;
            LinearLayout wxStatusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wxStatusLayout == null) {
                break missingId;
            }

            id = R.id.wxStatusName;
            TextView wxStatusName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wxStatusName == null) {
                break missingId;
            }

            // The root is passed twice, as rootLayout and as the separate scrollView parameter.
            // Argument order must match the constructor exactly: many neighbouring parameters
            // share a type, so a swap would still compile but bind the wrong view.
            return new ItemPersonalInfoMemberLayoutBinding(scrollView, authLayout,
                    authDes, idCardLayout, authName, fifthLayout, forthLayout,
                    fifthName, forthName, idCardDes, secondLayout, idCardName,
                    secondName, thirdLayout, levelName, thirdArrow, fifthArrow,
                    forthArrow, avatarArrow, infoProtectArrow, levelType, secondArrow,
                    sixthArrow, userImage, sexDes, sexName, thirdName, memberLevel,
                    manageDicLayout, pbImage, avatarLayout, scrollView, cardLevel,
                    titleDes, memberDes, titleName, wxStatusDes, userMemberLayout,
                    wxStatusLayout, wxStatusName);
        }
        // getResourceName turns the numeric ID back into its package:type/name string for the
        // message. It throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // concat produces the same text as the string + in the filter-tab binding. The error is
        // reported as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Some of the required views are only checked for presence and not kept as fields.
    public ItemPersonalInfoMemberLayoutBinding(@NonNull ScrollView rootLayout,
            @NonNull LinearLayout authLayout, @NonNull TextView authDes,
            @NonNull LinearLayout idCardLayout, @NonNull TextView authName,
            @NonNull LinearLayout fifthLayout, @NonNull LinearLayout forthLayout,
            @NonNull TextView fifthName, @NonNull TextView forthName,
            @NonNull TextView idCardDes, @NonNull LinearLayout secondLayout,
            @NonNull TextView idCardName, @NonNull TextView secondName,
            @NonNull LinearLayout thirdLayout, @NonNull TextView levelName,
            @NonNull ImageView thirdArrow, @NonNull ImageView fifthArrow,
            @NonNull ImageView forthArrow, @NonNull ImageView avatarArrow,
            @NonNull ImageView infoProtectArrow, @NonNull ImageView levelType,
            @NonNull ImageView secondArrow, @NonNull ImageView sixthArrow,
            @NonNull CircleImageView userImage, @NonNull TextView sexDes,
            @NonNull TextView sexName, @NonNull TextView thirdName,
            @NonNull TextView memberLevel, @NonNull LinearLayout manageDicLayout,
            @NonNull TextView pbImage, @NonNull ConstraintLayout avatarLayout,
            @NonNull ScrollView scrollView, @NonNull TextView cardLevel,
            @NonNull TextView titleDes, @NonNull TextView memberDes,
            @NonNull TextView titleName, @NonNull TextView wxStatusDes,
            @NonNull LinearLayout userMemberLayout, @NonNull LinearLayout wxStatusLayout,
            @NonNull TextView wxStatusName) {
        // Only the parameters with matching fields are assigned. authDes, idCardLayout, levelName,
        // thirdArrow, avatarArrow, avatarLayout, scrollView and memberDes are accepted and then
        // discarded, which leaves 32 of the 40 parameters stored.
        this.rootLayout = rootLayout;
        this.authLayout = authLayout;
        this.authName = authName;
        this.fifthLayout = fifthLayout;
        this.forthLayout = forthLayout;
        this.fifthName = fifthName;
        this.forthName = forthName;
        this.idCardDes = idCardDes;
        this.secondLayout = secondLayout;
        this.idCardName = idCardName;
        this.secondName = secondName;
        this.thirdLayout = thirdLayout;
        this.fifthArrow = fifthArrow;
        this.forthArrow = forthArrow;
        this.infoProtectArrow = infoProtectArrow;
        this.levelType = levelType;
        this.secondArrow = secondArrow;
        this.sixthArrow = sixthArrow;
        this.userImage = userImage;
        this.sexDes = sexDes;
        this.sexName = sexName;
        this.thirdName = thirdName;
        this.memberLevel = memberLevel;
        this.manageDicLayout = manageDicLayout;
        this.pbImage = pbImage;
        this.cardLevel = cardLevel;
        this.titleDes = titleDes;
        this.titleName = titleName;
        this.wxStatusDes = wxStatusDes;
        this.userMemberLayout = userMemberLayout;
        this.wxStatusLayout = wxStatusLayout;
        this.wxStatusName = wxStatusName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView instance that bind received as rootView.
        return rootLayout;
    }

    @NonNull
    public static ItemPersonalInfoMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent set to false still lets parent supply layout parameters,
        // and it makes the returned view the new root rather than the parent. The root is added by
        // hand only when asked, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_personal_info_member_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
