/*
 * Binds the date and time picker dialog layout, whose root is a LinearLayout, to typed fields for
 * its title, its cancel and confirm texts, and both pickers. Both inflate overloads end in bind.
 * bind checks six descendants by ID and reuses the root itself as rootLayout. If a descendant is
 * missing, it throws with that ID's resource name.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class FragmentLifePickerDialogListDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final DatePicker datePickerView;

  @NonNull
  public final MTextView textTitle;

  @NonNull
  public final TimePicker timePickerView;

  /**
   * layoutDatePicker and rootLayout are accepted but not assigned; rootLayout is always the same
   * object as rootView when called from bind.
   */
  public FragmentLifePickerDialogListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDatePicker, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull DatePicker datePickerView,
      @NonNull LinearLayout rootLayout, @NonNull MTextView textTitle,
      @NonNull TimePicker timePickerView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.datePickerView = datePickerView;
    this.textTitle = textTitle;
    this.timePickerView = timePickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifePickerDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifePickerDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_life_picker_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifePickerDialogListDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // layoutDatePicker must exist or bind throws, even though the binding does not keep it.
      id = R.id.layout_date_picker;
      LinearLayout layoutDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatePicker == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.datePickerView;
      DatePicker datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only children; the cast
      // throws ClassCastException if it is not a LinearLayout, and it runs after four lookups, so
      // a missing earlier ID is reported first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textTitle;
      MTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.timePickerView;
      TimePicker timePickerView = ViewBindings.findChildViewById(rootView, id);
      if (timePickerView == null) {
        break missingId;
      }

      // The same rootLayout object fills both the rootView and the rootLayout parameters.
      return new FragmentLifePickerDialogListDialogBinding(rootLayout, layoutDatePicker, cancelTv,
          confirmTv, datePickerView, rootLayout, textTitle, timePickerView);
    }
    // The message names the ID left in id, for example textTitle when cancelTv, confirmTv and
    // datePickerView were all found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
