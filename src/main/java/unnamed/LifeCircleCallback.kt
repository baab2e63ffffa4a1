package unnamed

import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleLocationEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleTopicEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeTopic
import com.prisavex.fx.activity.lifecircle.editcontent.model.ResPublishLifeActEntity

/**
 * Results of LifeCirclePresenter for the life-circle edit page.
 */
interface LifeCircleCallback : UploadCallbackBase {
    /** The page components asked for, with the codes asked for. */
    fun onPageContentLoaded(pageComponentBean: PageContentEntity, coders: Array<String>)

    fun onTopicsLoaded(topics: LifeCircleTopicEntity?)

    fun onTopicLoadFailed(msg: String?)

    fun onPublished(entity: ResPublishLifeActEntity?)

    /** The cities of a topic; null when the request failed. isCancel is false when switching to topic. */
    fun onLocationChanged(location: LifeCircleLocationEntity?, isCancel: Boolean, topic: LifeTopic?)

    fun onError(msg: String?)
}
