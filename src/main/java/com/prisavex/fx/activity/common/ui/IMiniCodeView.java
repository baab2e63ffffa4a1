/*
 * View callback that receives the MiniCodeEntity loaded by a mini-code request.
 */
package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.activity.common.model.MiniCodeEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IMiniCodeView extends IBaseView {
    void onLoadMiniCodeResult(MiniCodeEntity miniCodeEntity);
}
