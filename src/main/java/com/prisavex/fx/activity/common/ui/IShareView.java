/*
 * View callback that receives the ShareResultEntity sent back after sharing.
 */
package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.activity.common.model.ShareResultEntity;
import com.prisavex.fx.base.view.IBaseView;

/**
 * 描述：分享数据回传
 */
public interface IShareView extends IBaseView {
    void onShareResult(ShareResultEntity shareResultEntity);
}
