/*
 * Callbacks for the Funxiu screen's results; FunxiuProcenter passes null to either method when its
 * request fails.
 */
package com.prisavex.fx.activity.brand.fshow.ui;

import com.prisavex.fx.activity.brand.fshow.model.FunXiuDataEntity;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IFunxiuView extends IBaseView {

    void onLoadFunxiuData(List<FunXiuDataEntity> list);

    void onLoadCXiuData(PageContentEntity pageContentEntity);
}
