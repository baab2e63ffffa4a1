/*
 * Callbacks the life-circle edit presenter uses to send page components, activity topics, publish
 * outcomes and topic city lookups back to the screen.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.ui.main

import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleLocationEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleTopicEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeTopic
import com.prisavex.fx.activity.lifecircle.editcontent.model.ResPublishLifeActEntity
import com.prisavex.fx.base.view.IBaseView

/**
 * Life circle edit view
 */
interface ILifeCircleEditView : IBaseView {

    /**
     * coders is the caller's original array, which may still contain nulls that were never sent.
     */
    fun onPageComponent(pageComponentBean: PageContentEntity, coders: Array<out String?>)

    fun onResLifeActTopics(t: LifeCircleTopicEntity?)

    fun onResLifeActTopicsError(message: String?)

    fun onResPublishLifeActSuccess(actEntity: ResPublishLifeActEntity?)

    fun onResPublishLifeActFailure(message: String?)

    /**
     * A null locationEntity also signals a failed lookup. isChange and currentLifeTopic echo the
     * values passed to queryTopicCity.
     */
    fun onResLifeCircleLocationEntity(locationEntity: LifeCircleLocationEntity?, isChange: Boolean, currentLifeTopic: LifeTopic?)

}
