/*
 * Fills the four @BindView fields of SharePasscodeUtil from the inflated dialog view by resource
 * id, and nulls them on unbind. findRequiredViewAsType throws when a view is missing or has the
 * wrong type, so a layout mismatch shows up when SharePasscodeUtil is built, not on a later click.
 */
package com.prisavex.fx.util.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

/**
 * Created through ButterKnife.bind in the SharePasscodeUtil constructor. It keeps the target only
 * so that unbind can clear it.
 */
public class SharePasscodeUtil_ViewBinding implements Unbinder {
  public SharePasscodeUtil target;

  @UiThread
  public SharePasscodeUtil_ViewBinding(SharePasscodeUtil target, View source) {
    this.target = target;

    // Each lookup names the field in its description, so a failure says which binding broke.
    target.sharePasscodeContentTV = Utils.findRequiredViewAsType(source, R.id.share_passcode_content_TV, "field 'sharePasscodeContentTV'", TextView.class);
    target.dialogShareCodeWechatLL = Utils.findRequiredViewAsType(source, R.id.dialog_share_code_wechat_LL, "field 'dialogShareCodeWechatLL'", LinearLayout.class);
    target.dialogShareCodeQQLL = Utils.findRequiredViewAsType(source, R.id.dialog_share_code_QQ_LL, "field 'dialogShareCodeQQLL'", LinearLayout.class);
    target.dialogShareCloseIV = Utils.findRequiredViewAsType(source, R.id.dialog_share_close_IV, "field 'dialogShareCloseIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePasscodeUtil target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharePasscodeContentTV = null;
    target.dialogShareCodeWechatLL = null;
    target.dialogShareCodeQQLL = null;
    target.dialogShareCloseIV = null;
  }
}
