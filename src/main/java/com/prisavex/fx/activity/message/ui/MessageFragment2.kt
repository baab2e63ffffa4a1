package com.prisavex.fx.activity.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.prisavex.fx.activity.message.adapter.MessageAdapter
import com.prisavex.fx.activity.message.model.LogoutEvent
import com.prisavex.fx.activity.message.model.MessageConfigBean
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.FmHomeBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.AnalyticsEvents
import unnamed.BadgeManager
import unnamed.ContextProvider
import unnamed.ExposureCallback
import unnamed.PageTrackable
import unnamed.RefreshLayout

@SensorsDataFragmentTitle(title = "TC app消息")
class MessageFragment2 : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    MessageAdapter.OnMessageEntityListener, PageTrackable, ContextProvider,
    ExposureCallback<MessageConfigBean>, AppBarLayout.OnOffsetChangedListener {
    private var popupWindow: PopupWindow? = null

    /**
     * Inflated once without a parent and reused, so every onCreateView returns the same root view.
     */
    private val msgVB by lazy { FmHomeBinding.inflate(layoutInflater) }

    private val configList by lazy { arrayListOf<MessageConfigBean>() }

    private val entityList by lazy { arrayListOf<MessageEntity>() }
    private val contentList by lazy { arrayListOf<ContentBean>() }
    private val fallbackContentList by lazy { arrayListOf<ContentBean>() }
    override fun screenName(): String {
        return "TCappMessagePage"
    }

    override fun onItemExposed(
        bindExposureData: MessageConfigBean,
        position: Int,
        isExposed: Boolean
    ) {
        if (isExposed)
            trackConfigExposure(bindExposureData)
    }

    //埋点（全埋点）
    private fun trackConfigExposure(entity: MessageConfigBean?) {
        // If msgConfigList is present, each config is tracked with its own codes and the entity's
        // own fields are ignored.
        entity?.let {
            if (it.msgConfigList != null) {
                it.msgConfigList.forEach { config ->
                    val event = AnalyticsEvents.PageElementExposureEvent()
                    event.setPageName("TCappMessagePage")
                    event.setModuleCode(config.moduleCode)
                    event.setElementCode(config.elementCode)
                    event.setContentId(config.messageGroup)
                    event.setContentName(config.title)
                    event.trackExposure()
                }
            } else {
                // elementCode stays null for groups not listed below. Those get only the generic
                // event; PUSH, BrandStory and ATLANTIS_SMART_HOUSEKEEPER also get a second icon
                // event.
                var elementCode: String? = null
                var contentId = ""
                var lastMessage = ""
                var contentName = ""
                when (entity.messageGroup) {
                    "PUSH" -> {
                        elementCode = "ActivityMessage_Icon"
                        contentId = entity.messageGroup
                        lastMessage = entity.lastMessage
                        contentName = entity.title
                    }
                    "BrandStory" -> {
                        elementCode = "BrandStoryMessage_Icon"
                        // BrandStory reports the operation content id rather than the group as its
                        // content id.
                        contentId = entity.operationContentId
                        lastMessage = entity.lastMessage
                        contentName = entity.lastMessageTitle
                    }
                    "ATLANTIS_SMART_HOUSEKEEPER" -> {
                        elementCode = "HouseKeeperMessage_Icon"
                        contentId = entity.messageGroup
                        lastMessage = entity.lastMessage
                        contentName = entity.title
                    }
                    else -> {
                        // Unlisted groups fall back to "" for null values and use the title as the
                        // content name.
                        contentId = entity.messageGroup ?: ""
                        lastMessage = entity.title ?: ""
                    }
                }
                val event = AnalyticsEvents.PageElementExposureEvent()
                event.setPageName("TCappMessagePage")
                event.setModuleCode(entity.moduleCode)
                event.setElementCode(entity.elementCode)
                event.setContentId(contentId)
                event.setContentName(lastMessage)
                event.trackExposure()

                elementCode?.let { code ->
                    val event = AnalyticsEvents.PageElementExposureEvent()
                    event.setPageName("TCappMessagePage")
                    event.setModuleCode(entity.moduleCode)
                    event.setElementCode(code)
                    event.setContentId(contentId)
                    event.setContentName(contentName)
                    event.trackExposure()
                }
            }
        }
    }

    override fun onMessageEntitySelected(entity: MessageEntity?) {
        // Selecting any message only dismisses the popup if it is showing.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return msgVB.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //清空绑定
        BadgeManager.getInstance().setListener(null)
    }

    override fun onRefresh() {
        // This fragment reloads nothing itself. Both refresh paths post the same string, and
        // whatever subscribes to it does the reload.
        EventBus.getDefault().post("action_main_refresh")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onPullRefresh(refreshLayout: RefreshLayout) {
        EventBus.getDefault().post("action_main_refresh")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(logoutEvent: LogoutEvent?) {}

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

    }

}
