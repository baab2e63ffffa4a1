/*
 * Shows the user's gift cards as a paged list with pull-to-refresh and load-more on scroll.
 * onCreate binds the layout, creates the adapter and listeners, then gets the view model and
 * requests page 1. Results come back through LiveData into the companion functions, which merge
 * records into dataList, give it to the adapter and switch between the list and the empty layout.
 * totalCount also acts as a load-more gate: it is zeroed when a next page is requested and set to
 * the size of each page that arrives.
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
import com.prisavex.fx.activity.mine.balance.adapter.MyCardsAdapter
import com.prisavex.fx.activity.mine.balance.dialog.CardDetailFragment
import com.prisavex.fx.activity.mine.balance.model.GiftCard
import com.prisavex.fx.activity.mine.balance.model.GiftCardEntity
import com.prisavex.fx.activity.mine.balance.vm.MyHeartGiftCardsVM
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcMyGiftCardBinding

class MyHeartGiftCardsAc : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var vb: AcMyGiftCardBinding
    var adapter: MyCardsAdapter? = null

    var viewModel: MyHeartGiftCardsVM? = null

    /**
     * Size of the last page received; zero means a next-page request is pending or the last page
     * was empty, and in either case loadNextPage and isAtBottom do nothing.
     */
    var totalCount: Int = 0
    /**
     * Cards from every page loaded since the last refresh, passed to the adapter after each page.
     */
    var dataList: MutableList<GiftCard> = mutableListOf()

    var pageNumber: Int = 1
    var pageSize: Int = 20

    fun initViews() {
        setTitleText("我的卡包")
        hideHeaderView()

        vb.list.layoutManager = LinearLayoutManager(this@MyHeartGiftCardsAc)
        adapter = MyCardsAdapter(this@MyHeartGiftCardsAc)
        vb.list.adapter = adapter
        vb.refreshLayout.setOnRefreshListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = AcMyGiftCardBinding.inflate(layoutInflater)
        setContentBinding(vb)
        // initViews must run before initListeners, because the click callback is registered on the
        // adapter that initViews creates, and adapter?. would skip it silently.
        initViews()
        initListeners()
        initViewModel()
    }

    override fun onRefresh() {
        pageNumber = 1
        totalCount = 0
        dataList.clear()
        loadCards()
        // The spinner is cleared on the next UI pass, not when the response arrives.
        vb.refreshLayout.post { stopRefreshing(this) }
    }

    fun loadCards() {
        val params = HashMap<String, Any>()
        params["pageNumber"] = pageNumber
        params["pageSize"] = pageSize
        params["accountType"] = "1"
        viewModel?.getMyGiftCards(params)
    }

    fun initListeners() {
        vb.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This fires on every scroll step; the totalCount gate in loadNextPage keeps
                // repeated hits from requesting a page twice.
                if (isActivityAtBottom(this@MyHeartGiftCardsAc, recyclerView)) {
                    this@MyHeartGiftCardsAc.loadNextPage()
                }
            }
        })

        adapter?.setClickCallback(object : MyCardsAdapter.CardClickCallback {
            override fun onRemarkSelected(remark: String?) {
                CardDetailFragment.newInstance(remark).show(
                    this@MyHeartGiftCardsAc.supportFragmentManager,
                    "CardDetailFragment"
                )
            }
        })
    }

    fun initViewModel() {
        showLoadingDialog()
        viewModel = ViewModelProvider(this).get(MyHeartGiftCardsVM::class.java)
        // The request starts before the observers attach. LiveData keeps the last posted value and
        // delivers it once they are registered, so an early response is not lost.
        loadCards()
        viewModel?.getCardsData()?.observe(this, Observer { cards: GiftCardEntity? ->
            onCardsLoaded(this, cards)
        })
        viewModel?.getCardsError()?.observe(this, Observer { errorMsg: String? ->
            onCardsError(this, errorMsg)
        })
    }

    // The first child's height (or a default dimension while the list is empty) serves as a margin
    // so the next page is requested shortly before the real end of the list.
    fun isAtBottom(view: RecyclerView?): Boolean {
        if (view != null && view.childCount > 0 && totalCount > 0) {
            val defaultHeight: Int = this@MyHeartGiftCardsAc.resources.getDimension(R.dimen.dp_188).toInt()
            val childHeight: Int = if (dataList.size > 0) view.getChildAt(0).height else defaultHeight
            // Example: offset 1000 + extent 800 + child 188 = 1988 ≥ range 1950, so this returns
            // true while 150 px of content still lie below the viewport.
            if (view.computeVerticalScrollOffset() + view.computeVerticalScrollExtent() + childHeight >= view.computeVerticalScrollRange()) {
                return true
            }
        }
        return false
    }

    /**
     * Stateless helpers that act on the activity passed in.
     */
    companion object {
        fun isActivityAtBottom(
            context: MyHeartGiftCardsAc,
            view: RecyclerView?
        ) = context.isAtBottom(view)

        fun onCardsLoaded(context: MyHeartGiftCardsAc, cards: GiftCardEntity?) {
            context.hideLoadingDialog()
            if (cards != null) {
                // A page 1 result replaces earlier cards instead of being appended to them.
                if (context.pageNumber == 1) {
                    context.dataList.clear()
                }
                // E.g. 20 records set totalCount to 20, so the next bottom hit requests page 2; 0
                // records leave it at 0, which ends load-more until a refresh.
                context.totalCount = cards.recordList.size
                context.dataList.addAll(cards.recordList)
                context.adapter?.setCards(context.dataList)
            }

            // This also runs for a null result, so an empty first load shows the empty layout.
            if (context.dataList.size <= 0) {
                context.vb.refreshLayout.visibility = View.GONE
                context.vb.nullLayout.visibility = View.VISIBLE
            } else {
                context.vb.nullLayout.visibility = View.GONE
                context.vb.refreshLayout.visibility = View.VISIBLE
            }
        }

        fun stopRefreshing(context: MyHeartGiftCardsAc) {
            context.vb.refreshLayout.isRefreshing = false
        }

        fun onCardsError(
            context: MyHeartGiftCardsAc,
            error: String?,
        ) {
            context.hideLoadingDialog()
            // The message is not shown and existing cards stay visible. totalCount stays at the 0
            // set by loadNextPage, so load-more resumes only after a refresh.
            if (context.dataList.size <= 0) {
                context.vb.refreshLayout.visibility = View.GONE
                context.vb.nullLayout.visibility = View.VISIBLE
            }
        }
    }

    fun loadNextPage() {
        // Zeroing totalCount before the request stops further scroll events from asking for
        // another page until this one arrives.
        if (totalCount > 0) {
            totalCount = 0
            pageNumber = pageNumber.plus(1)
            loadCards()
        }
    }
}
