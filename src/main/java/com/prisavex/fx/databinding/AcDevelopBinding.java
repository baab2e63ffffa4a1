/*
 * Binds a ScrollView-rooted layout to a form made of an EditText, a title TextView, a
 * RelativeLayout and a RadioGroup with three RadioButtons. Both inflate overloads inflate
 * R.layout.ac_develop and hand the root to bind. bind resolves every child by ID and builds a
 * holder whose fields are final. A missing child stops binding with a NullPointerException that
 * names it, and callers otherwise reach the views through the public fields.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class AcDevelopBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioButton thirdRadioButton;

  @NonNull
  public final RadioGroup optionRadioGroup;

  /**
   * Arguments come in a different order from the field declarations: the RadioGroup precedes the
   * three buttons, so positional callers must follow this signature rather than the field list.
   */
  public AcDevelopBinding(@NonNull ScrollView rootView, @NonNull EditText inputEditText,
      @NonNull TextView titleTextView, @NonNull RelativeLayout formLayout,
      @NonNull RadioGroup optionRadioGroup, @NonNull RadioButton firstRadioButton,
      @NonNull RadioButton secondRadioButton, @NonNull RadioButton thirdRadioButton) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.titleTextView = titleTextView;
    this.formLayout = formLayout;
    this.optionRadioGroup = optionRadioGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // is done separately below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_develop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDevelopBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block at its first null, so when several views are missing
    // only the earliest in this order (inputEditText first, thirdRadioButton last) is reported.
    missingId: {
      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.form_layout;
      RelativeLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.optionRadioGroup;
      RadioGroup optionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioGroup == null) {
        break missingId;
      }

      id = R.id.firstRadioButton;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.secondRadioButton;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.thirdRadioButton;
      RadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ScrollView.
      return new AcDevelopBinding((ScrollView) rootView, inputEditText, titleTextView, formLayout,
          optionRadioGroup, firstRadioButton, secondRadioButton, thirdRadioButton);
    }
    // Example: if form_layout is absent, id still holds R.id.form_layout, and the message ends
    // with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
