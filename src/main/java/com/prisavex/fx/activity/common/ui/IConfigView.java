/*
 * View callback that receives the list of ConfigEntity objects once the base configuration has
 * loaded.
 */
package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.activity.common.model.ConfigEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IConfigView extends IBaseView {
    /**
     * 获取配置成功的数据
     *
     * @param configEntities
     */
    void onLoadBaseConfigData(List<ConfigEntity> configEntities);
}
