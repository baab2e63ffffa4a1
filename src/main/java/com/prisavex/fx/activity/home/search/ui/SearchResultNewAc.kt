/*
 * Drives one search from the intent extras to paged results. onCreate reads the extras, builds the
 * views, subscribes to SearchResultVM and asks for categories; the category answer either selects
 * the first tab or loads filters and searches at once. Filter state lives in filterGroups,
 * themesByCode and quickFilters, whose isCheck flags the drop-downs and the quick row change in
 * place, and chosenFilters and updateFilterBar read those flags back. Every request is built by
 * searchParams from that state plus minPrice, maxPrice, sortIndex and pageNumber. Answers come
 * back through LiveData observers, and onSearchResult either shows grouped results or appends flat
 * pages, with loading and hasMore guarding the scroll-driven paging.
 */
package com.prisavex.fx.activity.home.search.ui

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.prisavex.fx.R
import com.prisavex.fx.activity.brand.hotel.model.HotelFilterItem
import com.prisavex.fx.activity.home.search.adapter.ProductTagAdapter
import com.prisavex.fx.activity.home.search.adapter.SalesFilterChildAdapter
import com.prisavex.fx.activity.home.search.adapter.SearchFilterCategoryAdapter
import com.prisavex.fx.activity.home.search.adapter.SearchFilterCategoryChildsAdapter
import com.prisavex.fx.activity.home.search.adapter.SearchFilterComplexAdapter
import com.prisavex.fx.activity.home.search.adapter.SearchFilterDestinationAdapter
import com.prisavex.fx.activity.home.search.adapter.SearchFilterDestinationTypeAdapter
import com.prisavex.fx.activity.home.search.adapter.SearchFilterLevelAdapter
import com.prisavex.fx.activity.home.search.adapter.SearchFilterPriceAdapter
import com.prisavex.fx.activity.home.search.adapter.SearchFilterRightTypeAdapter
import com.prisavex.fx.activity.home.search.adapter.SearchFilterTypeAdapter
import com.prisavex.fx.activity.home.search.adapter.SearchProductGroupAdapter
import com.prisavex.fx.activity.home.search.adapter.SearchProductNewAdapter
import com.prisavex.fx.activity.home.search.adapter.SearchSalesFilterAdapter
import com.prisavex.fx.activity.home.search.model.FilterThemeResBean
import com.prisavex.fx.activity.home.search.model.MFilterChildEntity
import com.prisavex.fx.activity.home.search.model.MFilterEntity
import com.prisavex.fx.activity.home.search.model.SearchCategoryEntity
import com.prisavex.fx.activity.home.search.model.SearchContentEntity
import com.prisavex.fx.activity.home.search.model.SearchContentResDTOS
import com.prisavex.fx.activity.home.search.model.SearchFilterEntity
import com.prisavex.fx.activity.home.search.vm.SearchResultVM
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcSearchResultNewBinding
import com.prisavex.fx.databinding.DialogSalesFilterChildViewBinding
import com.prisavex.fx.util.sensors.SensorsUtils
import com.prisavex.fx.widget.dialog.PopupWindowUtils
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import unnamed.AppUtils
import unnamed.ContentJumpHelper
import unnamed.StatusBarUtils

/**
 * 搜索结果页(新): category tabs, a filter bar (sort, category, destination, price and level, the
 * full filter panel), a row of quick filters and the paged results, with recommendations when
 * nothing is found.
 *
 * Extras: keyword, keyWordType, subtitle, searchType, minPrice, maxPrice. Filters come from the
 * server as groups (SearchFilterEntity.code); the groups sort, price, level, destination and
 * category have their own drop-downs, every other group is shown in the full panel, and themes
 * marked quickFilter are shown in the quick row.
 */
class SearchResultNewAc : BaseActivity(), SearchProductNewAdapter.OnSearchActionListener {

    private lateinit var binding: AcSearchResultNewBinding
    private lateinit var viewModel: SearchResultVM

    /**
     * readIntentExtras strips any markup from the extra. The plain text is shown in the search
     * bar, sent with every request, and used in the empty-result text and in tracking.
     */
    private var keyword: String = ""
    /**
     * Used only in tracking events. The default stays when the intent carries no keyWordType.
     */
    private var keyWordType: String? = "关键词"
    private var searchType: String? = ""
    /**
     * An empty string means no lower bound. It is set from the extras, the price/level submit or
     * the full panel submit, cleared by resetAllFilters, and sent unchanged as minPrice in
     * searchParams.
     */
    private var minPrice: String = ""
    /**
     * Follows the same rules as minPrice and is sent as maxPrice.
     */
    private var maxPrice: String = ""
    /**
     * Name of the selected tab, or of the only category. It is null when the category answer is
     * empty or null, and it is sent as parentProductTypeName for both filters and results.
     */
    private var categoryName: String? = null

    // 分页
    private var pageNumber = 1
    /**
     * Besides being the request size, a page shorter than this ends paging in onSearchResult.
     */
    private val pageSize = 10
    /**
     * True only while the last flat page was full and the total allows more. The scroll listener
     * asks for the next page only then.
     */
    private var hasMore = false
    /**
     * Set before each request and cleared when any answer arrives, including null, so one burst of
     * scrolling cannot send the same page twice.
     */
    private var loading = false
    /**
     * Flat results of all pages loaded so far. The list is cleared when page 1 arrives and
     * appended to for later pages.
     */
    private val results = ArrayList<SearchContentResDTOS?>()

    // 筛选: one entity per server group (children are its themes), and the themes per group code
    private val filterGroups = mutableListOf<MFilterEntity>()
    /**
     * Rebuilt by onFiltersLoaded. For destination and category, the selectable options are each
     * theme's typeList, and the dialogs check those entries in place.
     */
    private val themesByCode = HashMap<String, MutableList<MFilterEntity>>()
    /**
     * Holds the same objects as themesByCode, not copies. A check made in the quick row is
     * therefore seen by chosenFilters and cleared by resetAllFilters. Sort themes are never added.
     */
    private val quickFilters = mutableListOf<MFilterEntity>()
    /**
     * Index into themes(SORT). 0 is the first server sort, so the sort entry looks selected only
     * above 0; an index past the end of the list sends a null sort.
     */
    private var sortIndex = 0

    private lateinit var productAdapter: SearchProductNewAdapter
    private lateinit var groupAdapter: SearchProductGroupAdapter
    private lateinit var recommendAdapter: SearchProductNewAdapter
    private lateinit var salesAdapter: SearchSalesFilterAdapter
    /**
     * Null until the quick-filter child dialog has been opened; the companion's getChildAdapter
     * hands it out as it is. typeAdapter and priceAdapter follow the same pattern for the full
     * panel and the price dialog.
     */
    private var childAdapter: SalesFilterChildAdapter? = null
    private var typeAdapter: SearchFilterTypeAdapter? = null
    private var priceAdapter: SearchFilterPriceAdapter? = null
    private var levelAdapter: SearchFilterLevelAdapter? = null
    /**
     * Inputs of the most recent price/level drop-down, read by updateResetButtonState. Before the
     * first opening they are null and count as empty.
     */
    private var minPriceInput: EditText? = null
    private var maxPriceInput: EditText? = null
    /**
     * At most one drop-down is kept. Each new one dismisses the previous one before replacing this
     * reference.
     */
    private var popupWindow: PopupWindowUtils? = null

    /**
     * initViews must run before initViewModel, because the observers call into adapters and
     * bindings that initViews creates, such as salesAdapter in onFiltersLoaded. loadCategories
     * comes last and starts the whole chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcSearchResultNewBinding.inflate(layoutInflater)
        setContentBinding(binding)
        hideTitleBar()
        readIntentExtras()
        initViews()
        initViewModel()
        loadCategories()
    }

    private fun readIntentExtras() {
        // Html.fromHtml turns a keyword that carries markup into its plain text, so tags neither
        // show in the bar nor go to the server.
        intent.getStringExtra("keyword")?.let { keyword = Html.fromHtml(it).toString() }
        keyWordType = intent.getStringExtra("keyWordType") ?: keyWordType
        searchType = intent.getStringExtra("searchType") ?: ""
        // An empty or "null" bound (MyWalletAc sends toIntOrNull().toString()) means no bound.
        minPrice = intent.getStringExtra("minPrice")?.takeIf { it != "null" } ?: ""
        maxPrice = intent.getStringExtra("maxPrice")?.takeIf { it != "null" } ?: ""
    }

    private fun initViews() {
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
        // The status bar is made transparent above, so the header is padded down by the status bar
        // height to keep its content below it.
        binding.headerLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0)
        binding.keywordText.text = keyword
        val subtitle = intent.getStringExtra("subtitle")
        binding.titleText.text = subtitle
        binding.titleText.visibility = if (TextUtils.isEmpty(subtitle)) View.GONE else View.VISIBLE
        binding.clearIcon.visibility = if (TextUtils.isEmpty(keyword)) View.GONE else View.VISIBLE

        // The bar and the clear icon both reopen SearchActivity through openSearchPage, with the
        // current or an empty keyword, and close this page. The submit text only closes it.
        binding.searchBarLayout.setOnClickListener { openSearchPage(keyword) }
        binding.clearIcon.setOnClickListener { openSearchPage("") }
        binding.submitText.setOnClickListener { finish() }
        binding.sortLayout.setOnClickListener { showSortDialog() }
        binding.firstSectionLayout.setOnClickListener { showCategoryDialog() }
        binding.bottomLayout.setOnClickListener { showDestinationDialog() }
        binding.priceLayout.setOnClickListener { showPriceLevelDialog() }
        binding.countText.setOnClickListener { showFilterView() }

        // Every selection, including the programmatic one in onCategoriesLoaded, loads the filters
        // of that category and restarts the search from page 1.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val name = tab.text?.toString()
                // Another category has its own filters, so the chosen ones are dropped.
                if (name != categoryName) {
                    categoryName = name
                    resetAllFilters()
                }
                // The search below goes out with the filter state as it stands, already reset if
                // the category changed. onFiltersLoaded rebuilds that state from the server answer
                // when it arrives.
                loadFilters()
                reload()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Two adapters share the result list: productAdapter for flat pages and groupAdapter for
        // results grouped by category, and onSearchResult swaps between them. This activity is the
        // item listener of both.
        productAdapter = SearchProductNewAdapter(this, this)
        groupAdapter = SearchProductGroupAdapter()
        groupAdapter.context = this
        groupAdapter.data = ArrayList()
        groupAdapter.productListener = this
        groupAdapter.setListener(object : SearchProductGroupAdapter.GroupClickListener {
            override fun onGroupShowAll(title: String?) {
                // Jumps to the tab named by the group title. If no tab has that text,
                // selectCategory does nothing.
                selectCategory(title)
            }
        })
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = productAdapter
        binding.resultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the list cannot scroll further down.
                if (dy > 0 && hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    // pageNumber is raised before the request. A null answer for a later page
                    // lowers it again in onSearchResult.
                    pageNumber++
                    search()
                }
            }
        })
        recommendAdapter = SearchProductNewAdapter(this, this)
        binding.suggestionList.layoutManager = LinearLayoutManager(this)
        binding.suggestionList.adapter = recommendAdapter
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // Pull to refresh starts over from page 1 with the current filters.
        binding.refreshLayout.setOnRefreshListener { reload() }

        salesAdapter = SearchSalesFilterAdapter(this)
        binding.gridList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.gridList.adapter = salesAdapter
        // A plain quick filter reloads at once. A grouped one opens its option list, which
        // searches only on confirm.
        salesAdapter.setOnFilterListener(object : SearchSalesFilterAdapter.FilterListener {
            override fun onFilterClick(position: Int) {
                reload()
            }

            override fun onGroupFilterClick(item: MFilterEntity) {
                showSalesChildDialog(item)
            }
        })
        // The footer, empty text and tabs stay hidden until data arrives. With no themes loaded,
        // updateFilterBar also hides the sort, category, destination and price entries.
        binding.footerLayout.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
        binding.tabContentLayout.visibility = View.GONE
        updateFilterBar()
    }

    /**
     * Each LiveData feeds one handler. LiveData delivers on the main thread and only while the
     * activity is started.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[SearchResultVM::class.java]
        viewModel.searchCategorys.observe(this, { onCategoriesLoaded(it) })
        viewModel.searchFilters.observe(this, { onFiltersLoaded(it) })
        viewModel.searchResult.observe(this, { onSearchResult(it) })
        viewModel.recommendProduct.observe(this, { onRecommendLoaded(it) })
    }

    /**
     * finish() follows, so the search page replaces this one instead of stacking on top of it.
     */
    private fun openSearchPage(word: String) {
        val bundle = Bundle()
        bundle.putString("keyword", word)
        startActivityWithBundle(SearchActivity::class.java, bundle)
        finish()
    }

    /**
     * Only keyword and searchType are sent. The answer decides between the tab strip and an
     * immediate search.
     */
    private fun loadCategories() {
        val params = HashMap<String, Any?>()
        params["keyword"] = keyword
        params["searchType"] = searchType
        viewModel.loadCategoryData(params)
    }

    /**
     * With several categories a tab strip is shown and the first tab starts the search; with one
     * or none the search runs at once.
     */
    private fun onCategoriesLoaded(list: ArrayList<SearchCategoryEntity>?) {
        binding.tabs.removeAllTabs()
        if (list != null && list.size > 1) {
            binding.tabContentLayout.visibility = View.VISIBLE
            // Set before tab 0 is selected, so onTabSelected sees no change of name and keeps the
            // filters, such as a minPrice handed over in the extras.
            categoryName = list[0].parentProductTypeName
            for (entity in list) {
                // Tabs are added unselected, so the listener fires once, for the select() below,
                // instead of once per tab.
                binding.tabs.addTab(binding.tabs.newTab().setText(entity.parentProductTypeName), false)
            }
            binding.tabs.getTabAt(0)?.select()
        } else {
            binding.tabContentLayout.visibility = View.GONE
            // With a single category its name is used. With an empty or null list, categoryName
            // becomes null.
            categoryName = list?.firstOrNull()?.parentProductTypeName
            loadFilters()
            reload()
        }
        // Tracking runs whichever branch was taken. A failure building or sending the event is
        // only printed and does not stop the search.
        try {
            SensorsUtils.trackAppClick("SearchRequest_TCAPP", JSONObject()
                .put("page_name", "搜索结果页").put("key_word", keyword)
                .put("key_word_type", keyWordType))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matches tabs by their text. Selecting the tab that is already selected goes to
     * onTabReselected, which does nothing.
     */
    private fun selectCategory(name: String?) {
        for (i in 0 until binding.tabs.tabCount) {
            if (binding.tabs.getTabAt(i)?.text?.toString() == name) {
                binding.tabs.getTabAt(i)?.select()
                return
            }
        }
    }

    private fun loadFilters() {
        val params = HashMap<String, Any?>()
        params["keyword"] = keyword
        params["searchType"] = searchType
        params["parentProductTypeName"] = categoryName
        viewModel.loadFilterData(params)
    }

    private fun onFiltersLoaded(list: ArrayList<SearchFilterEntity>?) {
        // All three collections and the sort index start over. Check states made in the UI are
        // replaced by the server's isCheck values, while minPrice and maxPrice are kept.
        filterGroups.clear()
        themesByCode.clear()
        quickFilters.clear()
        sortIndex = 0
        // Example: a level group with themes A and B yields two theme entities under
        // themesByCode[level], with unchecked options. It also yields a group entity whose
        // typeList has one child per theme, A and B, each carrying its theme's isCheck.
        list?.forEach { filter ->
            val code = filter.code ?: ""
            // Gson leaves a list the answer lacks null, whatever the declared type.
            val themes = (filter.themeResDTOList ?: emptyList()).map { theme ->
                MFilterEntity(theme.name, theme.code, theme.isCheck, code, theme.quickFilter,
                    (theme.typeList ?: emptyList()).map { MFilterChildEntity(it.title, false) }.toMutableList())
            }.toMutableList()
            themesByCode[code] = themes
            // The group entity has no parent code and is never a quick filter. Its children are
            // name-only copies of the themes, so checking a child does not change the theme
            // itself.
            filterGroups.add(MFilterEntity(filter.name, code, filter.check, null, false,
                themes.map { MFilterChildEntity(it.name, it.isCheck) }.toMutableList()))
            if (code != SORT) quickFilters.addAll(themes.filter { it.quickFilter })
        }
        // A price handed over by the caller checks the preset of the same range.
        group(PRICE)?.typeList?.forEach { it.isCheck = it.isCheck || (minPrice.isNotEmpty() && it.name == "$minPrice-$maxPrice") }
        // The row is hidden when no theme of any group is marked quickFilter.
        salesAdapter.setItems(quickFilters)
        binding.gridList.visibility = if (quickFilters.isEmpty()) View.GONE else View.VISIBLE
        updateFilterBar()
    }

    /**
     * Returns the first group with that code, or null when the server sent none.
     */
    private fun group(code: String): MFilterEntity? = filterGroups.firstOrNull { it.code == code }

    /**
     * A missing code yields a new empty list that is not stored, so nothing added to it is kept.
     */
    private fun themes(code: String): MutableList<MFilterEntity> = themesByCode[code] ?: mutableListOf()

    /** Groups shown in the full filter panel: all but those with their own drop-down. */
    private fun panelGroups(): List<MFilterEntity> =
        filterGroups.filter { it.code != SORT && it.code != DESTINATION && it.code != CATEGORY && it.typeList.isNotEmpty() }

    /**
     * 已选筛选项: the values of every chosen filter, per group code.
     */
    private fun chosenFilters(): List<FilterThemeResBean> {
        val chosen = ArrayList<FilterThemeResBean>()
        for (group in filterGroups) {
            val code = group.code ?: continue
            // Sort goes out as the sort code and price as minPrice/maxPrice, so neither appears in
            // themeResList.
            if (code == SORT || code == PRICE) continue
            val values = mutableListOf<String>()
            // For destination and category, the values are the checked options under each theme. A
            // theme with no options counts by its own check.
            if (code == DESTINATION || code == CATEGORY) {
                themes(code).forEach { theme ->
                    theme.typeList.filter { it.isCheck }.forEach { values.add(it.name ?: "") }
                    if (theme.typeList.isEmpty() && theme.isCheck) values.add(theme.name ?: "")
                }
            } else {
                // Other groups collect the checked children from the panel, plus the quick-row
                // themes of this group that are checked directly or through their options.
                group.typeList.filter { it.isCheck }.forEach { values.add(it.name ?: "") }
                quickFilters.filter { it.parentCode == code }.forEach { theme ->
                    if (theme.typeList.isEmpty() && theme.isCheck) values.add(theme.name ?: "")
                    theme.typeList.filter { it.isCheck }.forEach { values.add(it.name ?: "") }
                }
            }
            // Groups with nothing checked are left out. distinct() drops a value picked twice:
            // theme A checked both in the panel and in the quick row gives A once.
            if (values.isNotEmpty()) chosen.add(FilterThemeResBean(code, values.distinct().toMutableList()))
        }
        return chosen
    }

    /**
     * Passed to the result adapter. It is true when any theme value or price bound is in use; a
     * sort choice alone does not count.
     */
    private fun isFiltered(): Boolean = chosenFilters().isNotEmpty() || minPrice.isNotEmpty() || maxPrice.isNotEmpty()

    /**
     * Marks the bar entries whose filter is in use, counts the panel choices and lists every chosen
     * value under the bar. Entries without server options are hidden.
     */
    private fun updateFilterBar() {
        binding.sortLayout.visibility = if (themes(SORT).isEmpty()) View.GONE else View.VISIBLE
        binding.sortLayout.isSelected = sortIndex > 0
        binding.firstSectionLayout.visibility = if (themes(CATEGORY).isEmpty()) View.GONE else View.VISIBLE
        binding.bottomLayout.visibility = if (themes(DESTINATION).isEmpty()) View.GONE else View.VISIBLE
        // One entry serves both price and level. It shows if either group exists, and looks
        // selected if a bound is set or a level is checked.
        binding.priceLayout.visibility = if (group(PRICE) == null && group(LEVEL) == null) View.GONE else View.VISIBLE
        binding.priceLayout.isSelected = minPrice.isNotEmpty() || maxPrice.isNotEmpty() ||
            group(LEVEL)?.typeList?.any { it.isCheck } == true
        val destinations = themes(DESTINATION).flatMap { it.typeList }.filter { it.isCheck }.map { it.name }
        // Chosen city names are joined, so cities X and Y read X、Y. With none chosen, the label
        // falls back to 目的地.
        binding.mapText.text = if (destinations.isEmpty()) "目的地" else destinations.joinToString("、")
        binding.mapIcon.isSelected = destinations.isNotEmpty()
        // The count covers panel groups only, price and level included, so a level checked in the
        // price/level drop-down also raises it.
        val panelCount = panelGroups().sumOf { g -> g.typeList.count { it.isCheck } }
        binding.countText.text = if (panelCount > 0) "筛选($panelCount)" else "筛选"
        binding.countText.isSelected = panelCount > 0

        val values = ArrayList<String>()
        chosenFilters().forEach { values.addAll(it.values) }
        // Adds one tag for the price range. With only a lower bound of 200 it reads ¥200-.
        if (minPrice.isNotEmpty() || maxPrice.isNotEmpty()) values.add("¥$minPrice-$maxPrice")
        // A new tag adapter replaces the old one on each call, so the tag row shows exactly the
        // current values.
        val tagAdapter = ProductTagAdapter<String>(this)
        binding.flowTagLayout.setTagCheckedMode(0)
        binding.flowTagLayout.setAdapter(tagAdapter)
        tagAdapter.clearAndAddAll(values)
        binding.flowTagLayout.visibility = if (values.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Clearing hasMore stops the scroll listener from paging until the new first page has arrived.
     * The bar is refreshed first so its tags match the request.
     */
    private fun reload() {
        pageNumber = 1
        hasMore = false
        updateFilterBar()
        loading = true
        viewModel.reloadData(searchParams())
    }

    /**
     * Asks for the next page with the current parameters; the caller has already raised
     * pageNumber.
     */
    private fun search() {
        loading = true
        viewModel.searchByFilter(searchParams())
    }

    private fun searchParams(): Map<String, Any?> {
        val params = HashMap<String, Any?>()
        params["keyword"] = keyword
        params["searchType"] = searchType
        params["parentProductTypeName"] = categoryName
        params["minPrice"] = minPrice
        params["maxPrice"] = maxPrice
        // Example: sortIndex 2 sends the code of the third sort theme. With no sort themes, sort
        // is null.
        params["sort"] = themes(SORT).getOrNull(sortIndex)?.code
        params["themeResList"] = chosenFilters()
        val page = HashMap<String, Any>()
        page["pageNumber"] = pageNumber
        page["pageSize"] = pageSize
        params["paginationDTO"] = page
        return params
    }

    /**
     * null is what reloadData sets before a new search (and what a failure posts), so it only
     * clears the list.
     */
    private fun onSearchResult(entity: SearchContentEntity?) {
        // The refresh spinner stops on every answer, null included.
        binding.refreshLayout.isRefreshing = false
        if (entity == null) {
            loading = false
            // A null first page empties the list. A null later page lowers pageNumber again, so
            // the next scroll asks for the same page.
            if (pageNumber == 1) {
                results.clear()
                productAdapter.setDataList(results)
                productAdapter.notifyDataSetChanged()
            } else {
                pageNumber--
            }
            return
        }
        loading = false
        // Groups without products are dropped before deciding between grouped and flat display.
        val groups = entity.publicData?.filter { !it.data.isNullOrEmpty() } ?: emptyList()
        // Grouped results are only taken on page 1, and they end paging because hasMore stays
        // false.
        if (pageNumber == 1 && groups.isNotEmpty()) {
            // Results come grouped by category (e.g. a search over every category).
            hasMore = false
            groupAdapter.data = groups
            binding.resultList.adapter = groupAdapter
            groupAdapter.notifyDataSetChanged()
            showEmpty(false)
            return
        }
        val page = entity.resDTOS ?: emptyList()
        if (pageNumber == 1) results.clear()
        results.addAll(page)
        val total = entity.paginationDTO?.totalCount ?: 0
        // Example: with pageSize 10, a full page of 10, total 25 and 20 loaded, the result is
        // true; at 30 loaded it is false. With total 0 or unknown, only whether the page is full
        // decides.
        hasMore = page.size >= pageSize && (total <= 0 || results.size < total)
        // Brings back the flat adapter after a grouped answer had replaced it.
        if (binding.resultList.adapter !== productAdapter) binding.resultList.adapter = productAdapter
        productAdapter.setSearchCategory(categoryName)
        productAdapter.setFiltered(isFiltered())
        if (results.isEmpty()) {
            // A null entry stands for the "nothing found" header.
            productAdapter.setHasFooter(false)
            productAdapter.setDataList(listOf(null))
            showEmpty(true)
        } else {
            // The footer shows once the last page is in.
            productAdapter.setHasFooter(!hasMore)
            productAdapter.setDataList(results)
            showEmpty(false)
        }
        productAdapter.notifyDataSetChanged()
    }

    /**
     * Each time the empty state is shown, a new recommendation request goes out and
     * onRecommendLoaded decides whether the footer shows. Leaving the empty state hides the
     * footer.
     */
    private fun showEmpty(empty: Boolean) {
        binding.emptyText.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.emptyText.text = "没有找到“$keyword”相关的内容"
            val params = HashMap<String, Any?>()
            params["code"] = "TCAPPSearchRecommend"
            params["keyword"] = keyword
            viewModel.queryRecommendProduct(params)
        } else {
            binding.footerLayout.visibility = View.GONE
        }
    }

    /**
     * An empty or null recommendation answer keeps the footer hidden.
     */
    private fun onRecommendLoaded(list: List<SearchContentResDTOS>?) {
        if (list.isNullOrEmpty()) {
            binding.footerLayout.visibility = View.GONE
            return
        }
        recommendAdapter.setDataList(list)
        recommendAdapter.notifyDataSetChanged()
        binding.footerLayout.visibility = View.VISIBLE
    }

    override fun onItemClick(position: Int, entity: SearchContentResDTOS) {
        // The event includes the chosen filters as Gson JSON. A tracking failure is printed and
        // does not stop the item from opening.
        try {
            SensorsUtils.trackAppClick("SearchResultClick_TCAPP", JSONObject()
                .put("key_word", keyword).put("key_word_type", keyWordType)
                .put("product_id", entity.productCode).put("product_name", entity.productTitle)
                .put("position_number", position).put("dresing_by_screening", Gson().toJson(chosenFilters())))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ContentJumpHelper.openSourceUrl(entity.systemSource, entity.productCode, entity.productUrl, entity.productTitle)
    }

    /**
     * Called from the result adapter's reset action. It clears every choice and searches again
     * from page 1.
     */
    override fun onResetFilterClick() {
        resetAllFilters()
        reload()
    }

    /**
     * There is no date picker on this page; back on the search page the dates can be chosen again.
     */
    override fun onChangeDateClick() {
        finish()
    }

    /**
     * Clears both the group children and the themes with their options, because chosenFilters
     * reads both. The bar is not refreshed here; the reload that follows every call does that.
     */
    private fun resetAllFilters() {
        minPrice = ""
        maxPrice = ""
        sortIndex = 0
        filterGroups.forEach { g -> g.typeList.forEach { it.isCheck = false } }
        themesByCode.values.forEach { list -> list.forEach { t -> t.isCheck = false; t.typeList.forEach { it.isCheck = false } } }
        // The quick row is redrawn because its themes were unchecked in place.
        salesAdapter.notifyDataSetChanged()
    }

    // ---- drop-downs ----

    private fun showPopup(layout: View, limiter: (View) -> Unit) {
        // Keeps one drop-down at a time: the old one is dismissed before the new one is anchored
        // under the filter bar.
        popupWindow?.dismiss()
        popupWindow = PopupWindowUtils(this, layout, binding.filterLayout, R.style.pop_anim_style)
        // A tap outside the content closes the drop-down.
        layout.setOnClickListener { popupWindow?.dismiss() }
        // The empty click listener on the content consumes taps inside it, so only taps on the
        // surrounding layout close the drop-down. The caller's limiter then attaches its layout
        // listener to the content.
        layout.findViewById<View>(R.id.filterContentLayout)?.let { content ->
            content.setOnClickListener { }
            limiter(content)
        }
        popupWindow?.showAsDropDown()
    }

    /**
     * Every drop-down submit ends here, so a submit always restarts the search from page 1.
     */
    private fun closePopupAndSearch() {
        popupWindow?.dismiss()
        reload()
    }

    /** 排序: single choice among the server's sort themes. */
    private fun showSortDialog() {
        val layout = LayoutInflater.from(this).inflate(R.layout.dialog_search_filter_complex, null)
        val recyclerView = layout.findViewById<RecyclerView>(R.id.filterComplexRcv)
        val adapter = SearchFilterComplexAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.updateItems(themes(SORT))
        // The current choice is shown selected. Picking one searches at once, with no submit step.
        adapter.selectPosition(sortIndex)
        adapter.setOnFilterComplexListener(object : SearchFilterComplexAdapter.OnFilterComplexListener {
            override fun onSelected(p: Int) {
                sortIndex = p
                closePopupAndSearch()
            }
        })
        showPopup(layout) { it.viewTreeObserver.addOnGlobalLayoutListener(HalfHeightLimitListener(it, this)) }
    }

    /** 分类: parent categories on the left, their sub categories (multi choice) on the right. */
    private fun showCategoryDialog() {
        val layout = LayoutInflater.from(this).inflate(R.layout.dialog_search_filter_category, null)
        // The dialog works on the shared theme objects. A check therefore stays when the drop-down
        // is closed without submit, and it goes out with the next search.
        val categories = themes(CATEGORY)
        val leftAdapter = SearchFilterCategoryAdapter(this)
        val rightAdapter = SearchFilterCategoryChildsAdapter(this)
        layout.findViewById<RecyclerView>(R.id.filterCategoryRcv).apply {
            layoutManager = LinearLayoutManager(this@SearchResultNewAc)
            adapter = leftAdapter
        }
        layout.findViewById<RecyclerView>(R.id.filterCategoryChildRcv).apply {
            layoutManager = LinearLayoutManager(this@SearchResultNewAc)
            adapter = rightAdapter
        }
        leftAdapter.updateItems(categories)
        // The right column starts with the first parent's options, or with nothing when there are
        // no categories.
        rightAdapter.updateItems(categories.firstOrNull()?.typeList ?: emptyList())
        leftAdapter.setOnFilterCategoryListener(object : SearchFilterCategoryAdapter.OnFilterCategoryListener {
            override fun onSelected(p: Int) {
                rightAdapter.updateItems(categories[p].typeList)
            }
        })
        rightAdapter.setOnFilterTypeChildListener(object : SearchFilterCategoryChildsAdapter.OnFilterTypeChildListener {
            override fun onSelected(p: Int) {
                // The left column shows a dot for a parent with a chosen child.
                leftAdapter.notifyDataSetChanged()
            }
        })
        layout.findViewById<TextView>(R.id.filterResetTV).setOnClickListener {
            // Reset clears the category options only and does not search; submit does.
            categories.forEach { c -> c.typeList.forEach { it.isCheck = false } }
            leftAdapter.notifyDataSetChanged()
            rightAdapter.notifyDataSetChanged()
        }
        layout.findViewById<TextView>(R.id.filterSubmitTV).setOnClickListener { closePopupAndSearch() }
        showPopup(layout) { it.viewTreeObserver.addOnGlobalLayoutListener(ListHeightLimitListener(it, this)) }
    }

    /** 目的地: destination types on top, their cities (multi choice) below. */
    private fun showDestinationDialog() {
        val layout = LayoutInflater.from(this).inflate(R.layout.dialog_search_filter_destination, null)
        val types = themes(DESTINATION)
        val typeAdapter = SearchFilterDestinationTypeAdapter()
        typeAdapter.activity = this
        // Each destination type becomes one item, built from its city names, code and name.
        typeAdapter.items = types.map {
            HotelFilterItem(it.typeList.map { c -> c.name ?: "" }, emptyList(), it.code ?: "", it.name ?: "", 0)
        }
        val cityAdapter = SearchFilterDestinationAdapter(this)
        layout.findViewById<RecyclerView>(R.id.filterDestinationTypeRcv).apply {
            layoutManager = LinearLayoutManager(this@SearchResultNewAc, LinearLayoutManager.HORIZONTAL, false)
            adapter = typeAdapter
        }
        layout.findViewById<RecyclerView>(R.id.filterDestinationRcv).apply {
            layoutManager = GridLayoutManager(this@SearchResultNewAc, 2)
            adapter = cityAdapter
        }
        // Cities of the first type are shown first; choosing another type swaps the list.
        cityAdapter.updateItems(types.firstOrNull()?.typeList ?: emptyList())
        typeAdapter.setOnFilterTypeListener(object : SearchFilterDestinationTypeAdapter.FilterTypeListener {
            override fun onFilterTypeSelected(position: Int) {
                cityAdapter.updateItems(types[position].typeList)
            }
        })
        layout.findViewById<TextView>(R.id.filterResetTV).setOnClickListener {
            // Reset unchecks every city of every type without searching.
            types.forEach { t -> t.typeList.forEach { it.isCheck = false } }
            cityAdapter.notifyDataSetChanged()
        }
        layout.findViewById<TextView>(R.id.filterSubmitTV).setOnClickListener { closePopupAndSearch() }
        showPopup(layout) { it.viewTreeObserver.addOnGlobalLayoutListener(PanelHeightLimitListener(it, this)) }
    }

    /**
     * 价格/星级: one price preset or a typed range, and any number of star levels. Choices take
     * effect on submit.
     */
    private fun showPriceLevelDialog() {
        val layout = LayoutInflater.from(this).inflate(R.layout.dialog_search_filter_price_level, null)
        val resetText = layout.findViewById<TextView>(R.id.filterResetTV)
        val minInput = layout.findViewById<EditText>(R.id.filterMinPriceET)
        val maxInput = layout.findViewById<EditText>(R.id.filterMaxPriceET)
        // Kept in fields so updateResetButtonState can read what is typed now.
        minPriceInput = minInput
        maxPriceInput = maxInput
        // These Ref cells are shared, mutable state between this method's lambdas and the listener
        // objects built below, which receive the same cells.
        val prices = Ref.ObjectRef<List<MFilterChildEntity>?>()
        prices.element = group(PRICE)?.typeList ?: emptyList()
        val selectedPosition = Ref.IntRef()
        // -1 when no preset is checked. If the second preset is checked, the value is 1.
        selectedPosition.element = prices.element!!.indexOfFirst { it.isCheck }
        val minText = Ref.ObjectRef<String?>()
        val maxText = Ref.ObjectRef<String?>()
        minText.element = minPrice
        maxText.element = maxPrice
        minInput.setText(minPrice)
        maxInput.setText(maxPrice)

        val priceAdapter = SearchFilterPriceAdapter(this)
        this.priceAdapter = priceAdapter
        layout.findViewById<RecyclerView>(R.id.filterPriceRcv).apply {
            layoutManager = GridLayoutManager(this@SearchResultNewAc, 3)
            adapter = priceAdapter
        }
        priceAdapter.setItems(prices.element!!)
        priceAdapter.selectPosition(selectedPosition.element)
        // The listener is handed the same cells and inputs that reset and submit use.
        priceAdapter.setOnFilterPriceListener(PriceFilterSelectListener(selectedPosition, prices, this,
            resetText, minText, maxText, minInput, maxInput))
        minInput.addTextChangedListener(MinPriceTextWatcher(minText, selectedPosition, this, resetText))
        maxInput.addTextChangedListener(MaxPriceTextWatcher(maxText, selectedPosition, this, resetText))

        val levelAdapter = SearchFilterLevelAdapter(this)
        this.levelAdapter = levelAdapter
        val levelView = layout.findViewById<RecyclerView>(R.id.filterLevelRcv)
        levelView.layoutManager = GridLayoutManager(this, 2)
        levelView.adapter = levelAdapter
        levelAdapter.setItems(group(LEVEL)?.typeList ?: emptyList())
        levelView.visibility = if (group(LEVEL) == null) View.GONE else View.VISIBLE
        levelAdapter.setOnFilterLevelListener(object : SearchFilterLevelAdapter.FilterLevelListener {
            override fun onFilterLevelSelected(selectedLevels: List<Int>) {
                updateResetButtonState(resetText)
            }
        })
        // The reset button starts enabled only if something is already chosen.
        updateResetButtonState(resetText)

        resetText.setOnClickListener {
            // Reset clears the preset, both inputs and every level. minPrice and maxPrice
            // themselves change only on submit.
            selectedPosition.element = -1
            priceAdapter.selectPosition(-1)
            minInput.setText("")
            maxInput.setText("")
            group(LEVEL)?.typeList?.forEach { it.isCheck = false }
            levelAdapter.notifyDataSetChanged()
            updateResetButtonState(resetText)
        }
        layout.findViewById<TextView>(R.id.filterSubmitTV).setOnClickListener {
            var min = minInput.text.toString().trim()
            var max = maxInput.text.toString().trim()
            // A range typed the wrong way round is swapped: 500 to 200 becomes 200 to 500.
            if (min.isNotEmpty() && max.isNotEmpty() && (min.toDoubleOrNull() ?: 0.0) > (max.toDoubleOrNull() ?: 0.0)) {
                // max.also returns the old max while its block sets max to the old min, so the
                // assignment swaps the two.
                min = max.also { max = min }
            }
            // An empty input becomes an empty bound, meaning no limit on that side.
            minPrice = min
            maxPrice = max
            // Only the selected preset stays checked. With -1, every preset is unchecked.
            prices.element!!.forEachIndexed { i, entity -> entity.isCheck = i == selectedPosition.element }
            closePopupAndSearch()
        }
        showPopup(layout) { it.viewTreeObserver.addOnGlobalLayoutListener(DialogHeightLimitListener(it, this)) }
    }

    /**
     * 筛选: every other group, types on the left and their options on the right. The left column
     * follows the right one while it scrolls, and a click on the left scrolls the right one.
     */
    private fun showFilterView() {
        val layout = LayoutInflater.from(this).inflate(R.layout.dialog_search_filter_view, null)
        val groups = panelGroups()
        val typeRecycler = layout.findViewById<RecyclerView>(R.id.filterTypeRcv)
        val rightRecycler = layout.findViewById<RecyclerView>(R.id.filterRightRcv)
        val typeAdapter = SearchFilterTypeAdapter(this)
        this.typeAdapter = typeAdapter
        val rightAdapter = SearchFilterRightTypeAdapter(this)
        val rightLayoutManager = LinearLayoutManager(this)
        typeRecycler.layoutManager = LinearLayoutManager(this)
        typeRecycler.adapter = typeAdapter
        rightRecycler.layoutManager = rightLayoutManager
        rightRecycler.adapter = rightAdapter
        // Panel edits of the range stay in these locals and reach minPrice/maxPrice only on
        // submit.
        var panelMin = minPrice
        var panelMax = maxPrice
        rightAdapter.setPriceRange(panelMin, panelMax)
        typeAdapter.setItems(groups)
        rightAdapter.setItems(groups)
        // The price dot on the left column marks a range in use.
        typeAdapter.setShowPriceDot(panelMin.isNotEmpty() || panelMax.isNotEmpty())

        // The flag and the last position are shared with the scroll and type listeners below.
        val shouldHandleScroll = Ref.BooleanRef()
        shouldHandleScroll.element = true
        val lastPosition = Ref.IntRef()
        lastPosition.element = -1
        rightRecycler.addOnScrollListener(FilterTypeScrollListener(shouldHandleScroll, rightLayoutManager, lastPosition, this, typeRecycler))
        // A drag by the user hands the left column back to the scroll listener.
        rightRecycler.setOnTouchListener { _, _ ->
            shouldHandleScroll.element = true
            false
        }
        typeAdapter.setOnFilterTypeListener(TypeFilterSelectListener(shouldHandleScroll, rightRecycler))
        rightAdapter.setOnFilterTypeListener(object : SearchFilterRightTypeAdapter.OnFilterRangeListener {
            override fun onItemPositionChanged(parentPosition: Int, childsPositon: Int) {
                // The left column is redrawn after any option change, so its markers follow the
                // right side.
                typeAdapter.notifyDataSetChanged()
            }

            override fun onPriceRangeChanged(minPrice: String, maxPrice: String) {
                panelMin = minPrice
                panelMax = maxPrice
                typeAdapter.setShowPriceDot(minPrice.isNotEmpty() || maxPrice.isNotEmpty())
            }
        })
        layout.findViewById<TextView>(R.id.filterResetTV).setOnClickListener {
            // Reset clears every panel group, price and level included, and the panel range,
            // without searching.
            groups.forEach { g -> g.typeList.forEach { it.isCheck = false } }
            panelMin = ""
            panelMax = ""
            rightAdapter.setPriceRange("", "")
            rightAdapter.notifyDataSetChanged()
            typeAdapter.setShowPriceDot(false)
        }
        layout.findViewById<TextView>(R.id.filterSubmitTV).setOnClickListener {
            // Submit copies the panel range into the bounds. Option checks were already made in
            // place.
            minPrice = panelMin
            maxPrice = panelMax
            closePopupAndSearch()
        }
        showPopup(layout) { it.viewTreeObserver.addOnGlobalLayoutListener(SheetHeightLimitListener(it, this)) }
    }

    /** The options of one quick-filter group, opened from its tab in the quick row. */
    private fun showSalesChildDialog(item: MFilterEntity) {
        val layout = LayoutInflater.from(this).inflate(R.layout.dialog_sales_filter_child_view, null)
        val dialogBinding = DialogSalesFilterChildViewBinding.bind(layout)
        val adapter = SalesFilterChildAdapter(this)
        childAdapter = adapter
        dialogBinding.titleText.text = item.name
        dialogBinding.optionList.layoutManager = LinearLayoutManager(this)
        dialogBinding.optionList.adapter = adapter
        // The dialog edits the group's own options in place; confirm only searches.
        adapter.setItems(item.typeList)
        adapter.setOnFilterChildListener(ChildFilterSelectListener(item, item.typeList, this, dialogBinding))
        updateResetButton(item.typeList, dialogBinding.resetText)
        dialogBinding.resetText.setOnClickListener {
            item.typeList.forEach { it.isCheck = false }
            adapter.notifyDataSetChanged()
            updateResetButton(item.typeList, dialogBinding.resetText)
        }
        dialogBinding.confirmText.setOnClickListener {
            // The quick row's highlighted tab is cleared on confirm and on any dismissal.
            salesAdapter.setSelectedPosition(-1)
            closePopupAndSearch()
        }
        layout.findViewById<View>(R.id.close_button).setOnClickListener { popupWindow?.dismiss() }
        popupWindow?.dismiss()
        // Anchored under the quick row, not the filter bar, and built here rather than in
        // showPopup. The layout therefore has no tap-outside handler, and the close button
        // dismisses it.
        popupWindow = PopupWindowUtils(this, layout, binding.gridList, R.style.pop_anim_style)
        popupWindow?.setOnDismissListener { salesAdapter.setSelectedPosition(-1) }
        dialogBinding.optionList.viewTreeObserver.addOnGlobalLayoutListener(SheetHeightLimitListener(dialogBinding.optionList, this))
        popupWindow?.showAsDropDown()
    }

    private fun updateResetButton(list: List<MFilterChildEntity>, resetText: TextView) {
        resetText.isEnabled = list.any { it.isCheck }
    }

    private fun updateResetButtonState(resetText: TextView) {
        // Enabled while either input has text or any level is checked. The inputs are null before
        // the first price dialog and count as empty.
        resetText.isEnabled = !minPriceInput?.text.isNullOrEmpty() || !maxPriceInput?.text.isNullOrEmpty() ||
            group(LEVEL)?.typeList?.any { it.isCheck } == true
    }

    override fun getScreenName(): String {
        return "SearchResultPage"
    }

    /**
     * The accessors expose private adapters and reset helpers to code that only holds the
     * activity. The adapter accessors return null until their dialog has been opened.
     */
    companion object {
        // 筛选组的编码
        private const val SORT = "sort"
        private const val PRICE = "price"
        private const val LEVEL = "level"
        private const val DESTINATION = "destination"
        private const val CATEGORY = "category"

        fun getChildAdapter(activity: SearchResultNewAc): SalesFilterChildAdapter? = activity.childAdapter

        fun getTypeAdapter(activity: SearchResultNewAc): SearchFilterTypeAdapter? = activity.typeAdapter

        fun getPriceAdapter(activity: SearchResultNewAc): SearchFilterPriceAdapter? = activity.priceAdapter

        fun updateResetButton(activity: SearchResultNewAc, list: List<MFilterChildEntity>, resetText: TextView) {
            activity.updateResetButton(list, resetText)
        }

        fun updateResetButtonState(activity: SearchResultNewAc, resetText: TextView) {
            activity.updateResetButtonState(resetText)
        }
    }
}
