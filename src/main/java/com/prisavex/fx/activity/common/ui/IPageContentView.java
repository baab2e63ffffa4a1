/*
 * View callback that receives PageContentEntity data for web-page sections such as products,
 * guides and home.
 */
package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.base.view.IBaseView;

/**
 * 描述：网页部分，产品，攻略，首页，跟团游定制等
 */
public interface IPageContentView extends IBaseView {
    void onLoadPageData(PageContentEntity pageContentEntity);
}
