/*
 * Issues life-circle requests by building an ILifeCircleApi through FxRequestUtil and handing each
 * Observable with the caller's Observer to the inherited toSubscribe; nothing is returned.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.manager

import com.prisavex.fx.activity.lifecircle.editcontent.model.PublishLifeActEntity
import com.prisavex.fx.base.network.BaseManager
import com.prisavex.fx.base.network.FxRequestUtil

import io.reactivex.Observer

class LifeCircleManager : BaseManager() {

    /**
     * 圈子发内容
     */
    fun publishLifeAct(mPublishLifeActEntity: PublishLifeActEntity, subscriber: Observer<*>) {
        // The Observer is star-projected, so its type is not checked against the response type.
        toSubscribe(
            FxRequestUtil.getInstance().build(ILifeCircleApi::class.java).publishLifeAct(
                mPublishLifeActEntity
            ), subscriber
        )
    }


    fun getLifeActTopics(subscriber: Observer<*>) {
        toSubscribe(
            FxRequestUtil.getInstance().build(ILifeCircleApi::class.java).lifeActTopics(),
            subscriber
        )
    }

    /**
     * The topicId value goes unchecked into the request path.
     */
    fun queryTopicCity(topicId: String,subscriber: Observer<*>){
        toSubscribe(
            FxRequestUtil.getInstance().build(ILifeCircleApi::class.java).queryTopicCity(topicId),
            subscriber
        )
    }


}
