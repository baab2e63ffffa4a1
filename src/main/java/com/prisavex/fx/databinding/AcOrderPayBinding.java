/*
 * Binds the ac_order_pay layout, a RelativeLayout root holding images, texts, a RecyclerView and
 * several containers, to a binding with typed public fields. Both inflate overloads create the
 * tree and pass its root to bind. bind looks up twenty-five ids in a fixed order, stops at the
 * first absent one and throws a NullPointerException carrying its resource name. When all are
 * present, bind passes them to the constructor, and getRoot returns the root bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

/**
 * Fields are assigned once in the constructor and never changed, so a binding stays tied to the
 * one view tree it was made from.
 */
public final class AcOrderPayBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind fills it by casting the incoming view to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView payTitleText;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout payChannelLayout;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView nextArrowImage;

  @NonNull
  public final ImageView showArrowImage;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final TextView actualText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final MTextView amountText;

  @NonNull
  public final LinearLayout describeLayout;

  @NonNull
  public final RecyclerView descList;

  @NonNull
  public final MTextView describeText;

  @NonNull
  public final TextView errorText;

  /**
   * Filled from the view with id n_text; the field name is the camel-case form of that id, so
   * search the layout for n_text, not nText.
   */
  @NonNull
  public final MTextView nText;

  @NonNull
  public final TextView textNetworkError;

  @NonNull
  public final TextView noteText;

  /**
   * Filled from the view with id text_top, following the same underscore-to-camel-case naming as
   * nText.
   */
  @NonNull
  public final TextView textTop;

  /**
   * Plain View, so the lookup accepts any widget type under the topDot id.
   */
  @NonNull
  public final View topDot;

  /**
   * Performs no checks; bind guarantees non-null arguments. The parameter order must match bind's
   * argument list exactly, because many parameters share the type TextView or ImageView and a swap
   * would compile yet attach fields to the wrong views.
   */
  public AcOrderPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoImage,
      @NonNull TextView payTitleText, @NonNull ImageView backBtn, @NonNull ImageView closeBtn,
      @NonNull LinearLayout payChannelLayout, @NonNull TextView payTypeText,
      @NonNull TextView nicknameText, @NonNull ImageView nextArrowImage,
      @NonNull ImageView showArrowImage, @NonNull ConstraintLayout orderLayout,
      @NonNull TextView actualText, @NonNull TextView currencyText, @NonNull MTextView amountText,
      @NonNull LinearLayout describeLayout, @NonNull RecyclerView descList,
      @NonNull MTextView describeText, @NonNull LinearLayout desView,
      @NonNull TextView errorText, @NonNull MTextView nText,
      @NonNull TextView righttext, @NonNull TextView toPayButton,
      @NonNull TextView textNetworkError, @NonNull TextView noteText,
      @NonNull TextView textTop, @NonNull View topDot) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.payTitleText = payTitleText;
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.payChannelLayout = payChannelLayout;
    this.payTypeText = payTypeText;
    this.nicknameText = nicknameText;
    this.nextArrowImage = nextArrowImage;
    this.showArrowImage = showArrowImage;
    this.orderLayout = orderLayout;
    this.actualText = actualText;
    this.currencyText = currencyText;
    this.amountText = amountText;
    this.describeLayout = describeLayout;
    this.descList = descList;
    this.describeText = describeText;
    this.errorText = errorText;
    this.nText = nText;
    this.textNetworkError = textNetworkError;
    this.noteText = noteText;
    this.textTop = textTop;
    this.topDot = topDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; returning
    // parent would make bind search and cast the wrong view.
    View root = inflater.inflate(R.layout.ac_order_pay, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // the view is attached before bind runs, so a later failure still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderPayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Checks stop at the first failure; if errorText and noteText were both absent, id would hold
    // R.id.errorText, the earlier one, and noteText would never be looked up.
    missingId: {
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.payTitleText;
      TextView payTitleText = ViewBindings.findChildViewById(rootView, id);
      if (payTitleText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.payChannelLayout;
      LinearLayout payChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (payChannelLayout == null) {
        break missingId;
      }

      id = R.id.payTypeText;
      TextView payTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.nextArrowImage;
      ImageView nextArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (nextArrowImage == null) {
        break missingId;
      }

      id = R.id.showArrowImage;
      ImageView showArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (showArrowImage == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.actualText;
      TextView actualText = ViewBindings.findChildViewById(rootView, id);
      if (actualText == null) {
        break missingId;
      }

      id = R.id.currencyText;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.amountText;
      MTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.describeLayout;
      LinearLayout describeLayout = ViewBindings.findChildViewById(rootView, id);
      if (describeLayout == null) {
        break missingId;
      }

      id = R.id.descList;
      RecyclerView descList = ViewBindings.findChildViewById(rootView, id);
      if (descList == null) {
        break missingId;
      }

      id = R.id.describeText;
      MTextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      // desView, righttext and toPayButton have no matching fields but are required the same way,
      // so dropping any of them from the layout makes bind throw.
      id = R.id.desView;
      LinearLayout desView = ViewBindings.findChildViewById(rootView, id);
      if (desView == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The resource id is n_text while the local variable and the field are named nText.
      id = R.id.n_text;
      MTextView nText = ViewBindings.findChildViewById(rootView, id);
      if (nText == null) {
        break missingId;
      }

      id = R.id.righttext;
      TextView righttext = ViewBindings.findChildViewById(rootView, id);
      if (righttext == null) {
        break missingId;
      }

      id = R.id.toPayButton;
      TextView toPayButton = ViewBindings.findChildViewById(rootView, id);
      if (toPayButton == null) {
        break missingId;
      }

      id = R.id.textNetworkError;
      TextView textNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (textNetworkError == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The resource id is text_top while the local variable and the field are named textTop.
      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.topDot;
      View topDot = ViewBindings.findChildViewById(rootView, id);
      if (topDot == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast fails with ClassCastException
      // if the layout's root is any type other than RelativeLayout.
      return new AcOrderPayBinding((RelativeLayout) rootView, logoImage, payTitleText, backBtn,
          closeBtn, payChannelLayout, payTypeText, nicknameText, nextArrowImage, showArrowImage,
          orderLayout, actualText, currencyText, amountText, describeLayout, descList,
          describeText, desView, errorText, nText, righttext, toPayButton, textNetworkError,
          noteText, textTop, topDot);
    }
    // id holds the last value assigned before the break, which is the first id not found;
    // getResourceName resolves it to its textual resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
