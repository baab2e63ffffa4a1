/*
 * View binding for the hotel order content layout, whose root is a NestedScrollView. bind looks up
 * each required child by resource id in a fixed order. It wraps three included sub-layouts with
 * Line5dpBinding.bind and passes everything by position to the constructor, which keeps a subset
 * as public final fields. The first lookup that returns null stops the search and becomes a
 * NullPointerException naming that id's resource. getRoot returns the same scroll view that bind
 * was given.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;

/**
 * Turns off the ConstantConditions and deprecation inspections for every member of the class, not
 * just for one method.
 */
@SuppressWarnings({"ConstantConditions", "deprecation"})
public final class HotelOrderContentLayoutBinding implements ViewBinding {
  // The view passed to bind, cast there from a plain View; getRoot returns exactly this instance.
  @NonNull
  public final NestedScrollView rootView;

  // Held as a Line5dpBinding rather than a raw View. bind finds it under
  // R.id.hotelOrderContentView, an id that does not match the field name, so renaming the field
  // does not change which view it gets.
  @NonNull
  public final Line5dpBinding dividerLine;

  @NonNull
  public final TextView formTitle;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView labelUnifiedNumber;

  // Filled from R.id.textView4HotelOrderContentLayout, not from an id called textView4; the
  // suffixed id is what bind searches for.
  @NonNull
  public final TextView textView4;

  // lineOne through lineNine are typed as plain View, so bind accepts any widget class under those
  // ids and only checks that each one is present.
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineFive;

  @NonNull
  public final View lineSix;

  @NonNull
  public final View lineSeven;

  @NonNull
  public final View lineEight;

  @NonNull
  public final View lineNine;

  @NonNull
  public final TextView noticeTitle;

  // Bound from R.id.switch_istrue, so the layout must keep that id for this field to be found.
  @NonNull
  public final Switch useIncomeToggle;

  // Only some of the bound views are kept as fields.
  public HotelOrderContentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull Line5dpBinding dividerLine, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull DrawableTextView continuePay,
      @NonNull TextView dateInformation, @NonNull TextView destination,
      @NonNull ImageView discountIcon, @NonNull TextView discountSecond,
      @NonNull TextView discountThird, @NonNull TextView textView3,
      @NonNull DrawableTextView editTravelInfo, @NonNull TextInputEditText etEmail,
      @NonNull TextView etEmailError, @NonNull DrawableTextView etEmailSuggestions,
      @NonNull TextInputEditText etTel, @NonNull TextView etTelError,
      @NonNull DrawableTextView etTelSuggestions, @NonNull TextInputEditText etUserName,
      @NonNull TextView formTitle, @NonNull TextView hotelName,
      @NonNull TextView labelCompanyTaxNumber, @NonNull TextView labelUnifiedNumber,
      @NonNull TextView textView4, @NonNull TextView textView7,
      @NonNull DrawableTextView line2, @NonNull DrawableTextView line3, @NonNull View lineOne,
      @NonNull Line5dpBinding llInvoiceContainer, @NonNull View lineTwo, @NonNull View lineThree,
      @NonNull View lineFour, @NonNull Line5dpBinding llRoomHolder, @NonNull View lineFive,
      @NonNull View lineSix, @NonNull View lineSeven, @NonNull View lineEight,
      @NonNull View lineNine, @NonNull DrawableTextView lineTen,
      @NonNull LinearLayout llPreferences, @NonNull TextView noticeTitle,
      @NonNull ImageView ratingImage, @NonNull RecyclerView recyclerView,
      @NonNull CheckBox rfBreakfast, @NonNull DrawableTextView rfBreakfastDetail,
      @NonNull TextView rfBreakfastName, @NonNull TextView rfCancel, @NonNull TextView rfChangeRoom,
      @NonNull CheckBox rfNonSmoking, @NonNull DrawableTextView rfNonSmokingDetail,
      @NonNull CheckBox rfSmoking, @NonNull DrawableTextView rfSmokingDetail,
      @NonNull TextView roomName, @NonNull ImageView roomPhoto, @NonNull TextView textView5,
      @NonNull DrawableTextView textView6, @NonNull DrawableTextView useIncomeTips,
      @NonNull Switch useIncomeToggle) {
    // Assignment order is free here, but parameter order is not: bind passes arguments by
    // position, and many neighbouring parameters share the TextView or View type, so a reordered
    // signature would still compile while binding the wrong views.
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.formTitle = formTitle;
    this.hotelName = hotelName;
    this.labelUnifiedNumber = labelUnifiedNumber;
    this.textView4 = textView4;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.lineThree = lineThree;
    this.lineFour = lineFour;
    this.lineFive = lineFive;
    this.lineSix = lineSix;
    this.lineSeven = lineSeven;
    this.lineEight = lineEight;
    this.lineNine = lineNine;
    this.noticeTitle = noticeTitle;
    this.useIncomeToggle = useIncomeToggle;
  }

  // Required by ViewBinding; it returns the stored field without any lookup, so repeated calls
  // cost nothing.
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  // Resolves the children of an already inflated hotel order view. Each
  // ViewBindings.findChildViewById call searches the root's descendants for one id, and the first
  // miss breaks out of the labeled block so that no later id is looked up. For example, if etEmail
  // exists but etEmailError does not, id still holds R.id.etEmailError at the break, and the
  // exception names that resource. Views found before the miss are discarded because no binding is
  // built.
  @NonNull
  public static HotelOrderContentLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that
    // failed, for the message below.
    int id;
    // The block ends in a return, so the code after it runs only when some lookup breaks out.
    missingId: {
      id = R.id.hotelOrderContentView;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so Line5dpBinding.bind is never handed a null
      // view.
      Line5dpBinding binding_dividerLine = Line5dpBinding.bind(dividerLine);

      // The id carries a layout-specific suffix, while the local and the constructor parameter are
      // just textView; keep the two in step when editing.
      id = R.id.textViewHotelOrderContentLayout;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.continuePay;
      // findChildViewById is generic, and its result is cast to the local's type on assignment. A
      // view with this id but a different class therefore raises ClassCastException instead of
      // taking the missing-view path.
      DrawableTextView continuePay = ViewBindings.findChildViewById(rootView, id);
      if (continuePay == null) {
        break missingId;
      }

      id = R.id.dateInformation;
      TextView dateInformation = ViewBindings.findChildViewById(rootView, id);
      if (dateInformation == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.discountIcon;
      ImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.discountSecond;
      TextView discountSecond = ViewBindings.findChildViewById(rootView, id);
      if (discountSecond == null) {
        break missingId;
      }

      id = R.id.discountThird;
      TextView discountThird = ViewBindings.findChildViewById(rootView, id);
      if (discountThird == null) {
        break missingId;
      }

      id = R.id.textView3HotelOrderContentLayout;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.editTravelInfo;
      DrawableTextView editTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTravelInfo == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmailError;
      TextView etEmailError = ViewBindings.findChildViewById(rootView, id);
      if (etEmailError == null) {
        break missingId;
      }

      id = R.id.etEmailSuggestions;
      DrawableTextView etEmailSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (etEmailSuggestions == null) {
        break missingId;
      }

      id = R.id.etTel;
      TextInputEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.etTelError;
      TextView etTelError = ViewBindings.findChildViewById(rootView, id);
      if (etTelError == null) {
        break missingId;
      }

      id = R.id.etTelSuggestions;
      DrawableTextView etTelSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (etTelSuggestions == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.formTitle;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.hotelName;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.labelCompanyTaxNumber;
      TextView labelCompanyTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelCompanyTaxNumber == null) {
        break missingId;
      }

      id = R.id.labelUnifiedNumber;
      TextView labelUnifiedNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelUnifiedNumber == null) {
        break missingId;
      }

      id = R.id.textView4HotelOrderContentLayout;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.line2;
      DrawableTextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      DrawableTextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.lineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.llInvoiceContainer;
      View llInvoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceContainer == null) {
        break missingId;
      }
      // This wrapped binding is passed to the constructor but not stored on the returned object.
      Line5dpBinding binding_llInvoiceContainer = Line5dpBinding.bind(llInvoiceContainer);

      id = R.id.lineTwo;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.lineThree;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.lineFour;
      View lineFour = ViewBindings.findChildViewById(rootView, id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.llRoomHolder;
      View llRoomHolder = ViewBindings.findChildViewById(rootView, id);
      if (llRoomHolder == null) {
        break missingId;
      }
      // Wrapped the same way as the invoice container, and likewise passed along without being
      // stored.
      Line5dpBinding binding_llRoomHolder = Line5dpBinding.bind(llRoomHolder);

      id = R.id.lineFive;
      View lineFive = ViewBindings.findChildViewById(rootView, id);
      if (lineFive == null) {
        break missingId;
      }

      id = R.id.lineSix;
      View lineSix = ViewBindings.findChildViewById(rootView, id);
      if (lineSix == null) {
        break missingId;
      }

      id = R.id.lineSeven;
      View lineSeven = ViewBindings.findChildViewById(rootView, id);
      if (lineSeven == null) {
        break missingId;
      }

      id = R.id.lineEight;
      View lineEight = ViewBindings.findChildViewById(rootView, id);
      if (lineEight == null) {
        break missingId;
      }

      id = R.id.lineNine;
      View lineNine = ViewBindings.findChildViewById(rootView, id);
      if (lineNine == null) {
        break missingId;
      }

      id = R.id.lineTen;
      DrawableTextView lineTen = ViewBindings.findChildViewById(rootView, id);
      if (lineTen == null) {
        break missingId;
      }

      id = R.id.llPreferences;
      LinearLayout llPreferences = ViewBindings.findChildViewById(rootView, id);
      if (llPreferences == null) {
        break missingId;
      }

      id = R.id.noticeTitle;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.ratingImage;
      ImageView ratingImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage == null) {
        break missingId;
      }

      // Another suffixed id, bound to the local recyclerView; the list is checked for presence but
      // not kept in a field.
      id = R.id.recyclerViewHotelOrderContentLayout;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rfBreakfast;
      CheckBox rfBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (rfBreakfast == null) {
        break missingId;
      }

      id = R.id.rfBreakfastDetail;
      DrawableTextView rfBreakfastDetail = ViewBindings.findChildViewById(rootView, id);
      if (rfBreakfastDetail == null) {
        break missingId;
      }

      id = R.id.rfBreakfastName;
      TextView rfBreakfastName = ViewBindings.findChildViewById(rootView, id);
      if (rfBreakfastName == null) {
        break missingId;
      }

      id = R.id.rfCancel;
      TextView rfCancel = ViewBindings.findChildViewById(rootView, id);
      if (rfCancel == null) {
        break missingId;
      }

      id = R.id.rfChangeRoom;
      TextView rfChangeRoom = ViewBindings.findChildViewById(rootView, id);
      if (rfChangeRoom == null) {
        break missingId;
      }

      id = R.id.rfNonSmoking;
      CheckBox rfNonSmoking = ViewBindings.findChildViewById(rootView, id);
      if (rfNonSmoking == null) {
        break missingId;
      }

      id = R.id.rfNonSmokingDetail;
      DrawableTextView rfNonSmokingDetail = ViewBindings.findChildViewById(rootView, id);
      if (rfNonSmokingDetail == null) {
        break missingId;
      }

      id = R.id.rfSmoking;
      CheckBox rfSmoking = ViewBindings.findChildViewById(rootView, id);
      if (rfSmoking == null) {
        break missingId;
      }

      id = R.id.rfSmokingDetail;
      DrawableTextView rfSmokingDetail = ViewBindings.findChildViewById(rootView, id);
      if (rfSmokingDetail == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.roomPhoto;
      ImageView roomPhoto = ViewBindings.findChildViewById(rootView, id);
      if (roomPhoto == null) {
        break missingId;
      }

      id = R.id.textView5HotelOrderContentLayout;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      DrawableTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.useIncomeTips;
      DrawableTextView useIncomeTips = ViewBindings.findChildViewById(rootView, id);
      if (useIncomeTips == null) {
        break missingId;
      }

      id = R.id.switch_istrue;
      Switch useIncomeToggle = ViewBindings.findChildViewById(rootView, id);
      if (useIncomeToggle == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView, so a layout with another top element throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new HotelOrderContentLayoutBinding((NestedScrollView) rootView, binding_dividerLine,
          textView, textView2, continuePay, dateInformation, destination, discountIcon,
          discountSecond, discountThird, textView3, editTravelInfo, etEmail, etEmailError,
          etEmailSuggestions, etTel, etTelError, etTelSuggestions, etUserName, formTitle,
          hotelName, labelCompanyTaxNumber, labelUnifiedNumber, textView4, textView7, line2,
          line3, lineOne, binding_llInvoiceContainer, lineTwo, lineThree, lineFour,
          binding_llRoomHolder, lineFive, lineSix, lineSeven, lineEight, lineNine, lineTen,
          llPreferences, noticeTitle, ratingImage, recyclerView, rfBreakfast, rfBreakfastDetail,
          rfBreakfastName, rfCancel, rfChangeRoom, rfNonSmoking, rfNonSmokingDetail, rfSmoking,
          rfSmokingDetail, roomName, roomPhoto, textView5, textView6, useIncomeTips,
          useIncomeToggle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException itself if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null child, which is what the
    // @NonNull fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
