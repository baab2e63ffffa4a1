/*
 * Shows a paged list of marketing messages for one message group, which comes from the fragment
 * arguments. onViewCreated connects the RecyclerView adapter to the shared messageDataList, sets
 * up the refresh layout and creates a MessagePresenter that fetches the first page. Results arrive
 * in onLoadMessageList, which replaces or appends rows and decides whether load-more stays on.
 * page is the shared cursor: a refresh resets it to 1 and each non-null result advances it.
 * Tapping an item marks it read and sends a click event, and items that come into view send
 * exposure events.
 */
package com.prisavex.fx.activity.message.newmsg.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.prisavex.fx.activity.message.adapter.MessageAdapter
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.newmsg.adapter.ActivityMessageAdapter
import com.prisavex.fx.activity.message.newmsg.vm.ActivityInformationViewModel
import com.prisavex.fx.activity.message.presenter.MessagePresenter
import com.prisavex.fx.activity.message.ui.IMessageListView
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.ActivityInformationFragmentBinding
import com.prisavex.fx.util.sensors.SensorsTracker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.wp.exposure.IExposureStateChangeListener
import com.wp.exposure.RecyclerViewExposureHelper

import java.util.HashMap

@SensorsDataFragmentTitle(title = "TC app消息5.0营销活动通知列表")
@SensorsDataIgnoreTrackAppViewScreen
class ActivityInformationFragment : BaseFragment(), LifecycleObserver, IMessageListView,
    MessageAdapter.MessageItemClickListener, SwipeRefreshLayout.OnRefreshListener, OnRefreshListener, OnLoadMoreListener,
    IExposureStateChangeListener<MessageEntity> {
    private lateinit var _binding: ActivityInformationFragmentBinding
    private lateinit var viewModel: ActivityInformationViewModel
    private val binding: ActivityInformationFragmentBinding
        get() = _binding

    /**
     * The next page number to request, counted from 1; a refresh resets it to 1 and
     * onLoadMessageList advances it.
     */
    private var page: Int = 1
    private val pageSize = 20
    private var messageGroup: String? = null
    private lateinit var messageDataList: MutableList<MessageEntity>
    /**
     * Whether the refresh layout allows load-more; it stays false until a full page arrives.
     */
    private var mHasLoadMore = false
    private lateinit var mActivityMessageAdapter: ActivityMessageAdapter
    private lateinit var presenter: MessagePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is created here so it exists before onViewCreated gives the same list to the
        // adapter; later clear and addAll calls change what the adapter shows.
        messageDataList = arrayListOf()
        messageGroup = arguments?.getString("messageGroup")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityInformationFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            mActivityMessageAdapter = ActivityMessageAdapter(requireContext(), messageDataList, this@ActivityInformationFragment)
            adapter = mActivityMessageAdapter
        }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Load-more starts disabled, and onLoadMessageList turns it on once a full page arrives.
        binding.refreshLayout.setEnableLoadMore(mHasLoadMore)
        initData()
        // Reports each item's visibility changes to onExposureStateChange, with this fragment as
        // the listener.
        binding.listView.let { RecyclerViewExposureHelper(it, 50, this, this) }

    }

    /**
     * Creates the view model scoped to this fragment when an ON_CREATE event reaches this
     * observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActivityCreated() {
        viewModel = ViewModelProvider(this)[ActivityInformationViewModel::class.java]
    }

    /**
     * presenter is lateinit, so it must be assigned before loadMessageData runs.
     */
    private fun initData() {
        presenter = MessagePresenter(this)
        loadMessageData()
    }

    /**
     * Builds the query from the current group and page; when messageGroup is null the key is left
     * out of the map.
     */
    private fun loadMessageData() {
        val map: MutableMap<String, Any> = HashMap()
        messageGroup?.let {
            map["messageGroup"] = it
        }
        map["pageNumber"] = page
        map["pageSize"] = pageSize
        presenter.doLoadMessageList(map)
    }

    override fun getPageKey(): String {
        return "MarketingMessageList"
    }

    override fun getViewRealContext(): Context {
        return this.requireContext()
    }

    override fun showProgressDialog() {
        TODO("Not yet implemented")
    }

    override fun dismissProgressDialog() {
        TODO("Not yet implemented")
    }

    override fun onLoadMessageList(entities: MutableList<MessageEntity>?) {
        // A result for the first page replaces the list instead of adding to it, so a refresh does
        // not duplicate rows.
        if (page == 1) {
            messageDataList.clear()
        }
        entities?.let {
            // Any non-null result advances the page, even an empty one; a null result leaves page
            // unchanged, so the next load asks for the same page again.
            page++
            messageDataList.addAll(it)
        }
        mActivityMessageAdapter.showEmptyView()
        mActivityMessageAdapter.notifyDataSetChanged()
        // Both are finished because this one callback answers both refresh and load-more.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Load-more stays on only when the result is non-empty and a whole multiple of pageSize:
        // 20 or 40 items turn it on, while 15 or 0 turn it off.
        mHasLoadMore = !(entities.isNullOrEmpty() || entities.size % pageSize != 0)
        binding.refreshLayout.setEnableLoadMore(mHasLoadMore)
    }

    override fun onReadMessageResult(isSuccess: Boolean) {
    }

    override fun onItemClickListener(entity: MessageEntity?) {
        // Marks the tapped message as read through the presenter, then sends the click event.
        presenter.readMessage(entity!!.messageId)
        trackClickContent(entity)
    }

    /**
     * SwipeRefreshLayout callback that restarts from page 1; onLoadMessageList later recomputes
     * mHasLoadMore from the result.
     */
    override fun onRefresh() {
        page = 1
        mHasLoadMore = true
        loadMessageData()
    }
    fun trackClickContent(entity: MessageEntity) {
        // Both branches send the same event and differ only in moduleCode, which depends on
        // whether the group is the housekeeper group.
        if(messageGroup == "ATLANTIS_SMART_HOUSEKEEPER"){
            SensorsTracker.ClickPageElementEvent().apply {
                this.pageName = "TCappMessageActivityListPage"
                this.moduleCode = "TCappMessageHouseKeeperListPage_Content"
                this.elementCode = "Content"
                this.contentId = entity.messageId.toString()
                this.contentName = entity.description
            }.track()
        }else{
            SensorsTracker.ClickPageElementEvent().apply {
                this.pageName = "TCappMessageActivityListPage"
                this.moduleCode = "TCappMessageActivityListPage_Content"
                this.elementCode = "Content"
                this.contentId = entity.messageId.toString()
                this.contentName = entity.description
            }.track()
        }
    }

    /**
     * Refresh from the smart refresh layout: paging restarts at 1, so the next result replaces the
     * list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadMessageData()
    }

    /**
     * Requests the page that the last non-null result advanced to.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMessageData()
    }
    /**
     * When entity is null, toString runs on null and contentId becomes the string "null".
     */
    fun trackExposureContent(entity: MessageEntity?) {
        SensorsTracker.PageElementExposureCommon().apply {
            this.pageName = "TCappMessageActivityListPage"
            this.moduleCode = "TCappMessageActivityListPage_Content"
            this.elementCode = "Content"
            this.contentId = entity?.messageId.toString()
            this.contentName = entity?.description
        }.track()
    }

    override fun onExposureStateChange(
        bindExposureData: MessageEntity,
        position: Int,
        inExposure: Boolean
    ) {
        // Only an item coming into view is tracked; an item leaving view sends nothing.
        if (inExposure) {
            trackExposureContent(bindExposureData)
        }
    }

    companion object {

        /**
         * Creates a new Instance of this Fragment
         *
         * @return new Fragment instance
         */
        fun newInstance(messageGroup: String?): ActivityInformationFragment {
            val fragment = ActivityInformationFragment()
            val args = Bundle().apply {
                putString("messageGroup", messageGroup)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
