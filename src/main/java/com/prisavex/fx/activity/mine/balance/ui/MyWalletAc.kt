/*
 * Shows a wallet screen with the balance, the card count, any amount about to expire,
 * card-exchange options and a product list filtered by category, subcategory and price range. On
 * creation it builds the views and adapters, attaches listeners, then gets MyWalletVM and observes
 * its live data. Product responses go to onProductsLoaded, which binds categories the first time
 * they arrive and afterwards only refreshes the list. The filter fields category, subCate,
 * priceRange, maxPriceTag and priceFilterIndex are shared by the category handler, the filter row,
 * the price popup and openSearchResult, and every product request passes through
 * loadBalanceProducts. Pull-to-refresh clears that state and drops categoryAdapter, so categories
 * are bound again from the next response.
 */
package com.prisavex.fx.activity.mine.balance.ui

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.search.ui.SearchResultNewAc
import com.prisavex.fx.activity.mine.balance.adapter.BalanceCategoryAdapter
import com.prisavex.fx.activity.mine.balance.adapter.BalancePriceFilterAdapter
import com.prisavex.fx.activity.mine.balance.adapter.BalanceProductAdapter
import com.prisavex.fx.activity.mine.balance.adapter.CardExchangeAdapter
import com.prisavex.fx.activity.mine.balance.adapter.CategoryFilterAdapter
import com.prisavex.fx.activity.mine.balance.dialog.ExchangeDialog
import com.prisavex.fx.activity.mine.balance.model.BalanceProductEntity
import com.prisavex.fx.activity.mine.balance.model.ExchangeEntity
import com.prisavex.fx.activity.mine.balance.model.Product
import com.prisavex.fx.activity.mine.balance.vm.MyWalletVM
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcMyWalletBinding
import com.prisavex.fx.databinding.DialogBalancePriceFilterViewBinding
import com.prisavex.fx.util.AnimationUtil
import com.prisavex.fx.widget.dialog.CenterAlterDialog
import com.prisavex.fx.widget.dialog.PopupWindowUtils

import unnamed.ContentJumpHelper
import unnamed.ToastUtils

/**
 * Acts as its own pull-to-refresh listener and app bar offset listener; the offset callback
 * decides when refresh is allowed and closes the price popup.
 */
class MyWalletAc : BaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    AppBarLayout.OnOffsetChangedListener {
    private lateinit var binding: AcMyWalletBinding
    private lateinit var activity: Activity
    private var viewModel: MyWalletVM? = null
    private var cardExchangeAdapter: CardExchangeAdapter? = null
    private var productAdapter: BalanceProductAdapter? = null
    private var exchangeDialog: ExchangeDialog? = null
    /**
     * Holds the positionId of the exchange option tapped last; the reused dialog's listener reads
     * it at submit time, so it is set before the dialog is shown.
     */
    private var selectedExchangeType: String = ""
    private var categoryAdapter: BalanceCategoryAdapter? = null
    private var filterAdapter: CategoryFilterAdapter? = null
    private var priceFilterAdapter: BalancePriceFilterAdapter? = null
    /**
     * True only when the last entry of the price list is chosen; sent to the server as
     * isMaxPriceTag.
     */
    private var maxPriceTag = false
    /**
     * Index into the price list, where 0 is the leading entry that covers all prices; it is
     * reselected each time the popup opens.
     */
    private var priceFilterIndex = 0
    private var popupWindow: PopupWindowUtils? = null
    /**
     * Sent with every product request; no code here changes pageNum or pageSize, so each request
     * asks for page 1 with 4 items.
     */
    private var pageNum = 1
    private var pageSize = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcMyWalletBinding.inflate(layoutInflater)
        activity = this
        setContentBinding(binding)
        // initViews creates the adapters before bindListeners attaches callbacks to
        // cardExchangeAdapter, and the view model is set up last, so its observers find the
        // adapters in place.
        initViews()
        bindListeners()
        initViewModel()
    }

    fun initViews() {
        setTitleText("我的余额")
        showEmptyView()
        baseVB.fourthLayout.setBackgroundColor(Color.parseColor("#f6f6f6"))
        hideHeaderView()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.walletCurrencyList.layoutManager = LinearLayoutManager(this)
        cardExchangeAdapter = CardExchangeAdapter(this)
        binding.walletCurrencyList.adapter = cardExchangeAdapter
        binding.orderList.layoutManager = LinearLayoutManager(this)
        binding.orderList.hasFixedSize()
        // Scrolling is left to the enclosing layout rather than to the product list itself.
        binding.orderList.isNestedScrollingEnabled = false
        productAdapter = BalanceProductAdapter(this)
        binding.orderList.adapter = productAdapter
        // The two-column grid later holds the categories, and the horizontal list holds the filter
        // chips; both get their adapters in bindCategories.
        binding.currencyList.layoutManager = GridLayoutManager(this, 2)
        binding.recordList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val appBarLayout = binding.appBar.getLayoutParams() as CoordinatorLayout.LayoutParams
        val behavior = appBarLayout.getBehavior() as AppBarLayout.Behavior?
        behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
    }

    private fun showProducts(productList: List<Product>?) {
        // A non-empty list shows the list and the detail link and hides bottomLayout. Null or
        // empty input hides both and shows bottomLayout, and it leaves the adapter's earlier items
        // in place.
        if (productList != null && productList.size > 0) {
            binding.orderList.visibility = View.VISIBLE
            binding.detailText.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
            productAdapter?.setProducts(productList)
        } else {
            binding.detailText.visibility = View.GONE
            binding.orderList.visibility = View.GONE
            binding.bottomLayout.visibility = View.VISIBLE
        }
    }

    private fun hideFilterPopup() {
        // Acts only while the popup is open; it then clears the filter row's checked mark and
        // redraws the row. Nothing happens if the popup is closed or was never built.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            filterAdapter?.setAnyChecked(false)
            filterAdapter?.notifyDataSetChanged()
        }
    }

    private fun requestCardExchange(exchangeNo: String, exchangeType: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["exchangeNo"] = exchangeNo
        params["exchangeType"] = exchangeType
        // The outcome arrives through doExchangeResult and is handled by onExchangeResult.
        viewModel?.doExchangeCard(params)
    }


    private fun bindListeners() {
        binding.appBar.addOnOffsetChangedListener(this)
        baseVB.iconView.setOnClickListener(View.OnClickListener {
            ContentJumpHelper.refreshUserConfig(activity)
        })

        //余额明细
        binding.titleText.setOnClickListener {
            startActivityClass(MyBalanceRecordAc::class.java)
        }

        binding.currencyText.setOnClickListener {
            startActivityClass(MyHeartGiftCardsAc::class.java)
        }

        // Both links open the search screen with the current filter state.
        binding.detailText.setOnClickListener {
            openSearchResult()
        }

        binding.walletText.setOnClickListener {
            openSearchResult()
        }

        binding.labelText.setOnClickListener {
            startActivityClass(MyHeartGiftCardsAc::class.java)
        }

        // The dialog is built once and then reused. Its listener passes selectedExchangeType, read
        // when the user submits, so the type comes from the latest tap. A null positionId becomes
        // an empty type.
        cardExchangeAdapter?.setClickCallback(object : CardExchangeAdapter.ClickCallback2 {
            override fun onExchangeSelected(price: String?, positionId: String?) {
                selectedExchangeType = positionId ?: ""
                if (exchangeDialog == null) {
                    exchangeDialog =
                        ExchangeDialog(activity, object : ExchangeDialog.OnExchangeListener {
                            override fun doExchange(code: String, title: String) {
                                requestCardExchange(code, selectedExchangeType)
                            }
                        })
                }
                exchangeDialog?.setContentTitle(price)
                exchangeDialog?.show()
            }
        })
    }

    //商品分类
    private fun bindCategories(info: BalanceProductEntity) {
        // bindCategories is only reached while categoryAdapter is null, so a new category adapter
        // is made each time. filterAdapter survives a refresh and is reused with its list still
        // attached.
        if (categoryAdapter == null) {
            categoryAdapter = BalanceCategoryAdapter(this)
            binding.currencyList.adapter = categoryAdapter
        }
        if (filterAdapter == null) {
            filterAdapter = CategoryFilterAdapter(this)
            binding.recordList.adapter = filterAdapter
        }
        // priceList is captured by both click listeners below and refilled in place when the
        // category changes, so the price popup sees the current category's ranges. When it is
        // empty, position 0 of the filter row is an ordinary subcategory.
        val priceList: MutableList<String> = ArrayList()
        if (info.categories != null && info.categories.size > 0) {
            val filters: MutableList<String> = ArrayList()
            // Example: ranges A and B give priceList [all, A, B] and filters [all,
            // subcategories...]. Filter position 0 then opens the price popup instead of selecting
            // a subcategory.
            if (info.categories[0].priceRange != null && info.categories[0].priceRange.size > 0) {
                priceList.add("所有价格商品")
                priceList.addAll(info.categories[0].priceRange)
                filters.add("所有价格商品")
                filterAdapter?.setHasAllTab(true)
            } else {
                filterAdapter?.setHasAllTab(false)
            }
            filters.addAll(info.categories[0].subCategory)
            filterAdapter?.setItems(filters)
            // Only the first category's products are requested here, with no subcategory or price
            // range.
            category = info.categories[0].name
            //Use the first category
            loadBalanceProducts(category, "", "", false)
        }
        categoryAdapter?.setCategories(info.categories)
        categoryAdapter?.setOnItemClickListener(object : BalanceCategoryAdapter.ItemClickListener {
            // A tap always closes the popup and collapses the app bar. Only a different category
            // rebuilds the filters, resets the state and reloads. resetFilterState also clears
            // category, so the new name has to be assigned after it.
            override fun onCategoryClick(categoty: String?, position: Int) {
                hideFilterPopup()
                binding.appBar.setExpanded(false)

                //Ignore if same
                if (category == info.categories[position].name) {
                    return
                }
                filterAdapter?.setAllSelected(false)
                val filters: MutableList<String> = ArrayList()
                priceList.clear()
                if (info.categories[position].priceRange != null && info.categories[position].priceRange.size > 0) {
                    priceList.add("所有价格商品")
                    priceList.addAll(info.categories[position].priceRange)
                    filters.add("所有价格商品")
                    filterAdapter?.setHasAllTab(true)
                } else {
                    filterAdapter?.setHasAllTab(false)
                }
                filters.addAll(info.categories[position].subCategory)
                resetFilterState()
                filterAdapter?.setItems(filters)
                category = info.categories[position].name
                loadBalanceProducts(category, "", "", false)
            }
        })

        filterAdapter?.setOnItemClickListener(object : CategoryFilterAdapter.OnCategorySelectListener {
            override fun onCategorySelected(filter: String, position: Int) {
                binding.appBar.setExpanded(false, false)
                // Position 0 toggles the price popup only when the category has price ranges; a
                // second tap while it shows closes it. The popup is shown 100 ms later on the main
                // looper. Every other tap sets subCate and reloads, keeping the chosen price
                // range.
                if (priceList.size > 0 && position == 0) {
                    if (popupWindow?.isShowing == true) {
                        hideFilterPopup()
                    } else {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ showPriceFilter(priceList) }, 100)
                    }
                } else {
                    subCate = filter
                    hideFilterPopup()
                    loadBalanceProducts(category, subCate, priceRange, maxPriceTag)
                }
            }
        })
    }

    private fun onProductsLoaded(info: BalanceProductEntity?) {
        // Once categories are bound, a response only updates the product list. Before that, a
        // response with categories shows the headers and calls bindCategories. That sends a second
        // request for the first category, and its response takes the first branch.
        if (categoryAdapter != null && categoryAdapter!!.getCategories() != null && categoryAdapter!!.getCategories()
                .size > 0
        ) {
            showProducts(info!!.productList)
        }
        if (categoryAdapter == null || categoryAdapter!!.getCategories() == null || categoryAdapter!!.getCategories()
                .size <= 0
        ) {
            if (info != null &&
                info.categories != null && info.categories.size > 0
            ) {
                binding.groupHeaderLayout.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.VISIBLE
                bindCategories(info)
            } else {
                // No filter, full layout hidden
                binding.groupHeaderLayout.visibility = View.GONE
                binding.headerLayout.visibility = View.GONE
            }
        }
    }

    private fun onProductError(message: String?) {
        // When categories are bound, the category and filter headers are hidden. The product
        // adapter is emptied in every case; showProducts is not called, so the visibility of
        // orderList does not change.
        if (categoryAdapter != null && categoryAdapter!!.getCategories() != null && categoryAdapter!!.getCategories()
                .size > 0
        ) {
            binding.groupHeaderLayout.visibility = View.GONE
            binding.headerLayout.visibility = View.GONE
        }

        //Clear list
        productAdapter?.setProducts(ArrayList())
    }

    private fun onExchangeResult(result: ExchangeEntity) {
        // A non-blank subtitle opens the detail dialog; otherwise a short toast is shown. Either
        // way, the input dialog's title is cleared and the dialog is dismissed, so the next tap
        // starts empty.
        if (!result.subtitle.isNullOrBlank()) {
            showExchangeDialog(result)
        } else {
            ToastUtils.show("兑换成功")
        }
        exchangeDialog?.setContentTitle("")
        exchangeDialog?.dissmiss()
    }

    private fun loadBalanceProducts(
        category: String?,
        subcategory: String?,
        priceRange: String?,
        maxPricetag: Boolean
    ) {
        // Null arguments are stored as null values. category is sent as recType and subcategory as
        // subCate. The reply comes back through getProductData or productError.
        val params: MutableMap<String, Any?> = HashMap()
        params["recType"] = category
        params["subCate"] = subcategory
        params["priceRange"] = priceRange
        params["isMaxPriceTag"] = maxPricetag
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        viewModel?.getBalanceProduct(params)
    }

    private fun initViewModel() {
        // The first product request goes out before any observer is attached. The loading dialog
        // opened here is hidden only in the balanceData observer.
        showLoadingDialog()
        viewModel = ViewModelProvider(this)[MyWalletVM::class.java]
        viewModel?.loadPageInfo()
        loadBalanceProducts(null, null, null, false)
        // The first item's additionalDisplay.priceunts gives the heading, with a fixed fallback.
        // emptyLayout is shown only for a non-empty list, but the adapter receives the list even
        // when it is empty.
        viewModel?.getCouponsData()?.observe(this) { contentBeans ->
            if (contentBeans != null) {
                if (contentBeans.size > 0) {

                    //标题
                    var leftTitle = contentBeans[0].additionalDisplay?.priceunts ?: "卡券兑换"
                    binding.amountText.text = leftTitle

                    //显示
                    binding.emptyLayout.visibility = View.VISIBLE
                }
                cardExchangeAdapter?.setItems(contentBeans)
            }
        }
        viewModel?.balanceData?.observe(this) { info ->
            hideLoadingDialog()
            if (info != null) {

                // Available balance
                binding.txtBalanceHint.text = info.amount

                // Card package count
                if (info.cardNum > 0) {
                    // Example: a cardNum of 3 puts the count in brackets; 0 or less shows the
                    // plain label.
                    binding.currencyText.text = "我的卡包(" + info.cardNum + "张)"
                } else {
                    binding.currencyText.text = "我的卡包"
                }

                //显示下即将到期
                if (!info.toExpireBalance.isBlank() && info.toExpireBalance.toDouble() > 0) {
                    binding.labelText.text = "您将有" + info.toExpireBalance + "元即将到期，请尽快使用"
                    binding.labelText.visibility = View.VISIBLE
                } else {
                    binding.labelText.visibility = View.GONE
                }
            }
        }
        // Every observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel?.getProductData()?.observe(this) { info -> onProductsLoaded(info) }
        viewModel?.productError()?.observe(this) { message -> onProductError(message) }
        viewModel?.doExchangeResult()?.observe(this) { result -> onExchangeResult(result) }
    }

    private fun onRefreshData() {
        // The spinner is stopped at once, and the loading dialog is used instead. Setting
        // categoryAdapter to null makes the next onProductsLoaded rebuild the categories and
        // attach a new adapter to currencyList.
        binding.refreshLayout.isRefreshing = false
        //Clear filter
        categoryAdapter = null
        resetFilterState()
        filterAdapter?.notifyDataSetChanged()
        binding.labelText.visibility = View.GONE
        binding.groupHeaderLayout.visibility = View.GONE
        binding.headerLayout.visibility = View.GONE
        binding.emptyLayout.visibility = View.GONE
        showLoadingDialog()
        viewModel?.loadPageInfo()
        loadBalanceProducts(null, null, null, false)
    }

    private fun resetFilterState() {
        // Clears every filter field, category included, so a caller that keeps a category must set
        // it afterwards. Position -1 leaves no chip selected.
        category = ""
        subCate = ""
        priceRange = ""
        maxPriceTag = false
        priceFilterIndex = 0

        // Init selector
        filterAdapter?.setSelectedPosition(-1)
        filterAdapter?.setAnyChecked(false)
    }


    private fun showExchangeDialog(data: ExchangeEntity) {
        val layout = LayoutInflater.from(this).inflate(R.layout.dialog_card_exchange_view, null)
        // Each "/" becomes a line break, so "a/b" shows on two lines. salestag is both the button
        // text and the control that closes the dialog.
        val subtitle = data.subtitle.replace("/", "\n")
        (layout.findViewById<View>(R.id.descText) as TextView).text = subtitle
        (layout.findViewById<View>(R.id.cardText) as TextView).text = data.title
        (layout.findViewById<View>(R.id.dismissView) as TextView).text = data.salestag
        // The dialog shows only the given layout, which has no title row.
        val alertDialog = CenterAlterDialog(this, "", layout)
        alertDialog.show()
        (layout.findViewById<View>(R.id.dismissView) as TextView).setOnClickListener(
            View.OnClickListener { v: View? ->
                alertDialog.dismiss()
            })
    }

    private fun showPriceFilter(items: MutableList<String>) {
        // Each opening builds a new PopupWindowUtils anchored to recordList, replacing the
        // previous reference. Inside this method, binding is the popup's own binding and
        // this.binding is the screen's.
        val layout = LayoutInflater.from(this).inflate(R.layout.dialog_balance_price_filter_view, null)
        var binding = DialogBalancePriceFilterViewBinding.bind(layout)
        val mRootView = binding.root
        popupWindow = PopupWindowUtils(this, mRootView, this.binding.recordList, R.style.pop_anim_style)
        if (priceFilterAdapter == null) {
            priceFilterAdapter = BalancePriceFilterAdapter(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = priceFilterAdapter
        // The adapter is reused across openings, so the saved index is reselected before the items
        // are set.
        priceFilterAdapter?.selectPosition(priceFilterIndex)
        priceFilterAdapter?.setFilters(items)
        priceFilterAdapter?.setOnFilterClickListener(object :
            BalancePriceFilterAdapter.FilterClickListener {
            override fun onFilterSelected(position: Int) {
                // With items [all, A, B]: index 0 clears priceRange and maxPriceTag; index 1 sets
                // priceRange to A; index 2 sets it to B, and maxPriceTag becomes true because B is
                // the last entry. Products then reload with the current category and subCate.
                priceFilterIndex = position
                if (priceFilterIndex > 0) {
                    filterAdapter?.setAnyChecked(true)
                } else {
                    filterAdapter?.setAnyChecked(false)
                }
                maxPriceTag = (priceFilterIndex == items.size - 1)
                if (priceFilterIndex == 0) {
                    filterAdapter?.setAllSelected(false)
                    priceRange = ""
                } else {
                    filterAdapter?.setAllSelected(true)
                    priceRange = items[priceFilterIndex]
                }
                // A copy is passed to setItems with only position 0 changed, so the first chip
                // shows the chosen price entry.
                var clone: MutableList<String>? = filterAdapter?.getItems()?.toMutableList()
                if (clone != null && clone.size > 0) {
                    clone[0] = items[priceFilterIndex]
                    filterAdapter?.setItems(clone)
                } else {
                    filterAdapter?.notifyDataSetChanged()
                }
                loadBalanceProducts(category, subCate, priceRange, maxPriceTag)
                hideFilterPopup()
            }
        })
        // Dismissal fades contentLayout out over 200 ms; opening fades it in over 300 ms, and a
        // tap on it closes the popup.
        popupWindow?.setOnDismissListener {
            AnimationUtil.animateVisibility(
                this.binding.contentLayout,
                AnimationUtil.AnimationState.STATE_HIDDEN,
                200
            )
        }
        // Runs once after the first layout. A height above 60% of the screen is clamped; for
        // example, a 2000 px screen allows 1200 px.
        layout.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val displayMetrics = resources.displayMetrics
                    val screenHeight = displayMetrics.heightPixels
                    val params = layout.layoutParams
                    val contentHeight = layout.height
                    // Limit the popup to 60% of the screen height
                    if (contentHeight > screenHeight * 0.6) {
                        params.height = (screenHeight * 0.6).toInt()
                    }
                    layout.layoutParams = params
                }
            })
        popupWindow?.showAsDropDown()
        AnimationUtil.animateVisibility(
            this.binding.contentLayout,
            AnimationUtil.AnimationState.STATE_SHOW,
            300
        )
        this.binding.contentLayout.setOnClickListener {
            hideFilterPopup()
        }
    }

    /**
     * Shared filter state: written by the category, filter and price handlers, cleared by
     * resetFilterState, and read by product requests and openSearchResult.
     */
    private var category: String = ""
    private var subCate: String = ""
    private var priceRange: String = ""
    private fun openSearchResult() {
        // priceRange is split on "-", and the second part loses its last character before parsing.
        // For example, "50-100" plus a unit character gives a minimum of 50 and a maximum of 100.
        // With no range, both prices stay empty.
        val ranges = priceRange.split("-")
        var minPrice = ""
        var maxPrice = ""
        if (ranges.size >= 2) {
            minPrice = ranges[0].toIntOrNull().toString()
            // Drop the trailing unit character before parsing
            maxPrice = ranges[1].substring(0, ranges[1].length - 1).toIntOrNull().toString()
        }
        var spuType = ""
        // The category prefix picks the search type; any other category leaves it empty.
        if (category.startsWith("心礼卡")) {
            spuType = "心礼卡可用"
        } else if (category.startsWith("员工")) {
            spuType = "员工福利金"
        }
        val bundle = Bundle()
        bundle.putString("keyword", "")
        bundle.putString("searchType", spuType)
        bundle.putString("keyWordType", "关键词")
        bundle.putString("minPrice", minPrice)
        bundle.putString("maxPrice", maxPrice)
        bundle.putString("subtitle", subCate)
        startActivityWithBundle(SearchResultNewAc::class.java, bundle)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val absOffset = Math.abs(verticalOffset)
        // Any offset short of full collapse closes the price popup, so the popup stays only while
        // the app bar is fully collapsed. Refresh is enabled only at offset 0, with the bar fully
        // expanded.
        if (absOffset < appBarLayout.totalScrollRange) {
            hideFilterPopup()
        }
        if (absOffset <= 0) {
            binding.refreshLayout.isEnabled = true
        } else if (absOffset in 0..299) {
            binding.refreshLayout.isEnabled = false
        } else {
            binding.refreshLayout.isEnabled = false
        }
    }

    override fun onRefresh() {
        // The work is posted to refreshLayout's queue and runs after this callback returns.
        binding.refreshLayout.post {
            onRefreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The balance is requested again each time the screen returns to the foreground, such as
        // after the record or card screens.
        viewModel?.getBalanceInfo()
    }
}
