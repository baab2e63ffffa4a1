/*
 * Callback for the view that receives a loaded article detail, or null, for a list item and its
 * position.
 */
package com.prisavex.fx.activity.ugc.mine

import com.prisavex.fx.activity.life.model.ArticleEntity
import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity
import com.prisavex.fx.base.view.IBaseView

interface IVideoDetailView:IBaseView {
    fun onLoadVideoDetailData(entity: ArticleEntity?, item: UserArticlesEntity?, position: Int)
}
