/*
 * Loads one article's detail from the server by its id and passes it to the view along with the
 * list item and position it was given, so the view can match the reply to that row. Every outcome
 * reaches onLoadVideoDetailData. A success passes the entity, and an empty reply or a failed
 * request passes null; a failed request also shows the error message as a toast.
 */
package com.prisavex.fx.activity.ugc.presenter

import com.prisavex.fx.activity.life.manager.LifeManager
import com.prisavex.fx.activity.life.model.ArticleEntity
import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity
import com.prisavex.fx.activity.ugc.mine.IVideoDetailView
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

import java.util.HashMap

class VideoDetailPresenter(private var articleView: IVideoDetailView) : IDetailPresenter {
    private var lifeManager = LifeManager()

    override fun doLoadArticleDetailData(articleId: String, item: UserArticlesEntity, position: Int) {
        val params = HashMap<String, Any>()
        params["articleId"] = articleId
        lifeManager?.queryArticleDetail(params, ProgressSubscriber(object : SubscriberOnNextListener<ArticleEntity> {
            override fun onNext(entity: ArticleEntity?) {
                // Both branches pass the value received, so an empty reply arrives as null with
                // the same item and position.
                if (entity != null) {
                    articleView?.onLoadVideoDetailData(entity, item,position)
                } else {
                    articleView?.onLoadVideoDetailData(null, item,position)
                }
            }

            override fun onError(code: Int, message: String) {
                GlobalUtils.shortToast(message)
                articleView?.onLoadVideoDetailData(null, item,position)
            }
        }, articleView.viewRealContext, true))
    }
}
