package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.activity.common.model.PageProductEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

/**
 * 描述：网页部分，产品部分
 */
public interface IPageProductView extends IBaseView {
    /**
     * 获取产品列表
     *
     * @param pageProductEntities
     */
    void onLoadPageProductResult(List<PageProductEntity> pageProductEntities);
}
