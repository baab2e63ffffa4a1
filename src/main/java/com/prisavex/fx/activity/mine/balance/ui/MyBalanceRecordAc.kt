/*
 * Shows a paged list of balance records that can be filtered by gift card, trade type and year,
 * all scoped to one account type. onCreate builds the views, reads the intent extras and wires the
 * listeners, then creates the view model, sends the gift-card, year and record requests and
 * observes their LiveData. Each record page is appended to records and the whole list goes to the
 * adapter. Scrolling near the end asks for the next page, while a filter change or pull-to-refresh
 * goes back to page 1 with an empty list. Gift cards are fetched page after page until an empty
 * page comes back.
 */
package com.prisavex.fx.activity.mine.balance.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prisavex.fx.R
import com.prisavex.fx.activity.mine.balance.adapter.BalanceRecordAdapter
import com.prisavex.fx.activity.mine.balance.dialog.CardCodeFilterFragment
import com.prisavex.fx.activity.mine.balance.dialog.TradeTypeFilterFragment
import com.prisavex.fx.activity.mine.balance.dialog.YearFilterFragment
import com.prisavex.fx.activity.mine.balance.model.BalanceRecordEntity
import com.prisavex.fx.activity.mine.balance.model.GiftCard
import com.prisavex.fx.activity.mine.balance.model.GiftCardEntity
import com.prisavex.fx.activity.mine.balance.model.Record
import com.prisavex.fx.activity.mine.balance.vm.MyBalanceRecordVM
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcBalanceRecordBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Implements OnRefreshListener so that the swipe layout can call onRefresh on this activity.
 */
class MyBalanceRecordAc: BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    var viewModel: MyBalanceRecordVM? = null
    var adapter: BalanceRecordAdapter? = null
    /**
     * Size of the last non-empty record page; 0 means a request is pending or the last page was
     * empty, and either way paging stops.
     */
    var lastLoadCount: Int = 0
    val binding: AcBalanceRecordBinding by lazy { AcBalanceRecordBinding.inflate(layoutInflater) }
    /**
     * All record pages loaded since the last reset; the adapter always gets this whole list.
     */
    var records: MutableList<Record> = java.util.ArrayList<Record>()
    var pageNumber: Int = 1
    var pageSize: Int = 20
    var giftCardPageNumber: Int = 1
    var giftCardPageSize: Int = 50
    /**
     * Card-code filter, sent as a list in every record request; it is empty when no card is
     * selected.
     */
    var selectedCardCodes: MutableList<String?> = ArrayList<String?>()
    var yearList: List<String> = ArrayList<String>()
    var giftCards: MutableList<GiftCard> = ArrayList<GiftCard>()
    /**
     * An empty value means all trade types; "1" and "2" pick the income and expense labels in
     * onTradeTypeFilterClick.
     */
    var flowType: String = ""
    var yearNumber: String = ""
    /**
     * Defaults to "1" unless the intent supplies a non-blank value; "11" switches the card labels
     * to the travel-fund wording.
     */
    var accountType: String="1"
    /**
     * Builds the query from the current filter fields and page, so every field must be set before
     * this is called.
     */
    fun loadRecords() {
        val params: HashMap<String, Any> = hashMapOf()
        params["cardCodes"] = selectedCardCodes
        params["flowType"] = flowType
        params["yearNumber"] = yearNumber
        params["accountType"] = accountType
        params["pageNumber"] = pageNumber
        params["pageSize"] = pageSize
        viewModel?.getBalanceRecord(params)
    }

    /**
     * Uses its own page counter and size (50), separate from the record paging.
     */
    fun loadGiftCards() {
        val params: HashMap<String, Any> = hashMapOf()
        params["accountType"] = accountType
        params["pageNumber"] = giftCardPageNumber
        params["pageSize"] = giftCardPageSize
        viewModel?.getMyGiftCards(params)
    }

    fun loadYearFilter() {
        val params: HashMap<String, Any> = hashMapOf()
        params["accountType"] = accountType
        viewModel?.getYearFilter(params)
    }

    /**
     * Runs before observeViewModel, so the account type and any card code from the intent are
     * already in the first requests.
     */
    fun readIntentExtras() {
        val accountType:String? = getIntent().getStringExtra("accountType")
        if (!accountType.isNullOrBlank()) {
            this.accountType = accountType
        }
        // Sets the header label for the account type. With accountType "11" and no card selected,
        // the label becomes "全部旅游金".
        if (this.accountType.equals("11")) {
            binding.totalPrice.setText("全部旅游金")
            if (selectedCardCodes.size > 0) {
                binding.totalPrice.setText("选中旅游金")
            }
        } else if (selectedCardCodes.size > 0) {
            binding.totalPrice.setText("选中卡包")
        }
        // A card code passed in the intent becomes a preselected filter. Once any code is
        // selected, the label below is set to "选中卡包" whatever the account type.
        val cardCode:String? = getIntent().getStringExtra("cardCode")
        if (!cardCode.isNullOrBlank()) {
            selectedCardCodes.add(cardCode)
        }
        if (selectedCardCodes.size > 0) {
            binding.totalPrice.setText("选中卡包")
        }
    }

    fun setupListeners() {
        // Fires on every scroll callback; loadNextPage's lastLoadCount guard stops the same page
        // being requested twice.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isListAtBottom(recyclerView)) {
                    loadNextPage()
                }
            }
        })
        // balanceLayout opens the year filter, recordView the card filter and backText the
        // trade-type filter.
        binding.balanceLayout.setOnClickListener({ view: View? -> onYearFilterClick(view) })
        binding.recordView.setOnClickListener({ view: View? -> onCardCodeFilterClick(view) })
        binding.backText.setOnClickListener({ view: View? -> onTradeTypeFilterClick(view) })
    }

    @SensorsDataInstrumented
    private fun onYearFilterClick(view: View?) {
        YearFilterFragment.newInstance(yearList as ArrayList<String>, yearNumber,
            object : YearFilterFragment.Callback {
                override fun onSelected(year: String) {
                    yearNumber = year
                    binding.balanceTitle.setText(yearNumber + "年")
                    reloadFirstPage()
                }
            }).show(getSupportFragmentManager(), "YearFilterFragment")

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCardCodeFilterClick(view: View?) {
        // Mark previously selected cards
        for (giftCard: GiftCard in giftCards) {
            // Only sets flags to true; a card left out of the current selection keeps whatever
            // flag it had.
            for (code: String? in selectedCardCodes) {
                if (giftCard.cardCode == code) {
                    giftCard.isCheck=true
                }
            }
        }
        CardCodeFilterFragment.newInstance(giftCards, accountType,
            object : CardCodeFilterFragment.SelectListener {
                override fun onSelected(codes: List<String>) {
                    // Replaces the selection with the list the dialog returns; an empty list means
                    // all cards, and the label is chosen to match.
                    selectedCardCodes = codes as MutableList<String?>
                    if (selectedCardCodes.size > 0) {
                        if (accountType.equals("11")) {
                            binding.totalPrice.setText("选中旅游金")
                        } else {
                            binding.totalPrice.setText("选中卡包")
                        }
                    } else {
                        if (accountType.equals("11")) {
                            binding.totalPrice.setText("全部旅游金")
                        } else {
                            binding.totalPrice.setText("全部卡包")
                        }
                    }
                    reloadFirstPage()
                }
            }).show(getSupportFragmentManager(), "CardCodeFilterFragment")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onTradeTypeFilterClick(view: View?) {
        TradeTypeFilterFragment.newInstance(flowType,
            object : TradeTypeFilterFragment.Callback {
                override fun onSelected(type: String) {
                    flowType = type
                    // "1" shows the all-income label, "2" the all-expense label, and any other
                    // value the all-categories label.
                    if (flowType == "1") {
                        binding.backText.setText("全部收入")
                    } else if (flowType == "2") {
                        binding.backText.setText("全部支出")
                    } else {
                        binding.backText.setText("全部分类")
                    }
                    reloadFirstPage()
                }
            }).show(getSupportFragmentManager(), "TradeTypeFilterFragment")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun observeViewModel() {
        // The loading dialog is hidden again in onRecordLoaded or onRecordError.
        showLoadingDialog()
        viewModel = ViewModelProvider(this).get<MyBalanceRecordVM>(MyBalanceRecordVM::class.java)
        // The three requests go out before the observers are added; LiveData delivers its latest
        // value once an observer becomes active.
        loadGiftCards()
        loadYearFilter()
        loadRecords()
        viewModel?.getRecordData()?.observe(this,
            Observer { data -> onRecordLoaded(data) })
        viewModel?.getYearFilter()?.observe(this,
            Observer { data -> onYearListLoaded(data) })
        viewModel?.getCardsData()?.observe(this,
            Observer { data -> onGiftCardsLoaded(data) })
        viewModel?.getRecordError()?.observe(this, Observer { data -> onRecordError(data) })
    }

    /**
     * Appends the page and updates lastLoadCount only when the page has data. After an empty page
     * lastLoadCount stays 0, which ends paging.
     */
    private fun onRecordLoaded(data: BalanceRecordEntity?) {
        hideLoadingDialog()
        if (data != null && data.records.isNotEmpty()) {
            lastLoadCount = data.records.size
            records.addAll(data.records)
        }
        adapter?.setRecords(records)
        // With no records at all, the list is swapped for the empty view (toastView).
        if (records.size <= 0) {
            binding.refreshLayout.setVisibility(View.GONE)
            binding.toastView.setVisibility(View.VISIBLE)
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE)
            binding.toastView.setVisibility(View.GONE)
        }
    }

    /**
     * A null list is ignored. A non-empty list shows the year filter (balanceView), and an empty
     * one swaps the list for the empty view.
     */
    private fun onYearListLoaded(years: List<String>?) {
        if (years != null) {
            yearList = years

            if (!yearList.isEmpty()) {
                binding.balanceView.setVisibility(View.VISIBLE)
            } else {
                binding.refreshLayout.setVisibility(View.GONE)
                binding.toastView.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Keeps paging through the cards. With pages of 50, 50 and 0 cards, three requests are sent
     * and giftCardPageNumber ends at 4. A null recordList stops the loop without moving the page
     * forward.
     */
    private fun onGiftCardsLoaded(data: GiftCardEntity?) {
        if (data != null) {
            val cards = data.recordList
            if (cards != null) {
                giftCards.addAll(cards)
                giftCardPageNumber++
                if (cards.size > 0) {
                    loadGiftCards()
                }
            }
        }
    }

    /**
     * The empty-state icon and text appear only when nothing has loaded yet; records already shown
     * stay visible after a failed later page.
     */
    private fun onRecordError(msg: String?) {
        hideLoadingDialog()
        if (records.size <= 0) {
            binding.refreshLayout.setVisibility(View.GONE)
            binding.toastView.setVisibility(View.VISIBLE)
            binding.backIcon.setImageResource(R.mipmap.mine_balance_nophone_icon)
            binding.toastContent.setText("暂无产生余额记录哦～")
        }
    }

    fun initViews() {
        setTitleText("收支明细")
        hideHeaderView()
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        adapter = BalanceRecordAdapter(this)
        binding.recyclerView.setAdapter(adapter)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * True when the end of the list is within one item height of the viewport. With offset 1800,
     * extent 1000 and item height 200 against a range of 3000, 1800+1000+200 = 3000 ≥ 3000, so the
     * next page loads.
     */
    fun isListAtBottom(recyclerView: RecyclerView?): Boolean {
        if (recyclerView != null && recyclerView.getChildCount() > 0) {
            if (lastLoadCount > 0) {
                // The fallback height applies only when the list has children but records is
                // empty; otherwise the first visible child's height is used.
                var defaultHeight: Int = resources.getDimension(R.dimen.default_item_height).toInt()

                val itemHeight: Int = if (records.size > 0)
                    recyclerView.getChildAt(0).height
                else
                    defaultHeight

                val scrollOffset: Int = recyclerView.computeVerticalScrollOffset()
                val scrollExtent: Int = recyclerView.computeVerticalScrollExtent()
                val scrollRange: Int = recyclerView.computeVerticalScrollRange()

                return scrollOffset + scrollExtent + itemHeight >= scrollRange
            }
        }
        return false
    }

    fun loadNextPage() {
        if (lastLoadCount > 0) {
            // Zeroing lastLoadCount blocks further page loads until onRecordLoaded receives a
            // non-empty page.
            lastLoadCount = 0
            pageNumber++
            loadRecords()
        }
    }

    /**
     * Clearing records first means the next response replaces the list instead of adding to it;
     * the adapter keeps its old rows until that response arrives.
     */
    fun reloadFirstPage() {
        pageNumber = 1
        lastLoadCount = 0
        records.clear()
        loadRecords()
    }

    private fun stopRefresh() {
        binding.refreshLayout.setRefreshing(false)
    }

    /**
     * setContentBinding must run before initViews, which needs the inflated views and creates the
     * adapter before any data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(binding)
        initViews()
        readIntentExtras()
        setupListeners()
        observeViewModel()
    }

    /**
     * The spinner is stopped on the next message loop pass rather than when the response arrives;
     * the loaded list refreshes through onRecordLoaded.
     */
    override fun onRefresh() {
        reloadFirstPage()
        binding.refreshLayout.post({ stopRefresh() })
    }
}
