/*
 * Shows one message group's service notifications as a paged list, with pull-to-refresh and
 * load-more. loadMessageData sends the current page number to MessagePresenter, which answers
 * through onLoadMessageList. That callback fills mMessageList, which is the same list the adapter
 * holds, then advances page and decides whether load-more stays on. Item clicks mark the message
 * read and send a click event. RecyclerViewExposureHelper reports rows entering view so each can
 * send an exposure event.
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
import com.prisavex.fx.activity.message.newmsg.adapter.ServiceMessageAdapter
import com.prisavex.fx.activity.message.newmsg.vm.ServiceMessageModel
import com.prisavex.fx.activity.message.presenter.MessagePresenter
import com.prisavex.fx.activity.message.ui.IMessageListView
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.ServiceMessageFragmentBinding
import com.prisavex.fx.util.sensors.SensorsTracker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.wp.exposure.IExposureStateChangeListener
import com.wp.exposure.RecyclerViewExposureHelper

/**
 * Bundle key for the group argument; newInstance writes it and onCreate reads it back.
 */
const val MESSAGE_GROUP = "messageGroup"

@SensorsDataFragmentTitle(title = "TC app消息5.0服务通知列表")
@SensorsDataIgnoreTrackAppViewScreen
class ServiceMessageFragment : BaseFragment(), LifecycleObserver,
    IMessageListView,
    MessageAdapter.MessageItemClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener,
    OnRefreshListener,
    IExposureStateChangeListener<MessageEntity> {
    private lateinit var binding: ServiceMessageFragmentBinding
    /**
     * Page number of the next request; it starts at 1 and only advances when a load returns a
     * non-null list.
     */
    private var page = 1
    private val pageSize = 20
    private var messageGroup: String? = null
    /**
     * Whether load-more is enabled; onLoadMessageList recomputes it after each load.
     */
    private var mHasLoadMore = false
    private lateinit var mServiceMessageAdapter: ServiceMessageAdapter
    private lateinit var presenter: MessagePresenter
    /**
     * The adapter keeps this exact instance, so clearing or adding to it and then calling
     * notifyDataSetChanged updates the list.
     */
    private lateinit var mMessageList: MutableList<MessageEntity>

    companion object {
        // messageGroup may be null, in which case onCreate leaves the field null and requests omit
        // the group key.
        fun newInstance(messageGroup: String?) = ServiceMessageFragment().apply {
            arguments = Bundle().apply {
                putString(MESSAGE_GROUP, messageGroup)
            }
        }
    }

    private var viewModel: ServiceMessageModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before onViewCreated builds the adapter around it.
        mMessageList = ArrayList()
        arguments?.let {
            messageGroup = it.getString(MESSAGE_GROUP)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ServiceMessageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActivityCreated() {
        // Scoped to this fragment through ViewModelProvider, so the same ServiceMessageModel
        // instance is returned while the fragment's store lives.
        viewModel = ViewModelProvider(this).get(ServiceMessageModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.serviceMessageListView.layoutManager = LinearLayoutManager(requireContext())
        mServiceMessageAdapter = ServiceMessageAdapter(requireContext(), mMessageList, this)
        binding.serviceMessageListView.adapter = mServiceMessageAdapter

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Load-more starts disabled because mHasLoadMore is false until the first page arrives.
        binding.refreshLayout.setEnableLoadMore(mHasLoadMore)
        // The presenter must exist before initData, because loadMessageData calls it straight
        // away.
        presenter = MessagePresenter(this)
        initData()

        //添加曝光埋点
        addExposureView()
    }

    private fun initData() {
        loadMessageData()
    }

    /**
     * load data
     */
    private fun loadMessageData() {
        // Request parameters; the group entry is left out entirely when messageGroup is null.
        val map: MutableMap<String, Any> = HashMap()
        messageGroup?.let {
            map["messageGroup"] = it
        }
        map["pageNumber"] = page
        map["pageSize"] = pageSize
        presenter.doLoadMessageList(map)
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

    override fun onLoadMessageList(entities: List<MessageEntity>?) {
        // A refresh resets page to 1, so old rows are dropped before the fresh first page is
        // added.
        if (page == 1) {
            mMessageList.clear()
        }
        // A null result leaves page unchanged, so the next load retries the same page.
        if (entities != null) {
            page++
            mMessageList.addAll(entities)
        }
        mServiceMessageAdapter.showEmptyView()
        mServiceMessageAdapter.notifyDataSetChanged()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Load-more stays on only for a non-empty page whose size is a multiple of pageSize. For
        // example, 20 rows gives 20 % 20 = 0, so it stays on, while 13 rows turns it off.
        mHasLoadMore = !(entities == null || entities.isEmpty() || entities.size % pageSize != 0)
        binding.refreshLayout.setEnableLoadMore(mHasLoadMore)
    }

    override fun onItemClickListener(entity: MessageEntity?) {
        // Throws if entity is null, before any tracking happens.
        presenter.readMessage(entity!!.messageId)
        //点击服务通知列表埋点
        trackClickContent(entity)
    }

    /**
     * Swipe-layout refresh; the mHasLoadMore set here is replaced once the response arrives.
     */
    override fun onRefresh() {
        page = 1
        mHasLoadMore = true
        loadMessageData()
    }

    override fun onReadMessageResult(isSuccess: Boolean) {
    }

    /**
     * Refresh from the smart refresh layout; it also restarts from the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadMessageData()
    }

    /**
     * Requests the page that the last successful load advanced to.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMessageData()
    }

    // 页面埋点
    override fun getPageKey(): String {
        return "SystemMessageList"
    }

    /**
     * 添加曝光埋点
     */
    private fun addExposureView() {
        // The helper watches the list view with the value 50 and calls back onExposureStateChange
        // with each row's MessageEntity.
        RecyclerViewExposureHelper(
            binding.serviceMessageListView,
            50,
            this,
            this
        )
    }

    //服务通知列表点击埋点
    fun trackClickContent(entity: MessageEntity) {
        SensorsTracker.ClickPageElementEvent().apply {
            setPageName("TCappMessageServiceListPage")
            setModuleCode("TCappMessageServiceListPage_Content")
            setElementCode("Content")
            setContentId(entity.messageId.toString())
            setContentName(entity.description)
        }.track()
    }

    //服务通知列表曝光埋点
    fun trackExposureContent(entity: MessageEntity?) {
        SensorsTracker.PageElementExposureCommon().apply {
            setPageName("TCappMessageServiceListPage")
            setModuleCode("TCappMessageServiceListPage_Content")
            setElementCode("Content")
            // With a null entity, Kotlin's null-safe call followed by toString yields the text
            // "null".
            setContentId(entity?.messageId.toString())
            setContentName(entity?.description)
        }.track()
    }

    override fun onExposureStateChange(bindExposureData: MessageEntity, position: Int, inExposure: Boolean) {
        // Only a row entering exposure is tracked; leaving it sends nothing.
        if (inExposure){
            trackExposureContent(bindExposureData)
        }
    }

}
