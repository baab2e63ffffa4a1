/*
 * Each method builds a ProgressSubscriber on the view's host context and hands it to one of two
 * managers. CommonManager serves page components; LifeCircleManager serves topics, publishing and
 * topic cities. Only loadComponent passes false as the subscriber's last flag; the others pass
 * true. Results go straight to LifeCircleCallback, with a null result passed through everywhere
 * except in loadComponent.
 */
package unnamed

import com.prisavex.fx.activity.common.manager.CommonManager
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.lifecircle.editcontent.manager.LifeCircleManager
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleLocationEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleTopicEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeTopic
import com.prisavex.fx.activity.lifecircle.editcontent.model.PublishLifeActEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.ResPublishLifeActEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener

/**
 * Loads what the life-circle edit page offers (recommended tags, topics, a topic's cities) and
 * publishes the activity.
 */
class LifeCirclePresenter(private val view: LifeCircleCallback) {

    private val commonManager = CommonManager()
    private val lifeCircleManager = LifeCircleManager()

    /** A failed or empty request gives no callback. */
    fun loadComponent(vararg codes: String) {
        val params: MutableMap<String, Any?> = HashMap()
        // The codes go as a List under "codes"; for example, loadComponent("a", "b") sends ["a",
        // "b"].
        params["codes"] = codes.toList()
        commonManager.getPageData(params, ProgressSubscriber(object : SubscriberOnNextListener<PageContentEntity> {
            override fun onNext(t: PageContentEntity?) {
                if (t != null) {
                    // Hands the same codes back to the view as a new array, alongside the result.
                    view.onPageContentLoaded(t, arrayOf(*codes))
                }
            }

            override fun onError(code: Int, message: String?) {}
        }, view.hostContext, false))
    }

    fun loadTopics() {
        lifeCircleManager.getLifeActTopics(ProgressSubscriber(object : SubscriberOnNextListener<LifeCircleTopicEntity> {
            override fun onNext(t: LifeCircleTopicEntity?) {
                view.onTopicsLoaded(t)
            }

            override fun onError(code: Int, message: String?) {
                // Topic failures use onTopicLoadFailed; only publish failures reach onError.
                view.onTopicLoadFailed(message)
            }
        }, view.hostContext, true))
    }

    fun publish(entity: PublishLifeActEntity) {
        lifeCircleManager.publishLifeAct(entity, ProgressSubscriber(object : SubscriberOnNextListener<ResPublishLifeActEntity> {
            override fun onNext(t: ResPublishLifeActEntity?) {
                view.onPublished(t)
            }

            override fun onError(code: Int, message: String?) {
                view.onError(message)
            }
        }, view.hostContext, true))
    }

    /** Loads the cities of topicId; a null id asks nothing. A failure reports a null location. */
    fun switchTopic(topicId: String?, isCancel: Boolean, topic: LifeTopic?) {
        // isCancel and topic are captured unchanged and handed back with either outcome.
        topicId ?: return
        lifeCircleManager.queryTopicCity(topicId, ProgressSubscriber(object : SubscriberOnNextListener<LifeCircleLocationEntity> {
            override fun onNext(t: LifeCircleLocationEntity?) {
                view.onLocationChanged(t, isCancel, topic)
            }

            override fun onError(code: Int, message: String?) {
                // Both outcomes call onLocationChanged, so the view must treat a null location as
                // the failure case.
                view.onLocationChanged(null, isCancel, topic)
            }
        }, view.hostContext, true))
    }
}
