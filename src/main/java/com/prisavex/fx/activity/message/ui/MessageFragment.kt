package com.prisavex.fx.activity.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.prisavex.fx.activity.message.adapter.MessageAdapter
import com.prisavex.fx.activity.message.adapter.MessageConfigAdapter
import com.prisavex.fx.activity.message.manager.MessageManager
import com.prisavex.fx.activity.message.model.MessageBaseEntity
import com.prisavex.fx.activity.message.model.LogoutEvent
import com.prisavex.fx.activity.message.model.MessageConfigBean
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.model.MessageTipsEntity
import com.prisavex.fx.activity.message.vm.MessageViewModel
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.databinding.FmMessageBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.AnalyticsEvents
import cn.udesk.UdeskSDKManager
import unnamed.ContextProvider
import unnamed.ExposureCallback
import unnamed.PageTrackable
import com.scwang.smart.refresh.layout.api.RefreshLayout

@SensorsDataFragmentTitle(title = "TC app消息")
class MessageFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    MessageAdapter.OnMessageEntityListener, PageTrackable, ContextProvider,
    ExposureCallback<MessageConfigBean>, AppBarLayout.OnOffsetChangedListener {
    companion object {
        /**
         * isShowBack: the page stands alone (MessageActivity) and its toolbar goes back.
         */
        fun newInstance(isShowBack: Boolean) = MessageFragment().apply {
            arguments = Bundle().apply { putBoolean("isShowBack", isShowBack) }
        }
    }

    private var popupWindow: PopupWindow? = null
    private val messageManager = MessageManager()
    private val configAdapter by lazy { MessageConfigAdapter(requireActivity()) }

    /**
     * Inflated once without a parent and reused, so every onCreateView returns the same root view.
     */
    private val msgVB by lazy { FmMessageBinding.inflate(layoutInflater) }

    private val configList by lazy { arrayListOf<MessageConfigBean>() }

    private val entityList by lazy { arrayListOf<MessageEntity>() }
    private val contentList by lazy { arrayListOf<ContentBean>() }
    private val fallbackContentList by lazy { arrayListOf<ContentBean>() }
    override fun getScreenName(): String {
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
        UdeskSDKManager.getInstance().setListener(null)
    }

    override fun onRefresh() {
        // This fragment reloads nothing itself. Both refresh paths post the same string, and
        // whatever subscribes to it does the reload.
        EventBus.getDefault().post("action_main_refresh")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getBoolean("isShowBack") == true) {
            msgVB.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            msgVB.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        }
        msgVB.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        msgVB.recyclerView.adapter = configAdapter
        msgVB.refreshLayout.setOnRefreshListener(this)
        msgVB.refreshLayout.setEnableLoadMore(false)
        // 全部已读
        msgVB.imageView.setOnClickListener { readAllMessages() }
    }

    override fun onResume() {
        super.onResume()
        refreshUnreadCount()
    }

    override fun actionEvent(eventMessage: String?) {
        if (eventMessage == "action_main_refresh" || eventMessage == "action_login_success") {
            refreshUnreadCount()
        }
    }

    /**
     * Reloads the message groups. Their unread counts make the tab badge: the notice groups' sum
     * and the customer-service groups' sum.
     */
    fun refreshUnreadCount() {
        messageManager.getMessageBaseData(HashMap(), ProgressSubscriber<MessageBaseEntity>(object : SubscriberOnNextListener<MessageBaseEntity> {
            override fun onNext(entity: MessageBaseEntity?) {
                msgVB.refreshLayout.finishRefresh()
                val notices = entity?.messageConfigLists ?: emptyList()
                val customer = entity?.customerMessageConfigList ?: emptyList()
                configList.clear()
                configList.addAll(notices)
                configList.addAll(customer)
                configAdapter.setList(configList)
                messageViewModel().setUnReadCount(notices.sumOf { it.unReadCount }, customer.sumOf { it.unReadCount })
            }

            override fun onError(code: Int, errorMsg: String?) {
                msgVB.refreshLayout.finishRefresh()
            }
        }, hostContext, false))
    }

    private fun readAllMessages() {
        messageManager.batchUpdateMsgReadStatus(ProgressSubscriber<MessageTipsEntity>(object : SubscriberOnNextListener<MessageTipsEntity> {
            override fun onNext(entity: MessageTipsEntity?) {
                refreshUnreadCount()
            }

            override fun onError(code: Int, errorMsg: String?) {
            }
        }, hostContext, false))
    }

    private fun messageViewModel() = ViewModelProvider(requireActivity()).get(MessageViewModel::class.java)

    override fun onPullRefresh(refreshLayout: RefreshLayout) {
        EventBus.getDefault().post("action_main_refresh")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(logoutEvent: LogoutEvent?) {
        configList.clear()
        configAdapter.setList(configList)
        messageViewModel().setUnReadCount(0, 0)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

    }

}
