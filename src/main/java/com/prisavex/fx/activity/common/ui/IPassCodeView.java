/*
 * View callback that receives the PassCodeBean produced by a passcode check.
 */
package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.activity.common.model.PassCodeBean;
import com.prisavex.fx.base.view.IBaseView;

public interface IPassCodeView extends IBaseView {
    void onCheckPasscodeResult(PassCodeBean passCodeBean);
}
