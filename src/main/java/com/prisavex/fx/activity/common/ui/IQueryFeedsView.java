/*
 * View callback that receives the loaded feeds as a list of FeedsEntity objects.
 */
package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.activity.common.model.FeedsEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

/**
 * 描述：获取 feeds 接口view
 */
public interface IQueryFeedsView extends IBaseView {
    void onLoadFeedsResult(List<FeedsEntity> feedsEntities);
}
