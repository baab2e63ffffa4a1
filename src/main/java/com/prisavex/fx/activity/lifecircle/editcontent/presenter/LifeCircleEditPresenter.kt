/*
 * Connects the life-circle edit view to two managers. Each method builds a request and wraps a
 * listener in a ProgressSubscriber tied to the view's context. The reply is then sent to a
 * matching view callback. The presenter keeps no request state beyond its two manager instances,
 * so the methods can be called in any order. Results reach the screen only through the
 * ILifeCircleEditView callbacks.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.presenter

import com.prisavex.fx.activity.common.manager.CommonManager
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.lifecircle.editcontent.manager.LifeCircleManager
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleLocationEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleTopicEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeTopic
import com.prisavex.fx.activity.lifecircle.editcontent.model.PublishLifeActEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.ResPublishLifeActEntity
import com.prisavex.fx.activity.lifecircle.editcontent.ui.main.ILifeCircleEditView
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener

class LifeCircleEditPresenter(private val circleEditView: ILifeCircleEditView) : ILifeCircleEditPresenter {

    private var mCommonManager = CommonManager()
    private var mLifeCircleManager = LifeCircleManager()

    /**
     * Null codes are dropped before sending, but the view later receives the original vararg
     * array, nulls included, not the filtered list. For example, coders ("A", null, "B") sends
     * codes ["A", "B"].
     */
    override fun getPageComponents(vararg coders: String?) {
        val codes: MutableList<String> = ArrayList()
        for (code in coders) {
            if (null != code) {
                codes.add(code)
            }
        }
        val params: MutableMap<String, Any?> = HashMap()
        // The list is sent under the single key codes. A call with no codes or only nulls still
        // sends an empty list.
        params["codes"] = codes
        mCommonManager.getPageData(params,
            ProgressSubscriber(object : SubscriberOnNextListener<PageContentEntity> {
                override fun onNext(pageComponentBean: PageContentEntity?) {
                    // A null body produces no view callback at all.
                    if (null != pageComponentBean) {
                        circleEditView.onPageComponent(pageComponentBean, coders)
                    }
                }

                override fun onError(code: Int, message: String) {

                }

            }, circleEditView.getViewRealContext(), false)
        )
    }

    override fun getLifeActTopics() {
        mLifeCircleManager.getLifeActTopics(
            ProgressSubscriber(object : SubscriberOnNextListener<LifeCircleTopicEntity?> {
                override fun onNext(t: LifeCircleTopicEntity?) {
                    // The topic result is passed on as it is, null included. Failures go to a
                    // separate callback that carries only the message.
                    circleEditView.onResLifeActTopics(t)
                }

                override fun onError(code: Int, message: String?) {
                    circleEditView.onResLifeActTopicsError(message)
                }

            }, circleEditView.getViewRealContext(), true)
        )
    }


    override fun publishLifeAct(entity: PublishLifeActEntity) {
        mLifeCircleManager.publishLifeAct(entity,
            ProgressSubscriber(object : SubscriberOnNextListener<ResPublishLifeActEntity?> {
                override fun onNext(t: ResPublishLifeActEntity?) {
                    // A null publish result still counts as success here. Only onError reaches the
                    // failure callback.
                    circleEditView.onResPublishLifeActSuccess(t)
                }


                override fun onError(code: Int, message: String?) {
                    circleEditView.onResPublishLifeActFailure(message)
                }

            }, circleEditView.getViewRealContext(), true)
        )
    }

    override fun queryTopicCity(topicId: String?, isChange: Boolean, currentLifeTopic: LifeTopic?) {
        // With a null topicId no request is made and the view gets no callback.
        topicId?.let {
            mLifeCircleManager.queryTopicCity(it,
                ProgressSubscriber(object : SubscriberOnNextListener<LifeCircleLocationEntity?> {
                    override fun onNext(t: LifeCircleLocationEntity?) {
                        // isChange and currentLifeTopic are not sent to the server. The listener
                        // captures them and hands them back unchanged with the reply.
                        circleEditView.onResLifeCircleLocationEntity(t, isChange, currentLifeTopic)
                    }


                    override fun onError(code: Int, message: String?) {
                        // Failure uses the same callback as success, with a null location, so the
                        // view has to treat null as a failed lookup.
                        circleEditView.onResLifeCircleLocationEntity(null, isChange, currentLifeTopic)
                    }

                }, circleEditView.getViewRealContext(), true)
            )
        }

    }


}
