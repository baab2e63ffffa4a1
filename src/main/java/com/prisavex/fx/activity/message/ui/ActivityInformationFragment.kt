/*
 * Shows a paged list of marketing messages for one message group, loaded through MessagePresenter.
 * loadData sends the group, page number and page size to the presenter, and the presenter reports
 * back through onMessagesLoaded. That callback updates messageDataList, the same list object the
 * adapter was given, and then refreshes the adapter and the refresh layout. pageNumber and
 * loadMoreEnabled are shared by the refresh, load-more and result paths. Item clicks mark the
 * message as read and send an analytics click event, and item exposures reported by
 * RecyclerViewExposureHelper send exposure events.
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
import com.prisavex.fx.activity.message.adapter.ActivityMessageAdapter
import com.prisavex.fx.activity.message.adapter.MessageAdapter
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.vm.ActivityInformationViewModel
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.ActivityInformationFragmentBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.wp.exposure.RecyclerViewExposureHelper
import unnamed.AnalyticsEvents
import unnamed.ContextProvider
import unnamed.ExposureCallback
import unnamed.MessagePresenter
import unnamed.PageTrackable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RefreshLoadMoreListener

/**
 * 营销活动推送
 */
@SensorsDataFragmentTitle(title = "TC app消息5.0营销活动通知列表")
@SensorsDataIgnoreTrackAppViewScreen
class ActivityInformationFragment : BaseFragment(), MessageAdapter.OnMessageEntityListener,
    ContextProvider, SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreListener, ExposureCallback<MessageEntity>,
    PageTrackable, LifecycleObserver {

    companion object {

        /**
         * The group travels in the arguments Bundle so that onCreate can read it back under the
         * same "messageGroup" key; a null group is stored as null and later left out of the
         * request.
         */
        fun newInstance(messageGroup: String?) = ActivityInformationFragment().apply {
            arguments = Bundle().apply {
                putString("messageGroup", messageGroup)
            }
        }
    }

    private var loadMoreEnabled = false
    private lateinit var presenter: MessagePresenter

    /**
     * One-based page that the next request asks for; it is reset to 1 on refresh and advanced
     * after each non-null result.
     */
    private var pageNumber = 1
    private val pageSize = 20
    private var messageGroup: String? = null
    private lateinit var _binding: ActivityInformationFragmentBinding
    private val binding get() = _binding
    private lateinit var messageAdapter: ActivityMessageAdapter
    private lateinit var messageDataList: MutableList<MessageEntity>

    override fun getScreenName(): String {
        return "MarketingMessageList"
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * The presenter must be created here before loadData runs, because loadData uses the lateinit
     * presenter.
     */
    fun initPresenter() {
        presenter = MessagePresenter(this)
        loadData()
    }

    /**
     * The request map only carries messageGroup when it is non-null, so a fragment built without a
     * group sends just pageNumber and pageSize.
     */
    fun loadData() {
        val map = HashMap<String, Any>()
        messageGroup?.let {
            map["messageGroup"] = it
        }
        map["pageNumber"] = pageNumber
        map["pageSize"] = pageSize
        presenter.fetchMessages(map)
    }

    override fun onItemExposed(bindExposureData: MessageEntity, position: Int, isExposed: Boolean) {
        if (isExposed) {
            trackItemExposure(bindExposureData)
        }
    }

    /**
     * Only the module code depends on the group: the housekeeper group uses its own module code,
     * and every other group, including null, uses the activity list module.
     */
    fun trackItemClick(entity: MessageEntity) {

        if (messageGroup == "ATLANTIS_SMART_HOUSEKEEPER") {
            val clickEvent = AnalyticsEvents.PageElementClickEvent()

            clickEvent.setPageName("TCappMessageActivityListPage")
            clickEvent.setModuleCode("TCappMessageHouseKeeperListPage_Content")
            clickEvent.setElementCode("Content")
            clickEvent.setContentId(entity.messageId.toString())
            clickEvent.setContentName(entity.description)
            clickEvent.trackClick()
        } else {
            val clickEvent = AnalyticsEvents.PageElementClickEvent()
            clickEvent.setPageName("TCappMessageActivityListPage")
            clickEvent.setModuleCode("TCappMessageActivityListPage_Content")
            clickEvent.setElementCode("Content")
            clickEvent.setContentId(entity.messageId.toString())
            clickEvent.setContentName(entity.description)
            clickEvent.trackClick()

        }
    }

    fun trackItemExposure(entity: MessageEntity?) {
        val exposureEvent = AnalyticsEvents.PageElementExposureEvent()

        exposureEvent.setPageName("TCappMessageActivityListPage")
        exposureEvent.setModuleCode("TCappMessageActivityListPage_Content")
        exposureEvent.setElementCode("Content")
        exposureEvent.setContentId(entity?.messageId.toString())
        exposureEvent.setContentName(entity?.description)
        exposureEvent.trackExposure()
    }

    /**
     * On page 1 the old items are cleared first, so refresh replaces the list instead of adding to
     * it; a null list leaves pageNumber unchanged so the same page can be asked for again.
     */
    override fun onMessagesLoaded(list: List<MessageEntity>?) {
        if (pageNumber == 1) messageDataList.clear()
        list?.let {
            pageNumber++
            messageDataList.addAll(it)
        }

        messageAdapter.showEmptyState()
        messageAdapter.notifyDataSetChanged()

        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

        // Load-more stays on only for a full page. For example, 20 or 40 items leave it enabled,
        // while 13 items, an empty list or null disable it, since a short page is taken as the
        // last one.
        loadMoreEnabled = !(list.isNullOrEmpty() || list.size % pageSize != 0)
        binding.refreshLayout.setEnableLoadMore(loadMoreEnabled)
    }

    override fun getHostContext(): Context = requireContext()

    /**
     * Entity must be non-null; the read request is sent before the click event is tracked.
     */
    override fun onMessageEntitySelected(entity: MessageEntity?) {
        presenter.readMessage(entity!!.messageId)
        trackItemClick(entity)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActivityCreated() {
        val viewModel = ViewModelProvider(this)[ActivityInformationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before onViewCreated hands this same instance to the adapter, so the
        // additions in onMessagesLoaded appear in the list.
        messageDataList = ArrayList()
        messageGroup = arguments?.getString("messageGroup")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityInformationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Swipe-refresh path: it restarts at page 1, but the true loadMoreEnabled value only reaches
     * the layout after the next onMessagesLoaded recomputes it.
     */
    override fun onRefresh() {
        pageNumber = 1
        loadMoreEnabled = true
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        messageAdapter = ActivityMessageAdapter(requireContext(), messageDataList, this)
        binding.recyclerView.adapter = messageAdapter

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Load-more starts disabled (the field's initial false) until the first result shows a
        // full page.
        binding.refreshLayout.setEnableLoadMore(loadMoreEnabled)

        initPresenter()
        RecyclerViewExposureHelper(binding.recyclerView, 50, this, this)
    }

    /**
     * Pull-refresh path of the refresh layout; it restarts at page 1 without touching
     * loadMoreEnabled.
     */
    override fun onPullRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        loadData()
    }

}
