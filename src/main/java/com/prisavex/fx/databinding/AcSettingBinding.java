/*
 * Holds typed references to the views of the ac_setting layout, whose root is a LinearLayout.
 * inflate builds the layout and hands its root to bind. bind looks up each required child by ID in
 * a fixed order and throws a NullPointerException naming the first ID it cannot find. Three of the
 * text views it requires are checked but then dropped by the constructor, so they decide whether
 * binding succeeds but are not reachable afterwards. On success, the root is cast to LinearLayout
 * and every kept view lands in a final field. getRoot returns that root.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class AcSettingBinding implements ViewBinding {
    /**
     * Root of the inflated tree: bind casts its argument to LinearLayout and stores it here, and
     * getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final RelativeLayout fifthLayout;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final LinearLayout seventhLayout;

    @NonNull
    public final RelativeLayout eighthLayout;

    @NonNull
    public final LinearLayout ninthLayout;

    @NonNull
    public final LinearLayout tenthLayout;

    /**
     * The RadioGroup and the three RadioButtons are bound as separate fields; bind finds each by
     * its own ID and does not check that the buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final RelativeLayout optionLayout;

    @NonNull
    public final RadioButton optionFirst;

    @NonNull
    public final RadioButton optionSecond;

    @NonNull
    public final RadioButton optionThird;

    @NonNull
    public final TextView label;

    @NonNull
    public final RelativeLayout valueLayout;

    @NonNull
    public final LinearLayout rowLayout;

    /**
     * Filled from R.id.setting_title_text, not an ID named after this field; a rename on either
     * side must keep the lookup in bind in step.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;
    /**
     * Filled from R.id.setting_footer_layout; the field name and the ID differ, so search by the
     * ID when tracing this view in the layout.
     */
    @NonNull
    public final LinearLayout footerLayout;

    // detailText, noteText and hintText are checked in bind but not stored.
    public AcSettingBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout firstLayout,
                             @NonNull final LinearLayout secondLayout, @NonNull final LinearLayout thirdLayout,
                             @NonNull final ImageView icon, @NonNull final LinearLayout fourthLayout,
                             @NonNull final RelativeLayout fifthLayout, @NonNull final LinearLayout sixthLayout,
                             @NonNull final LinearLayout seventhLayout, @NonNull final RelativeLayout eighthLayout,
                       @NonNull final LinearLayout ninthLayout, @NonNull final LinearLayout tenthLayout,
                       @NonNull final RadioGroup optionGroup, @NonNull final RelativeLayout optionLayout,
                       @NonNull final RadioButton optionFirst, @NonNull final RadioButton optionSecond,
                       @NonNull final RadioButton optionThird, @NonNull final TextView label,
                       @NonNull final RelativeLayout valueLayout, @NonNull final LinearLayout rowLayout,
                       @NonNull final TextView titleText, @NonNull final TextView detailText,
                       @NonNull final TextView noteText, @NonNull final TextView hintText,
                       @NonNull final TextView subtitleText,
                             @NonNull final LinearLayout footerLayout) {
        // Nothing is validated here; @NonNull is not enforced at run time, so a direct caller must
        // supply real views for every parameter.
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.icon = icon;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
        this.optionGroup = optionGroup;
        this.optionLayout = optionLayout;
        this.optionFirst = optionFirst;
        this.optionSecond = optionSecond;
        this.optionThird = optionThird;
        this.label = label;
        this.valueLayout = valueLayout;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root object on every call, which the ViewBinding contract expects.
        return rootView;
    }

    @NonNull
    public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_* attributes on the XML root have nothing to
        // resolve against, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Always passes false to the inflater so the returned view is the layout root; a non-null
        // parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.ac_setting, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so a missing-ID exception leaves the view already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static AcSettingBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; it is declared outside the block so the exception code
        // after it can name the failed lookup.
        int id;
        // Labeled block: each break missingId skips the return and falls through to the exception,
        // so the block only completes normally by returning a binding.
        missingId:
        {
            // Lookups run in this fixed order and only the first missing ID is reported; for
            // example, if both icon and label are absent, the message names icon.
            id = R.id.first_layout;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no view has the ID.
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.second_layout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.third_layout;
            LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.fourth_layout;
            LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = R.id.fifth_layout;
            RelativeLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }

            id = R.id.sixth_layout;
            LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixthLayout == null) {
                break missingId;
            }

            id = R.id.seventh_layout;
            LinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
            if (seventhLayout == null) {
                break missingId;
            }

            id = R.id.eighth_layout;
            RelativeLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
            if (eighthLayout == null) {
                break missingId;
            }

            id = R.id.ninth_layout;
            LinearLayout ninthLayout = ViewBindings.findChildViewById(rootView, id);
            if (ninthLayout == null) {
                break missingId;
            }

            id = R.id.tenth_layout;
            LinearLayout tenthLayout = ViewBindings.findChildViewById(rootView, id);
            if (tenthLayout == null) {
                break missingId;
            }

            id = R.id.option_group;
            RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }

            id = R.id.option_layout;
            RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout == null) {
                break missingId;
            }

            id = R.id.option_first;
            RadioButton optionFirst = ViewBindings.findChildViewById(rootView, id);
            if (optionFirst == null) {
                break missingId;
            }

            id = R.id.option_second;
            RadioButton optionSecond = ViewBindings.findChildViewById(rootView, id);
            if (optionSecond == null) {
                break missingId;
            }

            id = R.id.option_third;
            RadioButton optionThird = ViewBindings.findChildViewById(rootView, id);
            if (optionThird == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.value_layout;
            RelativeLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
            if (valueLayout == null) {
                break missingId;
            }

            id = R.id.row_layout;
            LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }

            id = R.id.setting_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // detail_text, note_text and hint_text must still exist in the layout: if any one is
            // missing, bind fails even though the binding discards these views.
            id = R.id.detail_text;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.note_text;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.setting_footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a wrong root type shows up as
            // ClassCastException rather than a missing-ID error. Arguments must follow the
            // constructor's order exactly, because many neighbours share the LinearLayout or
            // TextView type and a swap would still compile.
            return new AcSettingBinding((LinearLayout) rootView, firstLayout, secondLayout, thirdLayout, icon,
                fourthLayout, fifthLayout, sixthLayout, seventhLayout, eighthLayout, ninthLayout, tenthLayout,
                optionGroup, optionLayout, optionFirst, optionSecond, optionThird, label, valueLayout, rowLayout,
                titleText, detailText, noteText, hintText, subtitleText, footerLayout);
        }
        // getResourceName turns the numeric ID into a package:id/entry name, for instance ending
        // in id/setting_footer_layout when that lookup failed; it throws
        // Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, not by returning null, so callers never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
