/*
 * ButterKnife view binding for MessageConfigAdapter.MyDetailHolder: the constructor looks up five
 * views by id in the row layout and stores them in the holder's fields, and unbind clears those
 * same fields, so the two must run in that order and unbind only once.
 */
package com.prisavex.fx.activity.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;

public class MessageConfigAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  private MessageConfigAdapter.MyDetailHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class, and
   * the quoted text names the field in that error.
   */
  public MessageConfigAdapter$MyDetailHolder_ViewBinding(MessageConfigAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.itemMessageTypeIcon = Utils.findRequiredViewAsType(source, R.id.itemMessageTypeIcon, "field 'itemMessageTypeIcon'", CircleImageView.class);
    target.itemMessageTypeName = Utils.findRequiredViewAsType(source, R.id.itemMessageTypeName, "field 'itemMessageTypeName'", TextView.class);
    target.itemMessageLastMessageTimeTV = Utils.findRequiredViewAsType(source, R.id.itemMessageLastMessageTimeTV, "field 'itemMessageLastMessageTimeTV'", TextView.class);
    target.itemMessageLastMessageContentTV = Utils.findRequiredViewAsType(source, R.id.itemMessageLastMessageContentTV, "field 'itemMessageLastMessageContentTV'", TextView.class);
    target.itemMessageUnReadCountTV = Utils.findRequiredViewAsType(source, R.id.itemMessageUnReadCountTV, "field 'itemMessageUnReadCountTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageConfigAdapter.MyDetailHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMessageTypeIcon = null;
    target.itemMessageTypeName = null;
    target.itemMessageLastMessageTimeTV = null;
    target.itemMessageLastMessageContentTV = null;
    target.itemMessageUnReadCountTV = null;
  }
}
