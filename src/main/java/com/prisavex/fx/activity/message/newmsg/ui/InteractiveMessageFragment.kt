/*
 * Shows a paged list of interactive messages for one message group, plus the follow statuses its
 * rows use. The fragment asks MessagePresenter for a page in loadMessageData, and the result comes
 * back in onLoadMessageList. That method fills the shared mMessageList, advances the page and
 * decides whether load-more stays on. Follow buttons go through FansPresenter, and its result
 * comes back in onResultFocusUser, which rewrites one row's status. Content clicks and items that
 * become exposed are reported to Sensors analytics.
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
import com.prisavex.fx.R
import com.prisavex.fx.activity.message.adapter.MessageAdapter
import com.prisavex.fx.activity.message.model.MessageEntity
import com.prisavex.fx.activity.message.newmsg.adapter.InteractiveMessageAdapter
import com.prisavex.fx.activity.message.newmsg.vm.BrandStoryMsgViewModel
import com.prisavex.fx.activity.message.presenter.MessagePresenter
import com.prisavex.fx.activity.message.ui.IMessageListView
import com.prisavex.fx.activity.ugc.entity.UserFansEntity
import com.prisavex.fx.activity.ugc.mine.IFansView
import com.prisavex.fx.activity.ugc.presenter.FansPresenter
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.BrandStoryMsgFragmentBinding
import com.prisavex.fx.util.sensors.SensorsTracker
import com.prisavex.fx.widget.dialog.FxDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.wp.exposure.IExposureStateChangeListener
import com.wp.exposure.RecyclerViewExposureHelper

/**
 * onResultFocusUser writes these statuses. onAttentionClickListener reads them to choose between a
 * confirm dialog and a direct follow.
 */
const val FOCUSED = "FOCUSED" //被我关注
const val MUTUAL_FOCUSED = "MUTUAL_FOCUSED" //被我关注而且关注了对方
const val NOT_FOCUSED = "NOT_FOCUSED" //没有关注对方

@SensorsDataIgnoreTrackAppViewScreen
@SensorsDataFragmentTitle(title = "TC app消息5.0互动通知列表")
class InteractiveMessageFragment : BaseFragment(), LifecycleObserver, IMessageListView,
    MessageAdapter.MessageItemClickListener,
    InteractiveMessageAdapter.MessageAttentionClickListener, IFansView,
    SwipeRefreshLayout.OnRefreshListener,
    OnRefreshListener, OnLoadMoreListener, IExposureStateChangeListener<MessageEntity> {

    private lateinit var viewModel: BrandStoryMsgViewModel

    private var _binding : BrandStoryMsgFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Read from the arguments in onCreate. When it is null, loadMessageData leaves the
     * messageGroup parameter out of the request.
     */
    private var messageGroup: String? = null

    private var mInteractiveMessageAdapter : InteractiveMessageAdapter? = null
    private var adapter: InteractiveMessageAdapter? = null
    /**
     * Created in onCreate and handed to the adapter by reference. onLoadMessageList changes this
     * list in place and then notifies the adapter, so the adapter is never replaced.
     */
    private var mMessageList: MutableList<MessageEntity>? = null

    /**
     * Recomputed on every page result and pushed to the refresh layout.
     */
    private var mHasLoadMore = false

    /**
     * 获取消息列表的页面
     */
    private var page = 1

    /**
     * Also serves as the full-page test that decides whether a next page exists.
     */
    private val pageSize = 20

    private lateinit var presenter : MessagePresenter
    private lateinit var mFansPresenter: FansPresenter

    companion object {
        /**
         * Stores the group under the same "messageGroup" key that onCreate reads back.
         */
        fun newInstance(messageGroup: String?): InteractiveMessageFragment {
            val fragment = InteractiveMessageFragment().apply {
                arguments = Bundle().apply {
                    putString("messageGroup", messageGroup)
                }
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMessageList = ArrayList()
        arguments?.let {
            messageGroup = it.getString("messageGroup")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BrandStoryMsgFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mInteractiveMessageAdapter = mMessageList?.let {
            InteractiveMessageAdapter(requireContext(), it,
            this, this)
        }
        binding.rootList.adapter = mInteractiveMessageAdapter
        binding.rootList.layoutManager = LinearLayoutManager(requireContext())
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Starts false, so load-more stays disabled until a first page comes back full.
        binding.refreshLayout.setEnableLoadMore(mHasLoadMore)
        initData()

        // Each bound MessageEntity that gains or loses visibility is reported to
        // onExposureStateChange.
        RecyclerViewExposureHelper<MessageEntity>(
            binding.rootList,
            50,
            this,
            this
        )
    }

    /**
     * The presenters are lateinit and must exist before any load or refresh callback. This is the
     * first place either is created.
     */
    private fun initData(){
        presenter = MessagePresenter(this)
        mFansPresenter = FansPresenter(this)
        loadMessageData()
    }

    private fun loadMessageData(){
        // For example, group "Interactive" on page 1 gives {messageGroup=Interactive,
        // pageNumber=1, pageSize=20}.
        val pageParams = mutableMapOf<String, Any>()
        messageGroup?.let {
            pageParams["messageGroup"] = it
        }
        pageParams["pageNumber"] = page
        pageParams["pageSize"] = pageSize
        presenter.doLoadMessageList(pageParams)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActivityCreated() {
        viewModel = ViewModelProvider(this)[BrandStoryMsgViewModel::class.java]
        // TODO: Use the ViewModel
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

    override fun onResultFansList(userFans: MutableList<UserFansEntity>?) {
        TODO("Not yet implemented")
    }

    override fun onResultWatchList(userFocus: MutableList<UserFansEntity>?) {
        TODO("Not yet implemented")
    }

    override fun onResultFocusUser(hasFocused: Boolean, position: Int) {
        mMessageList?.get(position)?.run {
            isFocused = hasFocused
            if (isFocused && isBeFocused) {
                setFocusedStatus(MUTUAL_FOCUSED)
            } else if (isFocused) {
                setFocusedStatus(FOCUSED)
            } else {
                setFocusedStatus(NOT_FOCUSED)
            }
            mInteractiveMessageAdapter?.notifyItemChanged(position, "focusedStatus")
        }
    }

    override fun onLoadMessageList(entities: MutableList<MessageEntity>?) {
        // Page 1 means a first load or a refresh, so the old items are dropped before the new ones
        // are added.
        if (page == 1) {
            mMessageList?.clear()
        }

        // The page advances only when the result is non-null. A null result makes the next load
        // ask for the same page again.
        entities?.let {
            //成功获取数据才有下一页
            page++
            mMessageList?.addAll(it)
        }

        //列表为空或者不是整页，则没有下一页了
        mHasLoadMore = !(entities.isNullOrEmpty()|| entities.size % pageSize != 0)
        mInteractiveMessageAdapter?.showEmptyView()
        mInteractiveMessageAdapter?.notifyDataSetChanged()
        // Both finish calls run because the result may answer either a pull-to-refresh or a
        // load-more.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // This uses the flag computed above. With 20 items, 20 % 20 == 0 and load-more stays on;
        // with 13 or 0 items it turns off.
        binding.refreshLayout.setEnableLoadMore(mHasLoadMore)
    }

    override fun onReadMessageResult(isSuccess: Boolean) {

    }

    override fun onItemClickListener(entity: MessageEntity?) {
        // Asks the presenter to mark the message read, and the answer arrives in
        // onReadMessageResult.
        presenter.readMessage(entity!!.messageId)
        trackClickContent(entity)
    }

    /**
     * 点击消息内容埋点
     */
    fun trackClickContent(entity: MessageEntity?) {
        SensorsTracker.ClickPageElementEvent().run {
            setPageName("TCappMessageInteractionListPage")
            setModuleCode("TCappMessageInteractionListPage_Content")
            setElementCode("Content")
            // If entity is null, the safe call gives null and toString turns it into the text
            // "null".
            setContentId(entity?.messageId.toString())
            setContentName(entity?.description)
            track()
        }
    }

    /**
     * 消息内容曝光埋点
     */
    fun trackExposureContent(entity: MessageEntity?) {
        SensorsTracker.PageElementExposureCommon().run {
            setPageName("TCappMessageInteractionListPage")
            setModuleCode("TCappMessageInteractionListPage_Content")
            setElementCode("Content")
            setContentId(entity?.messageId.toString())
            setContentName(entity?.description)
            track()
        }
    }

    /**
     * For a followed or mutual user, a confirm dialog runs before focusUser(true, …). Anyone else
     * is followed at once with focusUser(false, …). A null memberId does nothing.
     */
    override fun onAttentionClickListener(memberId: String?, position: Int, focusedStatus: String?) {
        memberId?.let {
            when (focusedStatus) {
                MUTUAL_FOCUSED, FOCUSED -> {
                    showFocusUserDialog(it, position)
                }
                else -> {
                    mFansPresenter.focusUser(false, it, position, 1)
                }
            }
        }
    }

    private fun showFocusUserDialog(memberId: String, position: Int) {
        FxDialog.Builder()
            .setMessage(R.string.ugc_unsubscribe)
            .setHasCancelableBtn(true)
            .setOnConfirmClick {
                mFansPresenter.focusUser(
                    true, memberId, position, 1
                )
            }
            .build().show(childFragmentManager, "showFocusUserDialog")
    }

    /**
     * This SwipeRefreshLayout variant also sets mHasLoadMore. The RefreshLayout variant below only
     * resets the page.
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
     * Requests the current page number, which onLoadMessageList already moved past the last loaded
     * page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMessageData()
    }

    override fun onExposureStateChange(
        bindExposureData: MessageEntity,
        position: Int,
        inExposure: Boolean
    ) {
        // Only the change into view is tracked; leaving view is ignored.
        if (!inExposure) return
        trackExposureContent(bindExposureData)
    }

    override fun getPageKey() : String = "InteractiveMessageList"


}
