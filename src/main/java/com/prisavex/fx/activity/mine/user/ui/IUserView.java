/*
 * View callback that receives the loaded basic user information as a UserBean.
 */
package com.prisavex.fx.activity.mine.user.ui;

import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.bean.UserBean;

public interface IUserView extends IBaseView {

    // 获取用户基本信息
    void onLoadMineInfoData(UserBean userBean);

}
