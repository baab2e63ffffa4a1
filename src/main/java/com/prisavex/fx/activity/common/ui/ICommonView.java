package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.base.view.IBaseView;

/**
 * 描述：公共接口view
 */
public interface ICommonView extends IBaseView {
    /**
     * 获取网页数据
     *
     * @param pageContentEntity
     */
    void onLoadPageData(PageContentEntity pageContentEntity);
}
