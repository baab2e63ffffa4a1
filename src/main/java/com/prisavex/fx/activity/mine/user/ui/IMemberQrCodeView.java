/*
 * Callback for a view that receives whether the member's profile information is complete.
 */
package com.prisavex.fx.activity.mine.user.ui;

import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.fragment.model.UserCompleteEntity;

public interface IMemberQrCodeView extends IBaseView {

    // 获取个人信息是否完整
    void checkMemberInfoCompleteResult(UserCompleteEntity entity);

}
