package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.fragment.model.CollectResultEntity;

/**
 * 描述：收藏 view
 */
public interface ICollectView extends IBaseView {
    /**
     * 收藏产品
     *
     * @param collectResultEntity
     */
    void onCollectProductResult(CollectResultEntity collectResultEntity);

    /**
     * 判断按钮是否被收藏
     *
     * @param collectResultEntity
     */
    void onCheckProductCollected(CollectResultEntity collectResultEntity);

}
