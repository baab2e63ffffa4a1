/*
 * Shows one discovery column as a two-column staggered feed, loads its pages through a
 * ContentPresenter, and opens an article, a video or an operation link on tap. onCreate reads the
 * column and optional ad arguments, onCreateView builds the list and the presenter, and onResume
 * asks for page 1 once per created view. Results come back through showHomeFeeds, which either
 * replaces the list for page 1 or appends a later page. LoadMoreListener asks for the next page
 * when scrolling stops at the end. Collect state from the presenter or from UGCListDataEvent is
 * written into items and redrawn with the "Collect" payload.
 */
package com.prisavex.fx.activity.ugc.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.life.model.ArticleEntity
import com.prisavex.fx.activity.life.model.ArticleProductEntity
import com.prisavex.fx.activity.life.model.CollectEntity
import com.prisavex.fx.activity.life.ui.ArticleActivity
import com.prisavex.fx.activity.ugc.adapter.FindDiffCallBack
import com.prisavex.fx.activity.ugc.adapter.FindListContentAdapter
import com.prisavex.fx.activity.ugc.entity.UGCListDataEvent
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.fragment.model.HomeFeedsEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsEvents
import unnamed.ContentView
import unnamed.ContentJumpHelper
import unnamed.ContentPresenter
import unnamed.OnFeedItemClickListener

/**
 * Provides content to the UGC detailed discovery list pages, using a staggered layout.
 */
@SensorsDataIgnoreTrackAppViewScreen
class FindContentFm() : BaseFragment(), ContentView, OnFeedItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Backing list for the adapter; it is rebuilt in initList and then changed in place by the
     * load and collect paths.
     */
    private var items: MutableList<HomeFeedsEntity> = ArrayList()
    private var adapter: FindListContentAdapter? = null
    private var loader: ContentPresenter? = null
    private var columnKey: String? = null
    private var columnCoder: String? = null
    /**
     * Optional extra feed entry that showHomeFeeds inserts as the second entry of every first
     * page.
     */
    private var adItem: HomeFeedsEntity? = null
    /**
     * Operation component opened by any item click; it is only set when an ad item was also passed
     * in.
     */
    private var pageComponent: PageContentEntity.PageComponentsBean? = null

    private var recyclerView: RecyclerView? = null
    /**
     * Number of the last page requested; loadNextPage increments it before sending the request, so
     * after page 1 the next call asks for 2.
     */
    private var page = 1
    /**
     * Becomes false when a page comes back empty, or when page 1 has fewer than 20 entries;
     * LoadMoreListener stops asking once it is false.
     */
    private var hasMore = true
    /**
     * Set when a next-page request goes out and cleared in showHomeFeeds, so a second idle scroll
     * event cannot send a duplicate request.
     */
    private var loading = false
    /**
     * Lets onResume fetch page 1 only once per created view rather than on every resume.
     */
    private var needsFetch = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            columnKey = requireArguments().getString("column-key", "")
            columnCoder = requireArguments().getString("column-coder", "")
            requireArguments().getString("column-TYPE", "")
            requireArguments().getInt("column-index", 0)
            val adData =
                requireArguments().getSerializable("TC_DiscoveryHome_Ad")
            val mOperation =
                requireArguments().getSerializable("mOperation")
            // The component is read only together with an ad item, so pageComponent stays null
            // when no ad was supplied.
            if (adData is HomeFeedsEntity) {
                adItem = adData
                pageComponent = mOperation as PageContentEntity.PageComponentsBean
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.mi_find_list_fragment, container, false)
        bindRecyclerView(view)
        // initList needs recyclerView, so bindRecyclerView must run first; the presenter is
        // created after the list exists.
        initList()
        initLoader()
        return view
    }


    /**
     * 初始化loader对象，获取网络数据
     */
    private fun initLoader() {
        loader = ContentPresenter(this)
    }


    /**
     * 初始化列表
     */
    private fun initList() {
        // This runs on every onCreateView, so a recreated view starts with an empty list. Page
        // state is reset so the next resume loads the first page again.
        items = ArrayList()
        page = 1
        needsFetch = true
        // Two vertical columns; LoadMoreListener handles this manager by taking the largest
        // last-visible position across both spans.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView!!.layoutManager = layoutManager
        adapter = FindListContentAdapter(items, this, hostContext)
        recyclerView!!.adapter = adapter
        recyclerView!!.addOnScrollListener(LoadMoreListener())
    }

    /**
     * 绑定RecyclerView组件
     *
     * @param view Expected: RecyclerView
     */
    private fun bindRecyclerView(view: View) {
        // Uses the root itself when the layout root is the RecyclerView, otherwise looks up the
        // list by id.
        recyclerView =
            if (view is RecyclerView) view else view.findViewById(R.id.find_square_recycler_view)
        (recyclerView!!.itemAnimator as DefaultItemAnimator?)!!.supportsChangeAnimations =
            false
        (recyclerView!!.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations =
            false
        recyclerView!!.itemAnimator!!.changeDuration =
            0
    }

    /**
     * 第一次加载数据
     */
    fun fetchFirstPage() {
        if (!TextUtils.isEmpty(columnKey)) {
            // Does nothing when the column key is empty; page 1 is requested directly, without
            // touching page or loading.
            loader!!.fetchFeeds(columnKey, columnCoder, 1, "7")
        }
    }

    fun scrollToTop() {
        if (items.isNotEmpty()) {
            recyclerView!!.smoothScrollToPosition(0)
        }
    }

    /**
     * 加载更多数据
     */
    fun loadNextPage() {
        loading = true
        loader!!.fetchFeeds(columnKey, columnCoder, ++page, "7")
    }

    override fun showHomeFeeds(data: List<HomeFeedsEntity>?) {
        loading = false
        if (data != null && data.isNotEmpty()) {
            if (page == 1) {
                // Decided from the server list before the ad is added: 20 entries means more may
                // follow, 15 means this was the only page.
                hasMore = data.size >= 20
                // The ad goes in at index 1, so it appears as the second card; this needs at least
                // one entry in data, which the check above ensures.
                adItem?.let { (data as MutableList).add(1, it) }
                // An empty list gets a full refresh. A refresh over existing content diffs the old
                // and new lists, so unchanged cards are not rebound.
                if (items.size <= 0) {
                    items.addAll(data)
                    adapter!!.notifyDataSetChanged()
                } else {
                    val result =
                        DiffUtil.calculateDiff(FindDiffCallBack(items, data))
                    result.dispatchUpdatesTo(adapter!!)
                    items.clear()
                    items.addAll(data)
                }
            } else {
                // The footer is shown once hasMore is false.
                adapter!!.setShowFooter(!hasMore)
                // Only the newly appended range is announced. For example, 20 existing items plus
                // 20 new ones inserts positions 20 to 39.
                val start = items.size
                items.addAll(data)
                val itemCount = data.size
                adapter!!.notifyItemRangeInserted(start, itemCount)
            }
        } else {
            // An empty or null page stops further load-more requests, but items that are already
            // shown are kept.
            hasMore = false
        }
    }

    /**
     * Sends the next-page request when scrolling comes to rest with the last item in view.
     * onScrolled keeps track of the last visible position, and onScrollStateChanged acts on it
     * once the list is idle.
     */
    inner class LoadMoreListener : RecyclerView.OnScrollListener() {
        var lastVisiblePosition = 0
        private var spanCounts: IntArray? = null
        var scrollState = 0
        /**
         * With staggered spans ending at positions 18 and 19, the result is 19, the furthest item
         * shown in either column.
         */
        private fun findMax(lastPositions: IntArray): Int {
            var max = lastPositions[0]
            for (value in lastPositions) {
                if (value > max) {
                    max = value
                }
            }
            return max
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            scrollState = newState
            val layoutManager = recyclerView.layoutManager
            val visibleItemCount = layoutManager!!.childCount
            val totalItemCount = layoutManager.itemCount
            // 判断是否滚动到底部
            if (visibleItemCount > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition >= totalItemCount - 1) {
                //加载更多功能的代码
                if (hasMore && !loading) {
                    loadNextPage()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            } else if (layoutManager is LinearLayoutManager) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // The array is allocated once and reused; findLastVisibleItemPositions fills one
                // position per span.
                if (spanCounts == null) {
                    spanCounts = IntArray(layoutManager.spanCount)
                }
                layoutManager.findLastVisibleItemPositions(spanCounts)
                lastVisiblePosition = findMax(spanCounts!!)
            } else {
                throw RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager")
            }
        }
    }

    /**
     * 列表点击响应
     *
     * @param item
     * @param position
     */
    override fun onItemClick(item: HomeFeedsEntity, position: Int) {
        // When an operation component is set, any card tap opens that component's first content
        // rather than the tapped item. The list is expected to be non-empty, with a ContentBean in
        // first place. The card click is tracked in every case.
        if (pageComponent != null) {
            trackComponent(pageComponent!!, "Discovery_Feeds")
            val bean = pageComponent!!.componentContents[0] as ContentBean
            bean.sourcePage = "发现频道页"
            bean.operationName = pageComponent!!.componentName
            bean.pageName = "发现频道页"
            bean.pageTitle = "发现频道页"
            ContentJumpHelper.handleContentJump(hostContext, bean, true)
        }
        trackCardClick("Discovery_Feeds", "ContentCard", item.productCode, item.productTitle)
    }

    override fun showCollect(entity: CollectEntity, position: Int) {
        // Only a result that carries a count changes the item; a null count leaves it as it is.
        if (entity.collectNum != null) {
            items[position].isHasFocused = entity.isHasCollected
            items[position].collectionQuantity = entity.collectNum.toInt()
            adapter!!.notifyItemChanged(position, "Collect")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedsUpdateEvent(updateEvent: UGCListDataEvent?) {
        // Both checks must pass: the position has to be inside the list, and the item at that
        // position has to have the event's articleId. Otherwise the event is ignored.
        if (updateEvent != null && items.size > updateEvent.positon) {
            if (updateEvent.entity != null) {
                if (TextUtils.equals(
                        items[updateEvent.positon].productCode,
                        updateEvent.articleId
                    )
                ) {
                    val l = loader
                    if (l != null) {
                        // Keeps the presenter's set of collected ids in step with the event,
                        // adding or removing the id to match isHasCollected.
                        if (l.focusedIds.contains(updateEvent.articleId)) {
                            if (!updateEvent.entity.isHasCollected) {
                                l.focusedIds.remove(updateEvent.articleId)
                            }
                        } else {
                            if (updateEvent.entity.isHasCollected) {
                                l.focusedIds.add(updateEvent.articleId)
                            }
                        }
                    }
                    // For videos, the list is searched from the top and only the first item with a
                    // matching code is updated. That item can be at a lower index than positon
                    // when the code appears more than once.
                    if (updateEvent.isVideo) {
                        for (i in items.indices) {
                            val item = items[i]
                            if (TextUtils.equals(item.productCode, updateEvent.articleId)) {
                                item.isHasFocused = updateEvent.entity.isHasCollected
                                item.collectionQuantity = updateEvent.entity.collectNum.toInt()
                                adapter!!.notifyItemChanged(i, "Collect")
                                break
                            }
                        }
                    } else {
                        items[updateEvent.positon].isHasFocused =
                            updateEvent.entity.isHasCollected
                        items[updateEvent.positon].collectionQuantity =
                            updateEvent.entity.collectNum.toInt()
                        adapter!!.notifyItemChanged(updateEvent.positon, "Collect")
                    }
                }
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Drops Glide's in-memory image cache to free memory for the system.
        Glide.get(hostContext).clearMemory()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setLoading(loading: Boolean) {}

    override fun getHostContext(): Context {
        // Throws IllegalStateException if the fragment is not attached to a context.
        return requireContext()
    }

    override fun onRefresh() {
        // Starting from 0 makes loadNextPage request page 1. showHomeFeeds then takes the page-1
        // branch and diffs the result against the current list.
        page = 0
        loadNextPage()
    }

    override fun showArticle(entity: ArticleEntity) {}

    override fun showProduct(entity: ArticleProductEntity) {}

    override fun onResume() {
        super.onResume()
        if (needsFetch) {
            needsFetch = false
            fetchFirstPage()
        }
    }

    override fun onImageClick(
        item: HomeFeedsEntity,
        extras: Bundle?,
        mCoverImage: ImageView,
        position: Int
    ) {
        maybeHandleImageClickOnUI(item, extras, position)
        trackCardClick("Discovery_Feeds", "ContentCard", item.productCode, item.productTitle)
    }

    /**
     * 打开视频详情页或文章页
     */
    private fun maybeHandleImageClickOnUI(item: HomeFeedsEntity, extras: Bundle?, position: Int) {
        val intent: Intent
        // Type 15 opens the video detail screen with the whole item serialized. Any other type
        // opens the article screen by its code and list position.
        if (item.productType == 15) {
            val bundle = Bundle()
            intent =
                Intent(hostContext, UGCVideoDetailActivity::class.java)
            intent.putExtra("videoHasMore", true)
            bundle.putSerializable("item_info", item)
            bundle.putBoolean("videoHasMore", true)
            intent.putExtras(bundle)
        } else {
            intent = Intent(hostContext, ArticleActivity::class.java)
            intent.putExtra("articleId", item.productCode)
            intent.putExtra("articleTitle", item.productTitle)
            intent.putExtra("position", position)
        }
        hostContext.startActivity(intent)
    }

    private fun trackComponent(item: PageContentEntity.PageComponentsBean, moduleCode: String) {
        // Reads the component's first content, as onItemClick does. When burying-point data is
        // missing, the link fields are null and priorityNum is 0.
        val bean = item.componentContents[0] as ContentBean
        val operationClickEvent = AnalyticsEvents.OperationClickEvent()
        operationClickEvent.pageName = "Discovery"
        operationClickEvent.operationId = item.componentCode
        operationClickEvent.operationName = item.componentName
        operationClickEvent.operationType = item.typeName
        operationClickEvent.contentId = bean.id
        operationClickEvent.contentName = bean.title
        operationClickEvent.linkType = bean.buryingPoit?.linkType
        operationClickEvent.linkPageName = bean.buryingPoit?.linkPageName
        operationClickEvent.priorityNum = bean.buryingPoit?.priorityNum ?: 0
        operationClickEvent.moduleCode = moduleCode
        operationClickEvent.trackClick()
    }

    private fun trackCardClick(
        moduleCode: String,
        elementCode: String,
        contentId: String,
        contentName: String
    ) {
        val load = AnalyticsEvents.PageElementClickEvent()
        load.pageName = "Discovery"
        load.moduleCode = moduleCode
        load.elementCode = elementCode
        load.contentId = contentId
        load.contentName = contentName
        load.trackClick()
    }

    companion object {
        /**
         * Creates the fragment without an ad or operation component, so item clicks only track the
         * click and open nothing.
         */
        fun newInstance(columnCoder: String?, columnKey: String?, columnIndex: Int): FindContentFm {
            val fragment = FindContentFm()
            val args = Bundle()
            args.putString("column-key", columnKey)
            args.putString("column-coder", columnCoder)
            args.putInt("column-index", columnIndex)
            fragment.arguments = args
            return fragment
        }

        fun newInstanceWithAd(
            columnCoder: String?,
            columnKey: String?,
            columnIndex: Int,
            adItem: HomeFeedsEntity?,
            pageComponent: PageContentEntity.PageComponentsBean?
        ): Fragment {
            val fragment = FindContentFm()
            val args = Bundle()
            args.putString("column-key", columnKey)
            args.putString("column-coder", columnCoder)
            args.putInt("column-index", columnIndex)
            // The ad and the component are passed together. onCreate keeps the component only when
            // the ad argument is a HomeFeedsEntity.
            args.putSerializable("TC_DiscoveryHome_Ad", adItem)
            args.putSerializable("mOperation", pageComponent)
            fragment.arguments = args
            return fragment
        }

    }
}
