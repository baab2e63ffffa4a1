/*
 * View callback that receives the loaded mini data list; MiniProcenter passes null here when the
 * request fails.
 */
package com.prisavex.fx.activity.brand.miniversity.ui;

import com.prisavex.fx.activity.brand.miniversity.model.MiniDataEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IMiniView extends IBaseView{
    void onLoadMiniData(List<MiniDataEntity> data);
}
