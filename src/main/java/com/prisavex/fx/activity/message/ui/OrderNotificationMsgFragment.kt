/*
 * Shows a pageable list of order notification messages, optionally filtered by a message group
 * passed in the arguments. Pull-to-refresh and load-more both go through loadMessages, which asks
 * MessagePresenter for a page. The result comes back in onMessagesLoaded, which fills mMessageList
 * in place and decides whether more pages exist. pageNumber and hasMoreData hold the paging state
 * between those calls. Item clicks mark a message read and send a click event, and first exposures
 * send an exposure event.
 */
package com.prisavex.fx.activity.message.ui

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
import com.prisavex.fx.activity.message.adapter.OrderNotificationAdapter
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.vm.OrderNotificationViewModel
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.OrderNotificationMsgFragmentBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.wp.exposure.RecyclerViewExposureHelper
import unnamed.AnalyticsEvents
import unnamed.ContextProvider
import unnamed.ExposureCallback
import unnamed.LifecycleAware
import unnamed.MessagePresenter
import unnamed.PageTrackable
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Suppress("unused")
@SensorsDataFragmentTitle(title = "TC app消息5.0订单通知列表")
@SensorsDataIgnoreTrackAppViewScreen
internal class OrderNotificationMsgFragment : BaseFragment(),
    LifecycleObserver, LifecycleAware, MessageAdapter.OnMessageEntityListener,
    SwipeRefreshLayout.OnRefreshListener, ContextProvider, PageTrackable,ExposureCallback<MessageEntity> {
    private var messageGroup: String? = null
    private lateinit var _binding: OrderNotificationMsgFragmentBinding
    /**
     * Throws if it is read before onCreateView has set _binding.
     */
    private val binding: OrderNotificationMsgFragmentBinding get() = _binding

    /**
     * Starts over from the first page and also resets hasMoreData, while onPullRefresh resets only
     * the page.
     */
    override fun onRefresh() {
        hasMoreData = true
        pageNumber = 1
        loadMessages()
    }

    override fun onPullRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        loadMessages()
    }

    /**
     * Uses the current pageNumber, which onMessagesLoaded has already moved past the last page it
     * received.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMessages()
    }

    /**
     * Called from onViewCreated after the adapter and refresh listeners exist, so the first
     * response has a list to update.
     */
    private fun initPresenter() {
        presenter = MessagePresenter(this)
        loadMessages()
    }

    /**
     * A null messageGroup leaves that key out of the query. A first load sends pageNumber=1 and
     * pageSize=20.
     */
    private fun loadMessages() {
        val queryParam = HashMap<String, Any>()
        messageGroup?.let {
            queryParam["messageGroup"] = it
        }
        queryParam["pageNumber"] = pageNumber
        queryParam["pageSize"] = pageSize
        presenter.fetchMessages(queryParam)
    }

    override fun onItemExposed(bindExposureData: MessageEntity, index: Int, isFirstExposure: Boolean) {
        if (isFirstExposure) {
            trackMessageExposure(bindExposureData)
        }
    }

    /**
     * The message is marked read through the presenter before the click is tracked.
     */
    override fun onMessageEntitySelected(value: MessageEntity?) {
        presenter.readMessage(value!!.messageId)
        trackMessageClick(value)
    }

    private var pageNumber: Int = DEFAULT_PAGE_NUMBER

    fun trackMessageClick(entity: MessageEntity) {
        AnalyticsEvents.PageElementClickEvent()
            .apply {
                pageName = "TCappMessageOrderListPage"
                moduleCode = "TCappMessageOrderListPage_Content"
                elementCode = "Content"
                contentId = entity.messageId.toString()
                contentName = entity.description
            }.trackClick()
    }

    private fun trackMessageExposure(bindExposureData: MessageEntity?) {
        AnalyticsEvents.PageElementExposureEvent()
            .apply {
                pageName = "TCappMessageOrderListPage"
                moduleCode = "TCappMessageOrderListPage_Content"
                elementCode = "Content"
                contentId = bindExposureData?.messageId.toString()
                contentName = bindExposureData?.description
            }.trackExposure()
    }

    /**
     * Page 1 replaces the list and later pages append to it. For example, a first load of 20 items
     * moves pageNumber to 2 and keeps load-more on, because 20 % 20 == 0. A next page of 7 items
     * is appended, moves the page to 3 and turns load-more off. A null response adds nothing,
     * keeps pageNumber and turns load-more off, though on page 1 it still clears the list.
     */
    override fun onMessagesLoaded(response: List<MessageEntity>?) {
        //加载消息数据
        if (pageNumber == DEFAULT_PAGE_NUMBER) {
            // The list is cleared in place rather than replaced because the adapter holds this
            // same list object.
            mMessageList.clear()
        }
        response?.let {
            pageNumber += 1
            mMessageList.addAll(it)
        }
        adapter?.enableEmptyState()
        adapter?.notifyDataSetChanged()
        // Both finish calls run, so whichever of refresh or load-more started the request stops
        // its indicator.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        hasMoreData =
            response?.let { it.isNotEmpty() && (it.size % pageSize == 0) } ?: false
        binding.refreshLayout.setEnableLoadMore(hasMoreData)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActivityCreated() {
        val viewModel: OrderNotificationViewModel = ViewModelProvider(this).get(OrderNotificationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before onViewCreated passes it to the adapter and assigned only here, so the
        // adapter and this fragment share one list.
        mMessageList = ArrayList()
        arguments?.let { args ->
            messageGroup = args.getString("messageGroup")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OrderNotificationMsgFragmentBinding.inflate(inflater, container, false)
        this._binding = binding
        return binding.root
    }

    private var adapter: OrderNotificationAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter = OrderNotificationAdapter(
                requireContext(),
                mMessageList,
                this
            )
            recyclerView.adapter = adapter

        }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // hasMoreData is false until a page arrives, so load-more starts disabled.
        binding.refreshLayout.setEnableLoadMore(hasMoreData)
        initPresenter()
        
        // The exposure helper watches the list's items and reports them back through
        // onItemExposed.
        binding.recyclerView.let { recyclerView ->
            RecyclerViewExposureHelper(
                recyclerView,
                50,
                this,
                this
            )
        }
    }

    lateinit var presenter: MessagePresenter

    private var hasMoreData: Boolean = false

    private lateinit var mMessageList: MutableList<MessageEntity>


    override fun getHostContext(): Context = requireContext()

    override fun getScreenName(): String = "OrderMessageList"


    companion object {
        private const val DEFAULT_PAGE_NUMBER: Int = 1
        private const val BASE_PAGE_SIZE: Int = 20
        /**
         * The group travels in the arguments Bundle and is read back in onCreate, so it is kept
         * when the fragment is recreated.
         */
        fun newInstance(messageGroup: String?): OrderNotificationMsgFragment {
            val args = Bundle().apply {
                putString("messageGroup", messageGroup)
            }
            return OrderNotificationMsgFragment()
                .apply {
                    arguments = args
                }
        }
    }

    private val pageSize = BASE_PAGE_SIZE
}
