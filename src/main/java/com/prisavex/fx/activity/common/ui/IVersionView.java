package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.activity.common.model.VersionBean;
import com.prisavex.fx.base.view.IBaseView;

/**
 * 描述：版本更新
 */
public interface IVersionView extends IBaseView {
    /**
     * 版本更新回传数据
     *
     * @param versionBean
     */
    void onCheckAppVersionResult(VersionBean versionBean);
}
