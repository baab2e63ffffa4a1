/*
 * Starts loading an article's detail for a given list item and position.
 */
package com.prisavex.fx.activity.ugc.presenter

import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity

interface IDetailPresenter {
    fun doLoadArticleDetailData(articleId: String,item: UserArticlesEntity,position: Int)
}
