/*
 * Shows one tab's feed as a paged two-column staggered grid, fetching each page through
 * HomeFeedsVM either as a keyword search or as a recommended-products request, depending on the
 * ContentBean it receives. onViewCreated builds the grid and scroll listener, reads the arguments
 * to set keyword, position and adapter, then observes the view model's list. The first load starts
 * when the fragment is resumed or shown while isFirstLoad is still true, or when updateContent
 * resets it. Each response passes through showFeeds, which replaces the list on page 1 and appends
 * on later pages. loadCount gates paging, so a new page is only requested after a non-empty page
 * has arrived.
 */
package com.prisavex.fx.fragment.home.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.LayoutHomeFeedsFmBinding
import com.prisavex.fx.fragment.home.adapter.HomeFeedsRecommendAdapter
import com.prisavex.fx.fragment.home.vm.HomeFeedsVM
import com.prisavex.fx.fragment.model.HomeFeedsEntity

class HomeFeedsFragment : BaseFragment() {

    /**
     * Resolved on first use, so requireActivity is only called once the fragment is attached.
     */
    private val activityLazy: Lazy<FragmentActivity> = lazy { requireActivity() }
    /**
     * Inflated once per fragment instance and kept across view recreation, so onCreateView always
     * returns the same root view.
     */
    private val bindingLazy: Lazy<LayoutHomeFeedsFmBinding> = lazy {
        LayoutHomeFeedsFmBinding.inflate(layoutInflater)
    }
    private val binding: LayoutHomeFeedsFmBinding
        get() = bindingLazy.value
    private val hostActivity: FragmentActivity
        get() = activityLazy.value

    /**
     * The adapter is given this same list at construction and through setItems, so changes here
     * are what it renders.
     */
    private val feedsList = arrayListOf<HomeFeedsEntity>()
    private val contentList = arrayListOf<ContentBean>()
    private val viewModel by viewModels<HomeFeedsVM>()
    private var keyword = ""
    private var position = ""
    /**
     * Page numbers start at 1. Page 1 clears the accumulated items in showFeeds.
     */
    private var pageNum = 1
    private var pageSize = 20
    private var tabPosition = 0
    private var adapter: HomeFeedsRecommendAdapter? = null
    private var layoutManager: StaggeredGridLayoutManager? = null
    /**
     * Must be true for the scroll listener to page. It is set when arguments are read and
     * recomputed on each response.
     */
    private var hasMoreData = false
    /**
     * Stays true until loadData first runs. onHiddenChanged and updateContent both act only while
     * it is true.
     */
    private var isFirstLoad = true
    private var contentBean: ContentBean? = null
    /**
     * A non-empty value makes loadData call loadRecommendedProducts instead of loadKeywordFeeds.
     */
    private var subtitle = ""
    /**
     * Holds the size of the last non-empty page. While it is 0, neither isNearBottom nor
     * loadNextPage will fetch.
     */
    private var loadCount = 0

    companion object Factory {
        fun newInstance(position: Int, bean: ContentBean?): HomeFeedsFragment {
            val args = Bundle()
            args.putSerializable("contentBean", bean)
            args.putInt("position", position)
            val fragment = HomeFeedsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showFeeds(feedsList: List<HomeFeedsEntity>?) {
        // A null or empty response leaves hasMoreData false, which stops further paging.
        hasMoreData = feedsList?.isNotEmpty() == true
        if (pageNum == 1) {
            this.feedsList.removeAll(this.feedsList)
            adapter?.notifyDataSetChanged()
        }
        if (feedsList.isNullOrEmpty().not()) {
            // Even a non-empty page stops paging when its first item's sourceType is "default".
            hasMoreData = feedsList?.let { it[0].sourceType != "default" } ?: false
            loadCount = feedsList?.size ?: 0
            val oldSize = this.feedsList.size
            this.feedsList.addAll(feedsList!!)
            val newSize = this.feedsList.size
            adapter?.setItems(this.feedsList)
            try {
                // An empty list gets a full refresh. Otherwise only the new range is inserted,
                // e.g. 20 old plus 20 new inserts at index 20 with count 20.
                if (oldSize == 0)
                    adapter?.notifyDataSetChanged()
                else
                    adapter?.notifyItemRangeInserted(oldSize, newSize - oldSize)
            } catch (ex: Exception) {
            }
        } else {
            if (this.feedsList.size > 0)
                adapter?.notifyDataSetChanged()
        }
        // The empty view depends on the accumulated list, so an empty later page keeps earlier
        // items visible.
        binding.emptyView.visibility = if (this.feedsList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun readArguments() {
        arguments?.run {
            contentBean = this.get("contentBean") as ContentBean?
            tabPosition = getInt("position", 0)
            contentBean?.let {
                // For "search_result", keyword and position come from jumpParames. Otherwise a
                // non-empty subtitle becomes the keyword, and jumpParames.keyword becomes the
                // position. If neither applies, no adapter is attached here.
                if (it.jumpPath == "search_result") {
                    hasMoreData = true
                    keyword = it.jumpParames.keyword
                    position = it.jumpParames.position
                    adapter = HomeFeedsRecommendAdapter(hostActivity, feedsList).apply {
                        setHasStableIds(true)
                    }
                    adapter?.setOperationInfo(keyword, position)
                    binding.recyclerView.adapter = adapter
                } else {
                    var subtitle: String? = it.subtitle
                    if (!subtitle.isNullOrEmpty()) {
                        hasMoreData = true
                        this@HomeFeedsFragment.subtitle = subtitle
                        keyword = subtitle
                        position = it.jumpParames.keyword
                        adapter = HomeFeedsRecommendAdapter(hostActivity, feedsList).apply {
                            setHasStableIds(true)
                        }
                        adapter?.setOperationInfo(keyword, position)
                        binding.recyclerView.adapter = adapter
                    }
                }
            }
        }
    }

    private fun observeFeeds() {
        // Bound to the view lifecycle, so results arriving after onDestroyView are not delivered
        // to a dead view.
        viewModel.homeFeedsList.observe(viewLifecycleOwner) {
            hideLoading()
            showFeeds(it)
        }

    }

    private fun isNearBottom(recyclerView: RecyclerView?): Boolean {
        // The loadCount check means that, after loadNextPage zeroes it, further scroll events
        // cannot trigger a request until the next page arrives.
        if (recyclerView != null && recyclerView.childCount > 0 && loadCount > 0) {
            val threshold = resources.getDimension(R.dimen.home_feeds_load_threshold).toInt()
            // The first child's height is extra slack. For example, extent 1500 plus offset 3000
            // plus height 600 is at least range 5000, so this counts as near the bottom.
            val itemHeight = if (feedsList.size > 0) recyclerView.getChildAt(0).height else threshold
            return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() + itemHeight >= recyclerView.computeVerticalScrollRange()
        }
        return false
    }

    private fun loadData() {
        binding.emptyView.visibility = View.GONE
        isFirstLoad = false
        showLoading()
        if (subtitle.isEmpty()) {
            loadKeywordFeeds()
        } else {
            loadRecommendedProducts()
        }
    }

    private fun loadKeywordFeeds() {
        // The request body nests filters under "reqDtos" and paging under "paginationDTO".
        val reqDto = hashMapOf<String, Any>().apply {
            this["keyword"] = keyword
            this["position"] = position
            this["sort"] = 0
            this["sortType"] = 0
        }
        val pagination = hashMapOf<String, Any>().apply {
            this["pageNumber"] = pageNum
            this["pageSize"] = pageSize
        }
        val params = hashMapOf<String, Any>().apply {
            this["paginationDTO"] = pagination
            this["reqDtos"] = reqDto
        }
        viewModel.getFeedsData(params)
    }

    private fun loadRecommendedProducts() {
        val params = hashMapOf<String, Any>()
        // If the bean has no subtitle or jumpPath, that key is left out.
        contentBean?.subtitle?.let { params["componentCode"] = it }
        contentBean?.jumpPath?.let { params["jumpPath"] = it }
        params["pageNumber"] = pageNum
        params["pageSize"] = pageSize
        viewModel.getAdAndRecommendedProduct(params, tabPosition)
    }

    fun loadNextPage() {
        // loadCount is zeroed before the request so that a burst of scroll callbacks yields only
        // one pageNum increment.
        if (loadCount > 0) {
            loadCount = 0
            pageNum += 1
            loadData()
        }
    }

    private fun resetAndLoad() {
        loadCount = 0
        pageNum = 1
        // Scrolls to the top before reloading page 1, so the view is not left at an old offset
        // once the list is replaced.
        scrollToTop()
        loadData()
    }

    private fun scrollToTop() {
        if (feedsList.size > 0 || contentList.size > 0)
            binding.recyclerView.scrollToPosition(0)
    }

    fun updateContent(position: Int, bean: ContentBean?) {
        try {
            // Ignored once a load has started, and any exception during reconfiguration is
            // silently swallowed.
            if (!isFirstLoad) return
            contentBean = bean
            tabPosition = position
            contentBean?.let {
                if (it.jumpPath == "search_result") {
                    hasMoreData = true
                    keyword = it.jumpParames.keyword
                    this.position = it.jumpParames.position
                    // The search path reuses whatever adapter already exists, while the subtitle
                    // path below replaces it with a new one.
                    adapter?.setHasStableIds(true)
                    adapter?.setOperationInfo(keyword, this.position)
                } else {
                    var subtitle: String? = it.subtitle
                    if (!subtitle.isNullOrEmpty()) {
                        hasMoreData = true
                        this@HomeFeedsFragment.subtitle = subtitle
                        keyword = subtitle
                        this.position = it.jumpParames.keyword
                        adapter = HomeFeedsRecommendAdapter(hostActivity, feedsList).apply {
                            setHasStableIds(true)
                        }
                        adapter?.setOperationInfo(keyword, this.position)
                        binding.recyclerView.adapter = adapter
                    }
                }
            }
            // Goes through loadData, which clears isFirstLoad, so later updateContent calls return
            // early.
            resetAndLoad()
        } catch (ex: Exception) {
        }
    }

    private fun initView() {
        attachLoadingView(binding.loadingContainer)
        // Two vertical columns. Item heights may differ, since the grid is staggered.
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isNearBottom(recyclerView) && hasMoreData) {
                    loadNextPage()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Because the binding is lazy and kept, this root may still be attached to a parent from a
        // previous view.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The first time the fragment becomes visible it requests the current pageNum.
        if (!hidden && isFirstLoad) loadData()
    }

    override fun onResume() {
        super.onResume()
        // Routing through onHiddenChanged makes the first resume while visible trigger the initial
        // load.
        onHiddenChanged(isHidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come first so the loading view and layout manager exist before
        // readArguments attaches an adapter.
        initView()
        readArguments()
        observeFeeds()
    }

}
