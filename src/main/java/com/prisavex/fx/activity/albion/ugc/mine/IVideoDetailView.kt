package com.prisavex.fx.activity.albion.ugc.mine

import com.prisavex.fx.activity.albion.details.model.ArticleEntity
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity
import com.prisavex.fx.base.view.IBaseView

/**
 * 视频详情 接口类 - View层 (IVideoDetailView/View - 层)
 */
interface IVideoDetailView: IBaseView {
    /**
     * 数据加载结果
     */
    fun onLoadVideoDetailData(entity: ArticleEntity?, item: UserArticlesEntity, position: Int)

}
