/*
 * View callbacks that deliver the outcome of a profile update and a loaded list of city entries.
 */
package com.prisavex.fx.activity.mine.user.ui;

import com.prisavex.fx.activity.mine.user.model.CityDataEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IModifyUserView extends IBaseView {

    // 修改个人信息
    void onModifyUserResult(Object object);

    // 加载城市数据
    void onLoadCityDataResult(List<CityDataEntity> list);

}
