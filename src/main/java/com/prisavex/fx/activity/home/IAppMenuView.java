/*
 * View callback that receives the home screen's grid menu data as a PageContentEntity.
 */
package com.prisavex.fx.activity.home;

import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.base.view.IBaseView;

/**
 * 描述：首页宫格数据view
 */
public interface IAppMenuView extends IBaseView {
    void onLoadAppMenuData(PageContentEntity pageContentEntity);
}
