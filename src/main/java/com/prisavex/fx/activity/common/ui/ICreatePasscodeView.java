/*
 * View callback that receives the CreatePassCodeEntity returned when a passcode is created.
 */
package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.activity.common.model.CreatePassCodeEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface ICreatePasscodeView extends IBaseView {
    void onCreatePasscodeResult(CreatePassCodeEntity createPassCodeEntity);
}
