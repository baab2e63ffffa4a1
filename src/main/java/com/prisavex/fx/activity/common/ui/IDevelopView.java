/*
 * View callback given a DevelopEntity that tells whether the app is in a test environment.
 */
package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.activity.common.model.DevelopEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IDevelopView extends IBaseView{
    /**
     *  是否是测试环境
     *
     */
    void isDevelop(DevelopEntity developEntity);

}
