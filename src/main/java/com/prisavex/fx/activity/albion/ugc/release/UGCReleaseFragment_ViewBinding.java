/*
 * Connects the fragment's layout views to its fields and sends taps on nine of those views to its
 * OnClickView method. The constructor finds each view by id under the given root, casts it to the
 * field's type and stores it on the fragment. Views that get a click listener are also kept in
 * this binding's own fields. unbind undoes both steps: it nulls the fragment's fields and detaches
 * the listeners, and it can run only once.
 */
package com.prisavex.fx.activity.albion.ugc.release;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;

public class UGCReleaseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected.
   */
  public UGCReleaseFragment target;

  /**
   * Each view field in this class keeps a view that got a click listener, so unbind can detach it
   * without going through the fragment, whose fields it clears first.
   */
  public View closeView;

  public View releaseButtonView;

  public View poiView;

  public View topicView;

  /**
   * This and the next four views have no field on the fragment; they are bound only to forward
   * taps, so this binding holds the only reference to them.
   */
  public View tagLayoutView;

  public View imgLayoutView;

  public View addTagLayoutView;

  public View topicLayoutView;

  public View locationLayoutView;

  /**
   * Must run on the UI thread with source as a root that holds every listed id. A missing id or a
   * view of the wrong type makes ButterKnife's Utils throw and stops binding partway, with the
   * quoted description in the message.
   */
  @UiThread
  public UGCReleaseFragment_ViewBinding(final UGCReleaseFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler because this one view feeds both; it is
    // used only in the failure message.
    view = Utils.findRequiredView(source, R.id.ugc_release_close, "field 'mCloseIV' and method 'OnClickView'");
    target.mCloseIV = Utils.castView(view, R.id.ugc_release_close, "field 'mCloseIV'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops repeat taps that come before the main loop's next turn. The
    // tapped view is passed on so OnClickView can branch on its id, since all nine listeners share
    // that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept here, because
    // unbind only needs the fragment's field for them.
    target.commentImgRcv = Utils.findRequiredViewAsType(source, R.id.ugc_release_img_rcv, "field 'commentImgRcv'", RecyclerView.class);
    target.mListTagRcl = Utils.findRequiredViewAsType(source, R.id.ugc_release_tag_rcl, "field 'mListTagRcl'", RecyclerView.class);
    target.commentTitleET = Utils.findRequiredViewAsType(source, R.id.ugc_release_title_et, "field 'commentTitleET'", EditText.class);
    target.commentDescET = Utils.findRequiredViewAsType(source, R.id.ugc_release_desc_et, "field 'commentDescET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ugc_release_btn, "field 'mReleaseBtn' and method 'OnClickView'");
    target.mReleaseBtn = Utils.castView(view, R.id.ugc_release_btn, "field 'mReleaseBtn'", Button.class);
    releaseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ugc_release_poi, "field 'mPoiTv' and method 'OnClickView'");
    target.mPoiTv = Utils.castView(view, R.id.ugc_release_poi, "field 'mPoiTv'", TextView.class);
    poiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ugc_release_topic, "field 'mTag' and method 'OnClickView'");
    target.mTag = Utils.castView(view, R.id.ugc_release_topic, "field 'mTag'", TextView.class);
    topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.mTotalLength = Utils.findRequiredViewAsType(source, R.id.ugc_release_desc_total_len, "field 'mTotalLength'", TextView.class);
    target.mContentOffLayout = Utils.findRequiredViewAsType(source, R.id.ugc_release_content_off_layout, "field 'mContentOffLayout'", ViewGroup.class);
    target.emptyButton = Utils.findRequiredViewAsType(source, R.id.loading_retry, "field 'emptyButton'", TextView.class);
    target.mProLoadingView = Utils.findRequiredViewAsType(source, R.id.ProLoadingView, "field 'mProLoadingView'", ProLoadingView.class);
    view = Utils.findRequiredView(source, R.id.ugc_release_tag_layout, "method 'OnClickView'");
    tagLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ugc_release_img_layout, "method 'OnClickView'");
    imgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ugc_release_add_tag_layout, "method 'OnClickView'");
    addTagLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ugc_release_topic_layout, "method 'OnClickView'");
    topicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ugc_release_location_layout, "method 'OnClickView'");
    locationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and cleared before any other work, so a repeated call fails
    // at the null check instead of touching nulled fields.
    UGCReleaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these leaves the fragment holding no view references once it is unbound.
    target.mCloseIV = null;
    target.commentImgRcv = null;
    target.mListTagRcl = null;
    target.commentTitleET = null;
    target.commentDescET = null;
    target.mReleaseBtn = null;
    target.mPoiTv = null;
    target.mTag = null;
    target.mTotalLength = null;
    target.mContentOffLayout = null;
    target.emptyButton = null;
    target.mProLoadingView = null;

    // Each listener captures the fragment, so detaching them stops later taps from reaching
    // OnClickView; each binding field is nulled right after.
    closeView.setOnClickListener(null);
    closeView = null;
    releaseButtonView.setOnClickListener(null);
    releaseButtonView = null;
    poiView.setOnClickListener(null);
    poiView = null;
    topicView.setOnClickListener(null);
    topicView = null;
    tagLayoutView.setOnClickListener(null);
    tagLayoutView = null;
    imgLayoutView.setOnClickListener(null);
    imgLayoutView = null;
    addTagLayoutView.setOnClickListener(null);
    addTagLayoutView = null;
    topicLayoutView.setOnClickListener(null);
    topicLayoutView = null;
    locationLayoutView.setOnClickListener(null);
    locationLayoutView = null;
  }
}
