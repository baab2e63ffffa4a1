/*
 * Shows a paged list of service messages, optionally filtered by a message group passed in through
 * arguments. Refresh and load-more callbacks set pageNumber and call requestMessages, which hands
 * the query to the presenter. Results come back through onMessagesLoaded, which replaces or
 * appends to messageList, advances the page, and enables load-more only after a full page.
 * Clicking an item marks it read and logs a click, and the exposure helper reports items entering
 * the screen as exposure events.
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
import com.prisavex.fx.activity.message.adapter.ServiceMessageAdapter
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.vm.ServiceMessageModel
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.ServiceMessageFragmentBinding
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

@SensorsDataFragmentTitle(title = "TC app消息5.0服务通知列表")
@SensorsDataIgnoreTrackAppViewScreen
class ServiceMessageFragment: BaseFragment(),
    LifecycleObserver,
    LifecycleAware,
    MessageAdapter.OnMessageEntityListener,
    SwipeRefreshLayout.OnRefreshListener,
    ContextProvider,
    PageTrackable,
    ExposureCallback<MessageEntity> {

  private lateinit var presenter: MessagePresenter
  private lateinit var serviceMessageAdapter: ServiceMessageAdapter
  /**
   * Read from arguments in onCreate; when it is null, the request leaves out the messageGroup key.
   */
  private var messageGroup:String? = null
  /**
   * One-based number of the next page to request; each refresh path resets it to 1, and it
   * advances only when a non-null result arrives.
   */
  private var pageNumber:Int = 1
  private val pageSize = 20
  private var hasMoreData = false

  /**
   * Created in onCreate so it exists before onViewCreated passes it to the adapter;
   * onMessagesLoaded clears or extends it before notifying the adapter.
   */
  private lateinit var messageList: MutableList<MessageEntity>

  private lateinit var _binding: ServiceMessageFragmentBinding
  val binding get() = _binding

  override fun getScreenName(): String {
    return "SystemMessageList"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    messageList = mutableListOf()
    messageGroup = arguments?.getString("messageGroup")
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    _binding = ServiceMessageFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    serviceMessageAdapter = ServiceMessageAdapter(requireContext(), messageList, this)
    binding.recyclerView.adapter = serviceMessageAdapter
    // 下拉刷新
    binding.refreshLayout.setOnRefreshListener(this)
    binding.refreshLayout.setOnLoadMoreListener(this)
    // Starts disabled, since hasMoreData stays false until a full page has loaded.
    binding.refreshLayout.setEnableLoadMore(hasMoreData)

    // Must be set before reloadFirstPage, because requestMessages calls the lateinit presenter.
    presenter = MessagePresenter(this)
    // Resets pageNumber to 1 before requesting.
    reloadFirstPage()


    // The helper reports visibility changes back through this fragment's onItemExposed.
    RecyclerViewExposureHelper(
      binding.recyclerView,
      50,
      this,
      this
    )
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onActivityCreated() {
    val viewModel = ViewModelProvider(this).get(ServiceMessageModel::class.java)
  }

  override fun onRefresh() {
    // Also sets hasMoreData, but the load-more switch stays as it was until onMessagesLoaded
    // recomputes it.
    pageNumber = 1
    hasMoreData = true
    requestMessages()
  }

  override fun onPullRefresh(refreshLayout: RefreshLayout) {
    pageNumber = 1
    requestMessages()
  }

  override fun getHostContext(): Context {
    return requireContext()
  }

  override fun onMessageEntitySelected(messageEntity: MessageEntity?) {
    // Expects a non-null entity: the !! throws before anything is read or tracked.
    presenter.readMessage(messageEntity!!.messageId)
    trackItemClick(messageEntity)
  }

  fun trackItemClick(entity: MessageEntity) {

      val event = AnalyticsEvents.PageElementClickEvent().apply {
        pageName = "TCappMessageServiceListPage"
        moduleCode = "TCappMessageServiceListPage_Content"
        elementCode = "Content"
        contentId = entity.messageId.toString()
        contentName = entity.description
      }
    event.trackClick()
    }

  fun trackItemExposure(entity: MessageEntity?) {
    val event = AnalyticsEvents.PageElementExposureEvent().apply {
        pageName = "TCappMessageServiceListPage"
        moduleCode = "TCappMessageServiceListPage_Content"
        elementCode = "Content"
        // With a null entity, contentId becomes the text "null" and contentName is null.
        contentId = entity?.messageId.toString()
        contentName = entity?.description
      }
    event.trackExposure()

  }

  override fun onItemExposed(
    bindExposureData: MessageEntity,
    position: Int,
    isExposed: Boolean
  ) {
    if (isExposed) {
      // 条目进入屏幕区域
      trackItemExposure(bindExposureData)
    }
  }

  /**
   * The last result already advanced pageNumber, so this fetches the following page.
   */
  override fun onLoadMore(refreshLayout: RefreshLayout) {
    requestMessages()
  }

  fun reloadFirstPage(){
    pageNumber = 1
    requestMessages()
  }

  fun requestMessages(){
    // For example, with a group set and page 2, this sends messageGroup, pageNumber 2 and pageSize
    // 20.
    val serviceRequestData = HashMap<String, Any>()
    messageGroup?.let { serviceRequestData.put("messageGroup", it) }
    serviceRequestData.put("pageNumber", pageNumber)
    serviceRequestData.put("pageSize", pageSize)
    presenter.fetchMessages(serviceRequestData)
  }

  override fun onMessagesLoaded(messageEntityList: MutableList<MessageEntity>?) {
    // A first-page result drops the old rows, so a refresh replaces the list instead of appending
    // to it.
    if (pageNumber == 1) {
      messageList.clear()
    }
    if (messageEntityList != null) {
      // An empty but non-null list still advances the page.
      pageNumber++
      messageList.addAll(messageEntityList)
    }
    serviceMessageAdapter.enableEmptyState()
    serviceMessageAdapter.notifyDataSetChanged()
    binding.refreshLayout.finishRefresh()
    binding.refreshLayout.finishLoadMore()
    // 返回满页数据时才允许继续加载
    hasMoreData = !(messageEntityList.isNullOrEmpty() || messageEntityList.size % pageSize != 0)
    // With pageSize 20, a result of 20 or 40 rows leaves load-more on, while 13 rows, an empty
    // list or null turns it off.
    binding.refreshLayout.setEnableLoadMore(hasMoreData)
  }

  /**
   * newInstance stores group under the key that onCreate reads back; a null group is stored as
   * null, and its requests carry no group.
   */
  companion object Factory {
    fun newInstance(group:String?) = ServiceMessageFragment().apply {
      arguments = Bundle().apply {
      putString("messageGroup", group)
    }
    }
  }
}
