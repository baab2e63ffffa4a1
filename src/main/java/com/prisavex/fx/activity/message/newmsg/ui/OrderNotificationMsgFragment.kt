/*
 * Shows a paged, pull-to-refresh list of order notification messages and reports clicks and
 * exposures to analytics. onCreate reads the message group, then onViewCreated binds the adapter
 * to the shared mMessageList, registers refresh and load-more listeners and asks the presenter for
 * page 1. The presenter answers through onLoadMessageList, which replaces or extends the list,
 * advances page and decides whether load-more stays on. Refresh resets page to 1, load-more
 * requests the current page, and visible or clicked items produce tracking events.
 */
package com.prisavex.fx.activity.message.newmsg.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prisavex.fx.activity.message.adapter.MessageAdapter
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.newmsg.adapter.OrderNotificationAdapter
import com.prisavex.fx.activity.message.newmsg.vm.OrderNotificationViewModel
import com.prisavex.fx.activity.message.presenter.MessagePresenter
import com.prisavex.fx.activity.message.ui.IMessageListView
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.OrderNotificationMsgFragmentBinding
import com.prisavex.fx.util.sensors.SensorsTracker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.wp.exposure.IExposureStateChangeListener
import com.wp.exposure.RecyclerViewExposureHelper

/**
 * Gives this fragment a page title for the Sensors SDK and marks it to be ignored by the SDK's
 * automatic screen-view tracking.
 */
@SensorsDataFragmentTitle(title = "TC app消息5.0订单通知列表")
@SensorsDataIgnoreTrackAppViewScreen
class OrderNotificationMsgFragment : BaseFragment(), LifecycleObserver, IMessageListView,
    MessageAdapter.MessageItemClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener,
    OnRefreshListener,
    IExposureStateChangeListener<MessageEntity> {


    private lateinit var _binding: OrderNotificationMsgFragmentBinding
    private val binding get() = _binding
    private lateinit var presenter: MessagePresenter
    private var messageGroup: String? = null
    /**
     * This one instance is handed to the adapter, so it is only changed in place and then followed
     * by notifyDataSetChanged; reassigning it would detach it from the adapter.
     */
    private lateinit var mMessageList: MutableList<MessageEntity>

    private var orderNotificationAdapter : OrderNotificationAdapter? = null

    private val pageSize: Int =20
    /**
     * Next page number to request; starts at 1 and advances only when a non-null response arrives.
     */
    private var page = 1

    private var viewModel: OrderNotificationViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mMessageList = ArrayList()
        messageGroup = arguments?.getString("messageGroup")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = OrderNotificationMsgFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.orderNotificationList.layoutManager = LinearLayoutManager(requireContext())
        orderNotificationAdapter = OrderNotificationAdapter(requireContext(), mMessageList,this)

        binding.orderNotificationList.adapter = orderNotificationAdapter

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // mHasLoadMore is still false here, so load-more stays off until the first response
        // decides.
        binding.refreshLayout.setEnableLoadMore(mHasLoadMore)
        initData()

        //曝光
        RecyclerViewExposureHelper(
            binding.orderNotificationList,
            50,
            this,
            this
        )

    }

    private fun initData() {
        presenter = MessagePresenter(this)
        loadMessageData()
    }

    /**
     * The group is sent only when non-null. Example: after a first response of 20 items page is 2,
     * so the next load-more requests pageNumber 2 with pageSize 20.
     */
    private fun loadMessageData() {
        val searchParams = HashMap<String, Any>()
        if (messageGroup != null) {
            searchParams["messageGroup"] = messageGroup!!
        }

        searchParams["pageNumber"] = page
        searchParams["pageSize"] = pageSize
        presenter.doLoadMessageList(searchParams)
    }

    /**
     * Runs on ON_CREATE of any lifecycle this observer is added to and gets a view model scoped to
     * this fragment.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActivityCreated() {

        viewModel = ViewModelProvider(this)[OrderNotificationViewModel::class.java]

    }

    override fun getViewRealContext(): Context {
        return requireContext()
    }

    override fun showProgressDialog() {
        TODO("Not yet implemented")
    }

    override fun dismissProgressDialog() {
        TODO("Not yet implemented")
    }

    override fun onReadMessageResult(isSuccess: Boolean) {

    }

    private var mHasLoadMore = false
    override fun onLoadMessageList(entities: List<MessageEntity>?) {
        // A response for page 1 replaces the list, whether it came from the first load or a
        // refresh.
        if (page == 1) {
            mMessageList.clear()
        }

        if (entities != null) {
            // page advances even for an empty list; a null list leaves page and content unchanged.
            page++
            mMessageList.addAll(entities)
        }
        orderNotificationAdapter?.showEmptyView()
        orderNotificationAdapter?.notifyDataSetChanged()

        // One response handler serves both gestures, so both indicators are stopped whichever one
        // started the request.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

        // Load-more stays on only when the batch is a non-empty multiple of pageSize: 20 or 40
        // items enable it, 15, empty or null disable it. An exact final page of 20 keeps it on
        // until the next, empty, response turns it off.
        mHasLoadMore = (entities != null && entities.isNotEmpty() && entities.size % pageSize == 0)
        binding.refreshLayout.setEnableLoadMore(mHasLoadMore)
    }

    override fun onItemClickListener(entity: MessageEntity?) {
        // entity must be non-null; the read request goes to the presenter, whose result arrives in
        // onReadMessageResult.
        presenter.readMessage(entity!!.messageId)
        trackClickContent(entity)

    }


    // Item 点击事件
    fun trackClickContent(entity: MessageEntity) {
        // Uses the same page, module and element codes as trackExposureContent; contentId is the
        // message id as text.
        val mTracker = SensorsTracker.ClickPageElementEvent()
        mTracker.pageName = "TCappMessageOrderListPage"
        mTracker.moduleCode = "TCappMessageOrderListPage_Content"
        mTracker.elementCode = "Content"
        mTracker.contentId = entity.messageId.toString()
        mTracker.contentName = entity.description
        mTracker.track()
    }


    /**
     * No-argument refresh from SwipeRefreshLayout.OnRefreshListener; its mHasLoadMore value is
     * overwritten when onLoadMessageList handles the response.
     */
    override fun onRefresh() {
        mHasLoadMore = true
        page = 1
        loadMessageData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadMessageData()
    }

    /**
     * page needs no change here, because onLoadMessageList already advanced it past the last
     * loaded page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMessageData()
    }

    companion object {

        /**
         * messageGroup may be null; onCreate reads it back under the same key.
         */
        fun newInstance(messageGroup: String?): OrderNotificationMsgFragment {
            val fragment = OrderNotificationMsgFragment()
            val args = Bundle()
            args.putString("messageGroup", messageGroup)
            fragment.arguments = args
            return fragment
        }
    }

    //曝光事件
    fun trackExposureContent(entity: MessageEntity?) {

        val mTracker = SensorsTracker.PageElementExposureCommon()
        mTracker.pageName = "TCappMessageOrderListPage"
        mTracker.moduleCode = "TCappMessageOrderListPage_Content"
        mTracker.elementCode = "Content"
        // With a null entity, the safe call yields null and toString turns it into the text
        // "null".
        mTracker.contentId = entity?.messageId.toString()
        mTracker.contentName = entity?.description
        mTracker.track()
    }

    override fun getPageKey(): String {
        return "OrderMessageList"

    }

    override fun onExposureStateChange(
        bindExposureData: MessageEntity,
        position: Int,
        inExposure: Boolean
    ) {
        // Only entering the visible state is tracked; leaving it sends nothing.
        if (inExposure) {
            trackExposureContent(bindExposureData)
        }
    }
}
