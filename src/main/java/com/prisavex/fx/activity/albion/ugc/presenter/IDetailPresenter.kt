/*
 * Loads an article detail by id, passing the list item and position through to the result.
 */
package com.prisavex.fx.activity.albion.ugc.presenter

import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity

interface IDetailPresenter {
    fun doLoadArticleDetailData(articleId: String, item: UserArticlesEntity, position: Int)

}
