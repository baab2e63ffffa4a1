/*
 * Declares the requests the life-circle edit screen can make: page components by code, activity
 * topics, publishing an activity, and looking up the cities of a topic.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.presenter

import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeTopic
import com.prisavex.fx.activity.lifecircle.editcontent.model.PublishLifeActEntity

interface ILifeCircleEditPresenter {

    /**
     * 获取页面配置信息
     */
    fun getPageComponents(vararg coders: String?)

    fun getLifeActTopics()

    fun publishLifeAct(entity: PublishLifeActEntity)

    fun queryTopicCity(topicId: String?, isChange: Boolean, currentLifeTopic: LifeTopic?)

}
