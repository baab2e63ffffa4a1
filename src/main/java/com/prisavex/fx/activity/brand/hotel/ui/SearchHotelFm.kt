/*
 * Every change of keyword, sort, area, star level or type filter calls search(true), which builds
 * one request from filterBean and the panel state and hands it to the presenter; scrolling to the
 * end calls search(false). Replies return through onSearchHotelResult, which merges pages into
 * hotels, then showList, which sets the empty view, header and footer. Filter groups from
 * onLoadHotelFilterResult feed the panels that showPopup opens. pageNumber, hasMore, loading,
 * showingTop and staleReplies decide when more may load and which replies count.
 */
package com.prisavex.fx.activity.brand.hotel.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.brand.hotel.adapter.FilterAreaTypeAdapter
import com.prisavex.fx.activity.brand.hotel.adapter.FilterBusinessCirclesAdapter
import com.prisavex.fx.activity.brand.hotel.adapter.FilterComplexAdapter
import com.prisavex.fx.activity.brand.hotel.adapter.FilterHotelLevelAdapter
import com.prisavex.fx.activity.brand.hotel.adapter.FilterHotelTypeAdapter
import com.prisavex.fx.activity.brand.hotel.adapter.FilterHotelTypeChildsAdapter
import com.prisavex.fx.activity.brand.hotel.adapter.SearchHotelAdapter
import com.prisavex.fx.activity.brand.hotel.model.HotelFilterEntity
import com.prisavex.fx.activity.brand.hotel.model.MFilterBean
import com.prisavex.fx.activity.brand.hotel.model.SearchFilterChild
import com.prisavex.fx.activity.brand.hotel.model.SearchFilterDto
import com.prisavex.fx.activity.brand.hotel.model.SearchHotelEntity
import com.prisavex.fx.activity.brand.hotel.model.SearchHotelFilterEntity
import com.prisavex.fx.activity.brand.hotel.presenter.ISearchHotelPresenter
import com.prisavex.fx.activity.brand.hotel.presenter.SearchHotelPresenter
import com.prisavex.fx.activity.hotel.detail.HotelDetailActivity
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.FmSearchHotelBinding
import unnamed.AppUtils
import unnamed.DateDiffCalculator

/**
 * 酒店搜索结果: the hotels of the city, dates and guests chosen on the hotel home page, by keyword,
 * sort, location, star level and the other filters, 20 a page. Without results the city's top
 * hotels are shown under a header.
 */
class SearchHotelFm : BaseFragment(), ISearchHotelView, SearchHotelAdapter.HotelClickListener {
    private val binding by lazy { FmSearchHotelBinding.inflate(layoutInflater) }
    private var presenter: ISearchHotelPresenter? = null
    private var adapter: SearchHotelAdapter? = null
    /**
     * Read once from the "mFilterBean" argument and null when it is missing, making every request
     * field taken from it null; the search box overwrites its keyWord, and the same object goes to
     * the detail page.
     */
    private var filterBean: MFilterBean? = null
    /**
     * Rows of the current search across pages; cleared only when a page-1 reply is accepted, so
     * earlier rows stay on screen while a new search runs.
     */
    private val hotels = ArrayList<SearchHotelEntity>()
    /**
     * Next page to ask for: reset to 1 by search(true) and raised after each accepted reply, so
     * after a first page the next scroll load asks for page 2.
     */
    private var pageNumber = 1
    /**
     * False once a reply brings fewer than PAGE_SIZE rows; it blocks further scroll loads and
     * turns on the adapter footer.
     */
    private var hasMore = true
    private var loading = false
    /**
     * True while the top-hotel list is shown, which blocks scroll loads.
     */
    private var showingTop = false
    /**
     * Replies still due to searches a reset made obsolete; that many next replies are dropped,
     * whichever request they answer. With page 3 in flight, a new sort sets it to 1 and the page 3
     * reply is dropped.
     */
    private var staleReplies = 0

    private var sortType = 0
    private var starLevels: MutableList<Int> = mutableListOf()
    /**
     * Index into the "location" group's items; kept between panel openings and changed by an area
     * tap alone.
     */
    private var areaIndex = 0
    private var businessCircle: String? = null
    private var filterTypes: List<HotelFilterEntity> = ArrayList()
    private val typeFilters = ArrayList<SearchHotelFilterEntity>()
    private var popup: PopupWindow? = null

    companion object {
        private const val PAGE_SIZE = 20
        /**
         * A label's position is the sortType sent, so the order of this list is part of the
         * request.
         */
        private val SORTS = listOf("综合排序", "价格最低", "价格最高", "评分最高")

        fun newInstance(bundle: Bundle): SearchHotelFm {
            val fragment = SearchHotelFm()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filterBean = arguments?.getSerializable("mFilterBean") as MFilterBean?
        presenter = SearchHotelPresenter(this)
        binding.searchLay1.setPadding(0, AppUtils.getStatusBarHeight(activity), 0, 0)
        binding.icon.setOnClickListener { activity?.finish() }
        binding.searchInput.setText(filterBean?.keyWord)
        // Only the Enter key's ACTION_UP searches and returns true, so one press starts one
        // search.
        binding.searchInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                // A blank box gives an empty keyWord, which is sent as such.
                filterBean?.keyWord = binding.searchInput.text.toString().trim()
                search(true)
                true
            } else false
        }
        bindHeader()
        adapter = SearchHotelAdapter(activity, this)
        adapter?.setCityName(filterBean?.cityName)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads the next page only when a downward scroll has reached the end, more pages
                // exist, no request runs and the top list is not showing.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && hasMore && !loading && !showingTop) {
                    search(false)
                }
            }
        })
        binding.subList.setOnRefreshListener { search(true) }
        binding.dateValueLay.setOnClickListener { showSorts() }
        binding.priceValueLay.setOnClickListener { showLocations() }
        binding.searchLay.setOnClickListener { showLevels() }
        binding.lstTitleLay.setOnClickListener { showTypeFilters() }
        // Filter groups load once, alongside the first search; the panels find nothing until they
        // arrive.
        presenter?.doLoadHotelFilterData(reqDtos(mutableMapOf("cityName" to filterBean?.cityName)))
        search(true)
    }

    /**
     * Dates as "MM-dd 至 MM-dd" and the guests as "n间 n成人 n儿童".
     */
    private fun bindHeader() {
        val bean = filterBean ?: return
        val checkIn = bean.checkIn ?: ""
        val checkOut = bean.checkOut ?: ""
        binding.countText.text = "$checkIn 至 $checkOut"
        if (checkIn.isNotEmpty() && checkOut.isNotEmpty()) {
            binding.countText.append(" 共${DateDiffCalculator.daysBetween(checkIn, checkOut)}晚")
        }
        // Missing counts read as 1 room, 1 adult and 0 children: roomNum 2 with the rest null
        // shows "2间 1成人 0儿童".
        binding.hintText.text = "${bean.roomNum ?: 1}间 ${bean.adultNum ?: 1}成人 ${bean.childNum ?: 0}儿童"
    }

    /**
     * Nests the given map under "reqDtos": a city map becomes {"reqDtos": {"cityName": ...}}.
     */
    private fun reqDtos(reqDtos: MutableMap<String, Any?>): MutableMap<String, Any> {
        val params: MutableMap<String, Any> = HashMap()
        params["reqDtos"] = reqDtos
        return params
    }

    /**
     * A fresh search starts again at page 1; otherwise the next page is appended.
     */
    private fun search(reset: Boolean) {
        if (reset) {
            // A reset while a request runs marks that request's reply as stale.
            if (loading) staleReplies++
            pageNumber = 1
            hasMore = true
        }
        loading = true
        val bean = filterBean
        val filters = ArrayList<SearchFilterDto>()
        // Each type group sends its checked child names as one SearchFilterDto; a group with none
        // checked is left out.
        for (type in typeFilters) {
            val names = type.childrens?.filter { it.checked }?.map { it.name }?.toMutableList()
            if (!names.isNullOrEmpty()) filters.add(SearchFilterDto(type.code, names))
        }
        val request = reqDtos(
            mutableMapOf(
                "cityName" to bean?.cityName,
                "keyWord" to bean?.keyWord,
                "checkInDate" to bean?.checkIn,
                "checkOutDate" to bean?.checkOut,
                "latitude" to bean?.latitude,
                "longitude" to bean?.longitude,
                "adultNum" to bean?.adultNum,
                "childNum" to bean?.childNum,
                "roomNum" to bean?.roomNum,
                "sortType" to sortType,
                "starLevels" to starLevels,
                "businessCircle" to businessCircle,
                "filters" to filters
            )
        )
        // Paging sits beside "reqDtos", not inside it.
        request["paginationDTO"] = mapOf("pageNumber" to pageNumber, "pageSize" to PAGE_SIZE)
        presenter?.doSearchHotelData(request)
    }

    override fun onSearchHotelResult(entitis: List<SearchHotelEntity>?) {
        if (staleReplies > 0) {
            staleReplies--
            return
        }
        loading = false
        binding.subList.isRefreshing = false
        // pageNumber is still the page just answered here, so 1 means a fresh search replaces the
        // old rows.
        if (pageNumber == 1) {
            hotels.clear()
        }
        val page = entitis ?: emptyList()
        hotels.addAll(page)
        // 20 rows keep hasMore and 13 end it; a last page of exactly 20 costs one more request,
        // whose empty page ends it.
        hasMore = page.size >= PAGE_SIZE
        pageNumber++
        if (hotels.isEmpty()) {
            // Nothing found: the city's top hotels are offered instead.
            presenter?.doQueryTopHotelData(reqDtos(mutableMapOf("cityName" to filterBean?.cityName)))
            // The empty result is not shown; the list changes only when the top-hotel reply
            // arrives.
            return
        }
        showList(hotels, false)
    }

    override fun onQueryTopHotelResult(entitis: List<SearchHotelEntity>?) {
        showList(entitis ?: emptyList(), true)
    }

    private fun showList(list: List<SearchHotelEntity>, top: Boolean) {
        showingTop = top
        binding.conLay.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.subList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // Header only over the top list; footer only on search results after the last page.
        adapter?.setShowHeader(top)
        adapter?.setShowFooter(!top && !hasMore)
        // A copy, so the adapter never holds the hotels list this class keeps changing.
        adapter?.setHotelList(ArrayList(list))
    }

    override fun onLoadHotelFilterResult(entitis: List<HotelFilterEntity>?) {
        filterTypes = entitis ?: emptyList()
        typeFilters.clear()
        // Rebuilt with every child unchecked, from the "filter" group only; a null or missing
        // group leaves it empty.
        filterOf("filter")?.items?.forEach { item ->
            typeFilters.add(SearchHotelFilterEntity(item.code, item.name, item.childrens.map { SearchFilterChild(it, false) }.toMutableList()))
        }
    }

    /**
     * First group with the code, or null before the groups load.
     */
    private fun filterOf(code: String) = filterTypes.firstOrNull { it.code == code }

    override fun onHotelClicked(position: Int, vo: SearchHotelEntity) {
        startActivity(
            Intent(activity, HotelDetailActivity::class.java)
                .putExtra("column-coder", vo.productCode)
                .putExtra("filterBean", filterBean)
        )
    }

    /**
     * Shows a filter panel under the tab bar; tapping the dimmed area closes it.
     */
    private fun showPopup(content: View) {
        popup?.dismiss()
        val context: Context = activity ?: return
        val frame = LinearLayout(context)
        frame.orientation = LinearLayout.VERTICAL
        frame.setBackgroundColor(Color.parseColor("#80000000"))
        content.setBackgroundColor(Color.WHITE)
        frame.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        frame.setOnClickListener { popup?.dismiss() }
        // Full-screen and focusable, so the frame catches taps below the content.
        val window = PopupWindow(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.showAsDropDown(binding.divider)
        popup = window
    }

    private fun list(context: Context, columns: Int, adapter: RecyclerView.Adapter<*>): RecyclerView {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = if (columns > 1) GridLayoutManager(context, columns) else LinearLayoutManager(context)
        recyclerView.adapter = adapter
        return recyclerView
    }

    private fun showSorts() {
        val context = activity ?: return
        val sorts = FilterComplexAdapter(context, SORTS)
        sorts.setSelectedPosition(sortType)
        sorts.setOnFilterComplexListener(object : FilterComplexAdapter.ComplexSelectListener {
            override fun onSelected(position: Int) {
                sortType = position
                binding.dateText.text = SORTS[position]
                popup?.dismiss()
                search(true)
            }
        })
        showPopup(list(context, 1, sorts))
    }

    private fun showLocations() {
        val context = activity ?: return
        val areas = filterOf("location")?.items ?: emptyList()
        val row = LinearLayout(context)
        // The right column starts with the remembered area's circles, or none if that index is
        // past the list.
        val circles = FilterBusinessCirclesAdapter(context, areas.getOrNull(areaIndex)?.businesscircles ?: emptyList())
        val areaTypes = FilterAreaTypeAdapter(context, areas)
        areaTypes.selectPosition(areaIndex)
        // An area tap only swaps the circles shown; no search runs until a circle is picked.
        areaTypes.setOnFilterTypeListener { position ->
            areaIndex = position
            circles.setItems(areas[position].businesscircles)
        }
        circles.setOnFilterBusinessCirclesListener { position ->
            val selected = areas.getOrNull(areaIndex)?.businesscircles?.getOrNull(position)
            businessCircle = selected?.name
            // Without a circle the tab falls back to "位置区域".
            binding.priceText.text = selected?.name ?: "位置区域"
            popup?.dismiss()
            search(true)
        }
        row.addView(list(context, 1, areaTypes), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(list(context, 1, circles), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f))
        showPopup(row)
    }

    private fun showLevels() {
        val context = activity ?: return
        val levels = FilterHotelLevelAdapter(context, filterOf("starLevel")?.types ?: emptyList())
        // The adapter gets the list object starLevels holds; a selection replaces starLevels with
        // a copy.
        levels.selectedLevels = starLevels
        levels.setOnFilterComplexListener(object : FilterHotelLevelAdapter.HotelLevelSelectListener {
            override fun onSelected(selectedLevels: List<Int>) {
                starLevels = selectedLevels.toMutableList()
                // The panel stays open, so each change of levels runs its own search.
                search(true)
            }
        })
        showPopup(list(context, 2, levels))
    }

    private fun showTypeFilters() {
        val context = activity ?: return
        // Nothing opens before the type groups load or when there is no "filter" group.
        if (typeFilters.isEmpty()) return
        val row = LinearLayout(context)
        val children = FilterHotelTypeChildsAdapter(context, typeFilters[0].childrens ?: mutableListOf())
        val types = FilterHotelTypeAdapter(context, typeFilters)
        types.setOnFilterTypeListener(object : FilterHotelTypeAdapter.HotelTypeSelectListener {
            override fun onSelected(position: Int) {
                types.setSelectedPosition(position)
                // Passes the group's own childrens list, so the children shown are the objects
                // search reads.
                children.setItems(typeFilters[position].childrens ?: mutableListOf())
            }
        })
        children.setOnFilterComplexListener(object : FilterHotelTypeChildsAdapter.OnFilterComplexListener {
            override fun onFilterSelected(id: String) {
                // search rebuilds the filters from the checked flags, not from the id.
                search(true)
            }
        })
        row.addView(list(context, 1, types), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(list(context, 1, children), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f))
        showPopup(row)
    }

    override fun showProgressDialog() {
        showLoadingDialog()
    }

    override fun dismissProgressDialog() {
        hideLoading()
    }

    override fun getViewRealContext(): Context = requireContext()

    override fun onDestroyView() {
        // Closing the panel first keeps it from outliving the views it drops down from.
        popup?.dismiss()
        super.onDestroyView()
    }
}
