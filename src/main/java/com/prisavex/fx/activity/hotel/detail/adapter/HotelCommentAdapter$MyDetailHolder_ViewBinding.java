/*
 * Looks up the six view fields of HotelCommentAdapter.MyDetailHolder in a comment row by resource
 * id, and nulls them again on unbind. A missing or mistyped view makes the constructor throw.
 * unbind can run only once, because it clears the target and a second call throws.
 */
package com.prisavex.fx.activity.hotel.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class HotelCommentAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; a null value means the bindings are already cleared.
   */
  public HotelCommentAdapter.MyDetailHolder target;

  @UiThread
  public HotelCommentAdapter$MyDetailHolder_ViewBinding(HotelCommentAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view has another type; the string names the
    // field in that message.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserName'", TextView.class);
    target.mScoreTV = Utils.findRequiredViewAsType(source, R.id.comment_score, "field 'mScoreTV'", TextView.class);
    target.mTotalScore = Utils.findRequiredViewAsType(source, R.id.comment_total_score, "field 'mTotalScore'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.comment_des, "field 'mDesTv'", TextView.class);
    target.mDataTV = Utils.findRequiredViewAsType(source, R.id.comment_date, "field 'mDataTV'", TextView.class);
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.user_screen_icon, "field 'mIconIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelCommentAdapter.MyDetailHolder target = this.target;
    // Guards against a double unbind by failing rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mScoreTV = null;
    target.mTotalScore = null;
    target.mDesTv = null;
    target.mDataTV = null;
    target.mIconIv = null;
  }
}
