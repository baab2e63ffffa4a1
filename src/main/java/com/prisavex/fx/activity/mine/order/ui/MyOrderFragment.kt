/*
 * Shows one tab of the user's order list, filtered by the order status passed in its arguments,
 * with a two-column recommendation feed below it. Data comes from an activity-scoped view model:
 * refresh and load-more gestures on the refresh layout call into it, and its order page, order
 * error and feed live data come back through observers registered in setupViewModel, after both
 * lists and their adapters exist. Once the order pages run out, the same load-more gesture
 * switches to paging recommendations, tracked by currentPage and isHasMoreData. Clicking an order
 * or one of its buttons marks the tab so it reloads from the top when it resumes.
 */
package com.prisavex.fx.activity.mine.order.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.prisavex.fx.R
import com.prisavex.fx.activity.mine.order.adapter.OrderListAdapter
import com.prisavex.fx.activity.mine.order.model.OrderEntityV2
import com.prisavex.fx.activity.mine.order.model.OrderListPageEntity
import com.prisavex.fx.activity.mine.order.vm.MyOrderActivityVM
import com.prisavex.fx.activity.mine.order.vm.MyOrderListSensorsVM
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.LayoutOrderFragmentV2Binding
import com.prisavex.fx.fragment.home.adapter.HomeFeedsRecommendAdapter
import com.prisavex.fx.fragment.model.HomeFeedsEntity
import com.prisavex.fx.widget.dialog.FxDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.DisplayUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.prisavex.fx.util.gradientdrawable.GradientDrawableBuilder
import unnamed.WebNavigator

@SensorsDataIgnoreTrackAppViewScreen
class MyOrderFragment : BaseFragment(), OrderListAdapter.OnOrderListener {

    /**
     * Set in onCreateView and cleared in onDestroy; code that can run outside the view's life
     * reads it with a safe call.
     */
    private var binding: LayoutOrderFragmentV2Binding? = null
    private lateinit var adapter: OrderListAdapter
    private var viewModel: MyOrderActivityVM? = null
    private var sensorsListVM: MyOrderListSensorsVM? = null
    /**
     * Set by every order or button click, so coming back from the detail page reloads the list
     * once in onResume.
     */
    private var isNeedRefresh = false

    /**
     * Stays false until the first order page arrives, so an empty first result does not show the
     * empty-state header.
     */
    private var isOrdersLoaded = false

    /**
     * True while the last recommendation page was non-empty; it decides whether loadMoreRecommends
     * advances or restarts at page 1, and whether a finished order list starts the feed again.
     */
    private var isHasMoreData = false
    /**
     * Page number of the recommendation feed, not of the orders.
     */
    private var currentPage = 1
    private val pageSize = 10
    /**
     * Time of the last load-more that went to recommendations; a second load-more within 500 ms
     * goes to the order path instead.
     */
    private var lastClickTime = -1L

    private var frameAdapter: HomeFeedsRecommendAdapter? = null
    /**
     * Shared by reference with frameAdapter, so it is changed in place and followed by a notify
     * call.
     */
    private val frameList = mutableListOf<HomeFeedsEntity>()

    private var orderStatus = ""

    companion object {
        /**
         * Stores the status under the key that onCreate reads back; without it the fragment falls
         * back to ALL.
         */
        fun newInstance(orderStatus: String): MyOrderFragment {
            val fragment = MyOrderFragment()
            val args = Bundle().apply {
                putString("orderStatus", orderStatus)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderStatus = arguments?.getString("orderStatus") ?: "ALL"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutOrderFragmentV2Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            // The flag is cleared before reloading so one return triggers a single reload.
            isNeedRefresh = false
            scrollToTopAndReload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding no list, adapter or observer is set up.
        val ui = binding ?: return
        setupOrderList(ui)
        setupRecommendList(ui)
        setupBackButton(ui)
        setupViewModel(ui)
    }

    fun getCurrentOrderStatus(): String = orderStatus

    private fun setupOrderList(ui: LayoutOrderFragmentV2Binding) {
        adapter = OrderListAdapter().apply {
            setListener(this@MyOrderFragment)
        }
        ui.secondRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MyOrderFragment.adapter
        }
    }

    private fun setupRecommendList(ui: LayoutOrderFragmentV2Binding) {
        ui.refreshLayout.setOnRefreshListener { refreshLayout ->
            handleRefresh(refreshLayout)
        }

        ui.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            handleLoadMore(refreshLayout)
        }
        val corner = DisplayUtils.dpToPx(15f).toFloat()
        ui.divider.background = GradientDrawableBuilder().apply {
            setColors(
                intArrayOf(
                    ResourcesCompat.getColor(resources, R.color.white, null),
                    ResourcesCompat.getColor(resources, R.color.color_f9f9f9, null)
                )
            )
            // A 15 dp radius is given only to the first four of the eight corner values; the rest
            // stay square.
            setCorners(floatArrayOf(corner, corner, corner, corner, 0f, 0f, 0f, 0f))

            setGradientOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
        }.build()


        val spanCount = 2
        val orientation = StaggeredGridLayoutManager.VERTICAL
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(spanCount, orientation)
        ui.firstRecyclerView.layoutManager = staggeredGridLayoutManager

        frameAdapter = HomeFeedsRecommendAdapter(requireActivity(), frameList).apply {
            // Stable ids let the staggered grid keep item views across the full
            // notifyDataSetChanged calls in onRecommendsLoaded.
            setHasStableIds(true)
        }

        frameAdapter?.setPageInfo("", "", orderStatus)
        ui.firstRecyclerView.adapter = frameAdapter
    }

    private fun handleRefresh(refreshLayout: RefreshLayout) {
        // Clearing isHasMoreData means that if the refreshed order page has no next page,
        // onOrdersLoaded restarts the feed at page 1.
        isHasMoreData = false
        viewModel!!.refreshOrders(getCurrentOrderStatus())
    }

    private fun handleLoadMore(refreshLayout: RefreshLayout) {
        val orderPage = viewModel!!.getOrders(orderStatus).value
        // Orders are paged while the cached page reports a next page; otherwise recommendations
        // load. Example: with no next page, a load-more at 1000 ms loads recommendations and
        // records 1000; another at 1300 ms is within 500 ms and calls loadMoreOrders instead.
        if (orderPage?.hasNext() == true || (System.currentTimeMillis() - lastClickTime <= 500)) {
            viewModel!!.loadMoreOrders(getCurrentOrderStatus())
        } else {
            lastClickTime = System.currentTimeMillis()
            loadMoreRecommends()
        }
    }

    private fun setupBackButton(ui: LayoutOrderFragmentV2Binding) {
        ui.titleView.apply {
            background = GradientDrawableBuilder().apply {
                setColor(Color.parseColor("#FFCC00"))
                setCorner(DisplayUtils.dpToPx(20f).toFloat())
            }.build()
            setOnClickListener { onBackClick(it) }
        }
    }

    private fun setupViewModel(ui: LayoutOrderFragmentV2Binding) {
        // The ViewModel is scoped to the activity, and the observers are owned by this view's
        // lifecycle. Callbacks therefore stop when the view is destroyed.
        viewModel = ViewModelProvider(requireActivity()).get(MyOrderActivityVM::class.java).apply {
            getOrders(orderStatus).observe(viewLifecycleOwner) { orderPage ->
                onOrdersLoaded(ui, orderPage)
            }
            getRecommendsInfo().observe(viewLifecycleOwner) { recommends ->
                onRecommendsInfo(recommends)
            }
            getOrdersExceptionInfo().observe(viewLifecycleOwner) { exception ->
                onOrdersError(ui, exception)
            }
        }

        // 初始化神策 ViewModel
        sensorsListVM = ViewModelProvider(requireActivity()).get(MyOrderListSensorsVM::class.java)

        // The feed results drive the recommendation section and isHasMoreData.
        viewModel?.mineFeedsList?.observe(viewLifecycleOwner, Observer { feeds ->
            onRecommendsLoaded(ui, feeds)
        })
    }

    private fun onOrdersLoaded(ui: LayoutOrderFragmentV2Binding, orderPage: OrderListPageEntity) {
        // 更新列表数据并刷新状态
        ui.refreshLayout.apply {
            // Both spinners are stopped because the page may answer either a refresh or a
            // load-more.
            finishRefresh()
            finishLoadMore()
        }

        adapter.updateOrders(orderPage)

        if (orderPage.orders.isNullOrEmpty() && isOrdersLoaded) {
            ui.headerLayout.visibility = View.VISIBLE
        } else {
            ui.headerLayout.visibility = View.GONE
        }

        // While orders still have pages, the recommendation section is hidden and load-more keeps
        // paging orders.
        if (orderPage.hasNext()) {
            if (ui.frameContainer.visibility != View.GONE) {
                ui.frameContainer.visibility = View.GONE
            }
            ui.refreshLayout.setEnableLoadMore(true)
            (requireActivity() as? BaseActivity)?.hideProgressDialog()
        } else {
            // With no next order page, the feed starts at page 1 unless it is already running; the
            // progress dialog is then closed by onRecommendsLoaded instead of here.
            if (!isHasMoreData) {
                // 当没有数据时尝试加载推荐
                loadMoreRecommends()
            } else {
                (requireActivity() as? BaseActivity)?.hideProgressDialog()
            }
        }

        isOrdersLoaded = true
    }

    private fun onRecommendsInfo(recommends: List<*>?) {

    }

    private fun onOrdersError(ui: LayoutOrderFragmentV2Binding, exception: Exception) {
        ui.refreshLayout.apply {
            // The exception is not shown; the error only ends the spinners and the dialog so the
            // user can pull again.
            finishRefresh()
            finishLoadMore()
        }
        (requireActivity() as? BaseActivity)?.hideProgressDialog()
    }

    private fun onRecommendsLoaded(ui: LayoutOrderFragmentV2Binding, feeds: List<HomeFeedsEntity>?) {
        ui.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        (requireActivity() as? BaseActivity)?.hideProgressDialog()
        // Page 1 is a fresh feed, so old items are dropped before new ones are added; later pages
        // append.
        if (currentPage == 1) {
            frameList.clear()
        }

        // A null or empty result is treated the same: the feed is finished and load-more is turned
        // off.
        val safeFeeds = feeds?.takeIf { it.isNotEmpty() }
        if (safeFeeds != null) {
            isHasMoreData = true
            ui.refreshLayout.setEnableLoadMore(true)
            //有数据展示推荐
            ui.frameContainer.visibility = View.VISIBLE
            frameList.addAll(safeFeeds)
            val endIndex = frameList.size
            frameAdapter?.notifyDataSetChanged()
        } else {
            // On later pages the section stays visible with the items it already has.
            if (currentPage == 1) {
                ui.frameContainer.visibility = View.GONE
            }
            isHasMoreData = false
            ui.refreshLayout.setEnableLoadMore(false)
        }

    }

    fun scrollToTopAndReload() {
        binding?.scrollView?.smoothScrollTo(0, 0)
        reloadOrders()
    }

    fun reloadOrders() {
        // A detached fragment has no activity for the dialog, so nothing is loaded.
        if (!isAdded) {
            return
        }
        (requireActivity() as? BaseActivity)?.showProgressDialog()
        // Posted to the list's queue, so the refresh runs on a later main-thread pass after the
        // dialog is shown; viewModel must already be set by setupViewModel, since it is read with
        // !!.
        binding?.secondRecyclerView?.post {
            viewModel!!.refreshOrders(orderStatus)
        }
    }

    private fun loadMoreRecommends() {
        // Example: after a non-empty page 2, the next call asks for page 3 with 10 items; after an
        // empty page, it restarts at page 1.
        if (isHasMoreData) {
            currentPage++
        } else {
            currentPage = 1
        }
        viewModel?.loadMineRecommendData(currentPage, pageSize)
    }

    override fun onOrderClick(order: OrderEntityV2) {
        sensorsListVM?.trackClickOrderInfo(order)
        isNeedRefresh = true
        // Orders from source 21 that are still UN_PAID show an image dialog instead of a detail
        // page; all other orders open their link in a web page.
        if (order.orderSource == "21" && order.orderStatus == "UN_PAID") {
            FxDialog.builder().setImage(R.drawable.ic_live_payment_signal).setSignalImg(true).build()
                .show(childFragmentManager, "img_dialog")
        } else {
            WebNavigator.openWebPage(requireActivity(), order.linkUrl, "订单详情", "MyOrderDetail")
        }
    }

    override fun onOrderActionClick(order: OrderEntityV2, tag: String) {
        // Same routing as onOrderClick, with an extra tracking call that carries the button tag.
        sensorsListVM?.trackClickOrderInfo(order)
        sensorsListVM?.trackClickOrderButton(order, tag)
        isNeedRefresh = true
        if (order.orderSource == "21" && order.orderStatus == "UN_PAID") {
            FxDialog.builder().setImage(R.drawable.ic_live_payment_signal).setSignalImg(true).build()
                .show(childFragmentManager, "img_dialog")
        } else {
            WebNavigator.openWebPage(requireActivity(), order.linkUrl, "订单详情", "MyOrderDetail")
        }
    }


    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        // Finishes the host activity and then reports the click to the analytics auto-track
        // helper.
        requireActivity().finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
