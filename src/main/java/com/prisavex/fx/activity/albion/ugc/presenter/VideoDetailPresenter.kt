/*
 * Fetches one article's detail through LifeManager and returns it to IVideoDetailView with the
 * caller's item and position unchanged, so the view can match the result to its list row. A
 * failure and an empty response both reach the view as a null entity; a failure also shows a
 * toast. The ProgressSubscriber uses the view's viewRealContext.
 */
package com.prisavex.fx.activity.albion.ugc.presenter

import com.prisavex.fx.activity.albion.details.manager.LifeManager
import com.prisavex.fx.activity.albion.details.model.ArticleEntity
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity
import com.prisavex.fx.activity.albion.ugc.mine.IVideoDetailView
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

class VideoDetailPresenter(private var articleView: IVideoDetailView) :
    IDetailPresenter {
    private var lifeManager: LifeManager? = null

    init {
        lifeManager = LifeManager()
    }
    override fun doLoadArticleDetailData(articleId: String, item: UserArticlesEntity, position: Int) {

        // The request body holds only the "articleId" key.
        val params: MutableMap<String, Any> = HashMap()
        params["articleId"] = articleId
        lifeManager?.queryArticleDetail(params,
            ProgressSubscriber(
                object :
                    SubscriberOnNextListener<ArticleEntity> {
                    override fun onNext(entity: ArticleEntity?) {
                        if (entity!=null){
                        articleView?.onLoadVideoDetailData(entity, item, position)
                    }else{
                        articleView?.onLoadVideoDetailData(null, item, position)
                    }
                    }

                    override fun onError(code: Int, message: String) {
                        GlobalUtils.shortToast(message)
                        // Error path, which mirrors the null-entity case so the view handles a
                        // single "no data" outcome.
                        articleView?.onLoadVideoDetailData(null, item, position)
                    }
                }, articleView.viewRealContext, true
            ))
    }

}
