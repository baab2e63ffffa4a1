/*
 * Fragment that shows a paged list of interaction messages for one message group and lets the user
 * follow or unfollow the senders. onCreate builds the shared message list and reads the group.
 * onViewCreated wraps that list in the adapter and then creates the presenters, and creating them
 * starts the first load. MessagePresenter reports back through onMessagesLoaded, which fills the
 * same list the adapter draws from. Follow changes return through onFollowStateChanged, while
 * clicks and item exposures are sent as analytics events.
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
import com.prisavex.fx.R
import com.prisavex.fx.activity.message.adapter.InteractiveMessageAdapter
import com.prisavex.fx.activity.message.adapter.MessageAdapter
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.vm.BrandStoryMsgViewModel
import com.prisavex.fx.activity.ugc.entity.UserFansEntity
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.BrandStoryMsgFragmentBinding
import com.prisavex.fx.widget.dialog.FxDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.wp.exposure.RecyclerViewExposureHelper
import unnamed.AnalyticsEvents
import unnamed.ExposureCallback
import unnamed.LifecycleAware
import unnamed.MessageActionListener
import unnamed.MessagePresenter
import unnamed.PageTrackable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.ContextProvider
import unnamed.UserFollowPresenter

@SensorsDataFragmentTitle(title = "TC app消息5.0互动通知列表")
@SensorsDataIgnoreTrackAppViewScreen
class InteractiveMessageFragment : BaseFragment(), LifecycleObserver, LifecycleAware, MessageAdapter.OnMessageEntityListener, InteractiveMessageAdapter.ActionListener,
    MessageActionListener,
    SwipeRefreshLayout.OnRefreshListener,
    PageTrackable, ContextProvider, ExposureCallback<MessageEntity> {
    /**
     * Page to request next. It is reset to 1 on refresh and goes up by one each time a non-null
     * page arrives, so load more asks for the page after the last one received.
     */
    private var pageNumber = 1
    private val pageSize = 20
    private lateinit var _binding: BrandStoryMsgFragmentBinding
    private val binding get() = _binding
    /**
     * Created in onCreate and handed to the adapter as the same instance, so edits here only show
     * after a notify call.
     */
    private var messages: MutableList<MessageEntity>? = null
    private var adapter: InteractiveMessageAdapter? = null
    private lateinit var presenter: MessagePresenter
    /**
     * Marks the message read through the presenter, then sends the click event.
     */
    override fun onMessageEntitySelected(entity: MessageEntity?) {
        presenter.readMessage(entity!!.messageId)
        trackMessageClick(entity)
    }

    private lateinit var mFansPresenter: UserFollowPresenter
    private var messageGroup: String? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActivityCreated() {
        val viewModel = ViewModelProvider(this).get(BrandStoryMsgViewModel::class.java)
    }


    override fun getScreenName(): String {
        return "InteractiveMessageList"
    }

    override fun getHostContext(): Context {
        return requireContext()
    }

    /**
     * Page 1 replaces the list and later pages are appended. hasMore assumes a full page means
     * more may follow: with a page size of 20, a 20-item page gives true and a 15-item page gives
     * false. A null or empty page also gives false. Both finish calls run so that whichever
     * indicator started stops.
     */
    override fun onMessagesLoaded(list: MutableList<MessageEntity>?) {
        if (pageNumber == 1) {
            messages?.clear()
        }
        list?.let {
            pageNumber++
            messages?.addAll(it)
        }
        hasMore = !list.isNullOrEmpty() && list.size % pageSize == 0
        adapter?.showEmptyPlaceholder()
        adapter?.notifyDataSetChanged()

        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(hasMore)
    }

    override fun onFansLoaded(list: MutableList<UserFansEntity>?) {
        TODO("Not yet implemented")
    }

    /**
     * 更新关注状态（已关注/被关注/互相关注）
     */
    override fun onFollowStateChanged(follow: Boolean, position: Int) {
        // Recomputes focusedStatus from the new isFocused value and the unchanged isBeFocused. The
        // "focusedStatus" payload lets the adapter rebind only that part of the row.
        messages?.let {
            val messageEntity = it[position] ?: return
            messageEntity.isFocused = follow
            if (messageEntity.isFocused && messageEntity.isBeFocused) {
                messageEntity.focusedStatus = "MUTUAL_FOCUSED" //互相关注
            } else if (messageEntity.isFocused) {
                messageEntity.focusedStatus = "FOCUSED" //已关注
            } else {
                messageEntity.focusedStatus = "NOT_FOCUSED" //未关注
            }
            adapter?.notifyItemChanged(position, "focusedStatus")
        }
    }

    companion object {
        /**
         * The group travels in the arguments Bundle so it can be read back in onCreate.
         */
        fun newInstance(messageGroup: String?) =
            InteractiveMessageFragment().apply {
                arguments = Bundle().apply {
                    putString("messageGroup", messageGroup)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messages = mutableListOf()
        messageGroup = arguments?.getString("messageGroup")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BrandStoryMsgFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * SwipeRefreshLayout path. Unlike onPullRefresh, it also sets hasMore back to true.
     */
    override fun onRefresh() {
        hasMore = true
        pageNumber = 1
        loadMessages()
    }

    override fun onPullRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        loadMessages()
    }

    /**
     * Uses the current pageNumber, which onMessagesLoaded has already moved past the last page
     * loaded.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMessages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // messages is non-null here because onCreate runs before onViewCreated.
        adapter = messages?.let { InteractiveMessageAdapter(requireContext(), it, this, this) }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        // hasMore starts false, so load more stays disabled until a full first page arrives.
        binding.refreshLayout.setEnableLoadMore(hasMore)

        // Must come after the adapter is attached, because initPresenters starts the first load
        // and its callback notifies the adapter.
        initPresenters();//presenters初始化

        //埋点曝光监听
        val exposureRecyclerView =
            RecyclerViewExposureHelper(binding.recyclerView, 50, this, this)

    }


    private fun initPresenters() {
        presenter = MessagePresenter(this)
        mFansPresenter = UserFollowPresenter(this)
        loadMessages()

    }

    /**
     * Builds the request for the current page. The messageGroup key is left out when no group was
     * passed in.
     */
    private fun loadMessages() {
        val params = HashMap<String, Any>()
        messageGroup?.let {
            params["messageGroup"] = it
        }
        params["pageNumber"] = pageNumber
        params["pageSize"] = pageSize;
        presenter.fetchMessages(params)
    }

    private var hasMore = false

    /**
     * Users who are already followed or mutually followed go through a confirmation dialog first.
     * Every other status, including null, calls toggleFollow with false at once. Nothing happens
     * when the id is null.
     */
    override fun onFollowClick(id: String?, position: Int, focusedStatus: String?) {
        id?.let {
            when (focusedStatus) {
                "MUTUAL_FOCUSED" -> {//互相关注
                    showFocusUserDialog(it, position)
                }
                "FOCUSED" -> {//已关注
                    showFocusUserDialog(it, position)
                }
                "NOT_FOCUSED" -> {//未关注
                    mFansPresenter.toggleFollow(false, id, position, 1)
                }
                else -> {
                    mFansPresenter.toggleFollow(false, id, position, 1)
                }
            }
        }
    }

    /**
     * toggleFollow is called with true only after the user confirms, so cancelling the dialog
     * leaves the follow state unchanged.
     */
    private fun showFocusUserDialog(userId: String, position: Int) {
        //弹窗提示取消关注
        FxDialog.Builder()
            .setMessage(R.string.ugc_cancel_following)
            .setHasCancelableBtn(true)
            .setOnConfirmClick { mFansPresenter.toggleFollow(true, userId, position, 1); }
            .build()
            .show(childFragmentManager, "showFocusUserDialog")
    }

    /**
     * Only items becoming visible are tracked. The callback for an item leaving view is ignored.
     */
    override fun onItemExposed(bindExposureData: MessageEntity, position: Int, isExposed: Boolean) {
        if (isExposed)
            trackMessageExposure(bindExposureData)
    }

    /**
     * Uses the same page, module and element codes as the exposure event, so clicks and exposures
     * of one message share these fields.
     */
    private fun trackMessageClick(messageEntity: MessageEntity?) {
        val event = AnalyticsEvents.PageElementClickEvent();
        event.setPageName("TCappMessageInteractionListPage");
        event.setModuleCode("TCappMessageInteractionListPage_Content");
        event.setElementCode("Content");
        event.setContentId(messageEntity?.messageId.toString());
        event.setContentName(messageEntity?.description);
        event.trackClick();
    }

    private fun trackMessageExposure(messageEntity: MessageEntity?) {
        val event = AnalyticsEvents.PageElementExposureEvent();
        event.setPageName("TCappMessageInteractionListPage");
        event.setModuleCode("TCappMessageInteractionListPage_Content");
        event.setElementCode("Content");
        event.setContentId(messageEntity?.messageId.toString());
        event.setContentName(messageEntity?.description);
        event.trackExposure();
    }
}
