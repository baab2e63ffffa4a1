/*
 * Binds BindPhoneActivity's views when constructed. It looks up each required view, stores it on
 * the activity, and attaches debounced click listeners that call the activity's companion handlers
 * with the activity. unbind reverses this exactly once: it clears the activity's view fields and
 * detaches every listener.
 */
package com.prisavex.fx.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CountdownTextView;

/**
 * Binds BindPhoneActivity's views and sends their clicks to the activity's click handlers.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live; unbind sets it to null.
   */
  private BindPhoneActivity target;

  /**
   * Each of these view fields keeps one view that got a click listener, so that unbind can detach
   * the listener later.
   */
  private View view7f090146;

  private View view7f090148;

  private View view7f090147;

  private View view7f09104c;

  private View view7f0910b5;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when an id is missing from the layout or the view has the
    // wrong type, so a layout change fails at bind time instead of leaving a null field.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", CountdownTextView.class);
    view7f09104c = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // the click to the companion handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BindPhoneActivity.Companion.onGetCodeClick(target);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_code, "field 'tv_tel_code' and method 'onClick'");
    target.tv_tel_code = Utils.castView(view, R.id.tv_tel_code, "field 'tv_tel_code'", TextView.class);
    view7f0910b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BindPhoneActivity.Companion.onSelectCountry(target);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindBtn, "field 'bindBtn' and method 'onClick'");
    target.bindBtn = Utils.castView(view, R.id.bindBtn, "field 'bindBtn'", ImageView.class);
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BindPhoneActivity.Companion.onBindClick(target);
      }
    });
    // The back and help views only get listeners; no field on the activity holds them.
    view = Utils.findRequiredView(source, R.id.bindBackIV, "method 'onClick'");
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BindPhoneActivity.Companion.onBackClick(target);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindHelpTV, "method 'onClick'");
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BindPhoneActivity.Companion.onQuestionClick(target);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tv_get_code = null;
    target.tv_tel_code = null;
    target.bindBtn = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep the
    // activity alive.
    view7f09104c.setOnClickListener(null);
    view7f09104c = null;
    view7f0910b5.setOnClickListener(null);
    view7f0910b5 = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
