/*
 * Runs the search screen, which shows saved search history, hot keyword tags, a ranking list with
 * hot and sales tabs, and live suggestions while the user types. Typed text goes to
 * SearchPresenter3, which answers through the SearchView callbacks showSearchKeys and showHotKey.
 * SearchVM's LiveData fills the ranking list, and each hot-product update requests the sales list
 * in turn. History is a newest-first LinkedList capped at 30, persisted through CacheUtils under
 * the componentType key. EventBus handlers for history tags, suggestions and hot keys each open a
 * web page or the result screen and then log an analytics event.
 */
package com.prisavex.fx.activity.home.search.ui

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.home.search.adapter.HotProductAdapter
import com.prisavex.fx.activity.home.search.adapter.SalesProductAdapter
import com.prisavex.fx.activity.home.search.adapter.SearchKeyListAdapter
import com.prisavex.fx.activity.home.search.model.HistoryKeyEntity
import com.prisavex.fx.activity.home.search.model.HotKeyEntity
import com.prisavex.fx.activity.home.search.model.HotProductBean
import com.prisavex.fx.activity.home.search.model.SearchBackEvent
import com.prisavex.fx.activity.home.search.model.SearchKeyEntity
import com.prisavex.fx.activity.home.search.vm.SearchVM
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcSearchBinding
import com.prisavex.fx.https.HttpUrl
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.LinkedList
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.ContentJumpHelper
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.CacheUtils
import unnamed.AppUtils
import com.prisavex.fx.activity.home.search.adapter.HotSearchTagAdapter
import unnamed.SearchView
import unnamed.SearchPresenter3
import unnamed.StatusBarUtils
import com.prisavex.fx.util.ViewUtil
import unnamed.WebNavigator
import com.prisavex.fx.activity.home.search.adapter.HistoryTagAdapter

@TargetApi(19)
class SearchActivity : BaseActivity(), SearchView {
    /**
     * View binding inflated first in onCreate; every later method reads views through it, so
     * nothing may touch vb before onCreate runs.
     */
    private lateinit var vb: AcSearchBinding
    /**
     * Optional content item passed in the intent; when present, its title is the hint and an empty
     * search jumps straight to it.
     */
    private var searchBean: ContentBean? = null
    private var context: Context? = null
    private lateinit var mAc: Activity
    private var searchPresenter: SearchPresenter3? = null
    private var searchKeyAdapter: SearchKeyListAdapter? = null
    private var hotKeyTagAdapter: HotSearchTagAdapter<ContentBean>? = null
    private var hotProductAdapter: HotProductAdapter? = null
    private var salesProductAdapter: SalesProductAdapter? = null
    private var historyAdapter: HistoryTagAdapter<HistoryKeyEntity>? = null
    private var contentList: List<ContentBean> = ArrayList()
    /**
     * Newest entry first; replaced wholesale by loadHistory and written back to the cache after
     * each saveHistory.
     */
    private var historyList: LinkedList<HistoryKeyEntity> = LinkedList()
    /**
     * Trimmed text of the search box, refreshed by the TextWatcher and again by doSearch.
     */
    private var keyword: String? = ""
    /**
     * Hint text that doSearch falls back to when the box is empty; searchBean's title takes
     * precedence over the "keyword" extra.
     */
    private var defaultKeyword: String? = ""
    /**
     * Title for the hot tab, taken from the first hot-product bean; showHotTab uses a fixed title
     * when it is empty.
     */
    private var hotTitle: String? = ""
    /**
     * Only hot-product beans whose contentInfo is non-null; an empty list keeps the ranking
     * section hidden and lets the sales tab become the default.
     */
    private var hotContents: MutableList<ContentBean> = ArrayList()
    private var salesProducts: MutableList<HotProductBean> = ArrayList()
    private var viewModel: SearchVM? = null

    /**
     * Reacts to action strings routed through the base activity; unknown actions are ignored.
     */
    override fun actionEvent(action: String) {
        super.actionEvent(action)
        when (action) {
            UNFOLD_SEARCH_HISTORY -> {
                // The "show all" button appears only while the history layout is limited to the
                // two rows set in initViews6.
                if (vb.mSearchHistoryTagLayout.getTagRows() == 2) {
                    vb.mSearchShowAllBtn.visibility = View.VISIBLE
                }
            }
            "ShowAllHistory" -> {
                // Rows set to 0, then the adapter is re-fed so the layout lays out the full
                // history again.
                vb.mSearchHistoryTagLayout.setTagRows(0)
                historyAdapter?.clearAndAddAll(historyList)
            }
            "action.clear.search.task" -> this.finish()
            "action.clear.search.default.task" -> {
                if (searchBean != null) {
                    // Restores the hint from searchBean, then clears the text; the empty text
                    // makes the TextWatcher show the default layout again.
                    defaultKeyword = searchBean!!.title
                }
                if (!TextUtils.isEmpty(defaultKeyword)) {
                    vb.mSearchET.setHint(defaultKeyword)
                }
                vb.mSearchET.setText("")
            }
            else -> {
            }
        }
    }

    /**
     * Order matters: the binding must exist before initViews6, and initViewModel comes last so the
     * ranking adapters exist before the LiveData observers can fire.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = AcSearchBinding.inflate(layoutInflater)
        val view: View = vb.root
        setContentView(view)
        context = this
        mAc = this
        initViews6()
        bindClickListeners()
        initViewModel()
    }

    fun bindClickListeners() {
        vb.mSearchClearHistoryBtn.setOnClickListener{ view -> onClearHistoryClick(view) }
        vb.mSearchKeywordBtn.setOnClickListener{ view -> onKeywordSearchClick(view) }
        vb.mSearchBtn.setOnClickListener(View.OnClickListener { view -> onSearchClick(view) })
        vb.mSearchShowAllBtn.setOnClickListener{ view -> onCollapseHistoryClick(view) }
        vb.mSearchHotTabTV.setOnClickListener{ view -> onHotTabClick(view) }
        vb.mSearchSalesTabTV.setOnClickListener(View.OnClickListener { view -> onSalesTabClick(view) })
        vb.mSearchBillboardBtn.setOnClickListener{ view -> onBillboardClick(view) }
        vb.mSearchBackBtn.setOnClickListener{ view -> onBackClick(view) }
    }

    /**
     * Builds the views, reads the intent extras, creates the presenter and starts the hot keyword
     * and history loads.
     */
    fun initViews6() {
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
        // With a transparent status bar, the title bar is padded down by the status bar height so
        // its content is not drawn underneath it.
        vb.mSearchTitleBar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0)
        if (intent.getSerializableExtra("searchBean") != null) {
            searchBean = intent.getSerializableExtra("searchBean") as ContentBean
        }
        defaultKeyword = intent.getStringExtra("keyword")
        if (searchBean != null) {
            defaultKeyword = searchBean!!.title
        }
        if (!TextUtils.isEmpty(defaultKeyword)) {
            vb.mSearchET.hint = defaultKeyword
        }
        vb.mSearchET.requestFocus()
        setTitleText(resources.getString(R.string.searchDesc))
        historyAdapter = HistoryTagAdapter(mAc)
        vb.mSearchHistoryTagLayout.setTagCheckedMode(0)
        vb.mSearchHistoryTagLayout.setTagRows(2)
        vb.mSearchHistoryTagLayout.setAdapter(historyAdapter)
        hotKeyTagAdapter = HotSearchTagAdapter(mAc)
        vb.mSearchHotKeyTagLayout.setTagCheckedMode(0)
        vb.mSearchHotKeyTagLayout.setAdapter(hotKeyTagAdapter)
        // The presenter must exist before loadHotKeywords, which does nothing while
        // searchPresenter is null.
        searchPresenter = SearchPresenter3(this)
        loadHotKeywords()
        loadHistory()
        val layoutManager = LinearLayoutManager(this)
        vb.mSearchKeyRV.layoutManager = layoutManager
        searchKeyAdapter = SearchKeyListAdapter(this)
        vb.mSearchKeyRV.adapter = searchKeyAdapter
        vb.mSearchET.setOnKeyListener{ view, i, event -> onSearchKeyDown(view, i, event) }
        vb.mSearchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Non-empty text hides the default layout and asks for suggestions for that word;
            // empty text hides suggestions and the no-result view and brings the default layout
            // back.
            override fun afterTextChanged(editable: Editable) {
                keyword = editable.toString().trim()
                if (!TextUtils.isEmpty(keyword)) {
                    vb.mSearchDefaultLayout.visibility = View.GONE
                    val param: MutableMap<String, Any> = HashMap()
                    keyword?.let { param["word"] = it }
                    if (searchPresenter != null) {
                        searchPresenter!!.loadSearchKeys(param)
                    }
                } else {
                    vb.mSearchKeyRV.visibility = View.GONE
                    vb.mSearchNoResultLayout.visibility = View.GONE
                    vb.mSearchDefaultLayout.visibility = View.VISIBLE
                }
            }
        })
        vb.mSearchET.setOnClickListener { view -> onSearchBoxClick(view) }
    }

    /**
     * Creates both ranking adapters before subscribing; only the hot adapter is attached at first,
     * and showSalesTab swaps the other in.
     */
    fun initViewModel() {
        viewModel = ViewModelProvider(this)[SearchVM::class.java]
        hotProductAdapter = HotProductAdapter(mAc)
        vb.mSearchRankRV.layoutManager = LinearLayoutManager(this)
        vb.mSearchRankRV.adapter = hotProductAdapter
        salesProductAdapter = SalesProductAdapter(mAc)
        loadFeedsContent()
        // Hot products arrive first; their handler then requests sales data, so the sales observer
        // normally fires after it.
        viewModel?.hotProduct?.observe(this, { beans -> onHotProductsChanged(beans) })
        viewModel?.getSalesProduct()?.observe(this, { beans -> onSalesProductsChanged(beans) })
    }

    /**
     * Filters out beans without contentInfo; for example, 3 beans with one null contentInfo leave
     * 2 in hotContents. The title still comes from beans[0] even if that bean was filtered out.
     */
    private fun onHotProductsChanged(beans: List<ContentBean>?) {
        if (beans != null && !beans.isEmpty()) {
            hotTitle = beans[0].buryingPoit.componentName
            hotContents.clear()
            for (contentBean: ContentBean in beans) {
                if (contentBean.contentInfo != null) {
                    hotContents.add(contentBean)
                }
            }
            // Only a non-empty filtered list turns the page white and shows the hot tab; otherwise
            // the section stays as it was.
            if (!hotContents.isEmpty()) {
                vb.root.setBackgroundColor(ContextCompat.getColor(mAc, R.color.white))
                vb.mSearchRankLayout.visibility = View.VISIBLE
                showHotTab()
            }
        }
        // Runs whether or not hot data arrived, so the sales request goes out after every
        // hot-product update.
        loadSalesProducts()
    }

    /**
     * Stores the sales list and reveals its tab label; the list is shown only when the user taps
     * that tab or when there are no hot items.
     */
    private fun onSalesProductsChanged(beans: ArrayList<HotProductBean>?) {
        if (beans != null && !beans.isEmpty()) {
            salesProducts.clear()
            salesProducts.addAll(beans)
            vb.mSearchSalesTabTV.visibility = View.VISIBLE
            vb.root.setBackgroundColor(ContextCompat.getColor(mAc, R.color.white))
        }
        // The sales tab becomes the default only when there are no hot items; otherwise the hot
        // tab already shown stays selected.
        if (hotContents.isEmpty() && !salesProducts.isEmpty()) {
            showSalesTab()
        }
    }

    /**
     * Selected style is dark text with stroke width 1.5, unselected is grey with 0; the billboard
     * button exists only on this tab.
     */
    fun showHotTab() {
        vb.mSearchRankTabLayout.visibility = View.VISIBLE
        vb.mSearchHotTabTV.visibility = View.VISIBLE
        vb.mSearchHotTabTV.setTextColor(Color.parseColor("#333333"))
        ViewUtil.setTextStrokeWidth(vb.mSearchHotTabTV, 1.5f)
        vb.mSearchSalesTabTV.setTextColor(Color.parseColor("#666666"))
        ViewUtil.setTextStrokeWidth(vb.mSearchSalesTabTV, 0f)
        vb.mSearchRankIconIV.setBackgroundResource(R.drawable.business_hot_icon)
        vb.mSearchRankTitleTV.text =
            if (hotTitle.isNullOrEmpty()) "精选好物为您推荐" else hotTitle
        vb.mSearchHotTabLine.visibility = View.VISIBLE
        vb.mSearchSalesTabLine.visibility = View.GONE
        vb.mSearchBillboardBtn.visibility = View.VISIBLE
        hotProductAdapter?.setItems(hotContents)
        // Both tabs share one RecyclerView, so switching tabs means swapping its adapter.
        vb.mSearchRankRV.adapter = hotProductAdapter
    }

    /**
     * Also makes the ranking layout visible, because this can be the first tab shown when there
     * are no hot items.
     */
    fun showSalesTab() {
        vb.mSearchRankLayout.visibility = View.VISIBLE
        vb.mSearchRankTabLayout.visibility = View.VISIBLE
        vb.mSearchSalesTabTV.visibility = View.VISIBLE
        vb.mSearchHotTabTV.setTextColor(Color.parseColor("#666666"))
        ViewUtil.setTextStrokeWidth(vb.mSearchHotTabTV, 0f)
        vb.mSearchSalesTabTV.setTextColor(Color.parseColor("#333333"))
        ViewUtil.setTextStrokeWidth(vb.mSearchSalesTabTV, 1.5f)
        vb.mSearchRankIconIV.setBackgroundResource(R.drawable.business_sales_icon)
        vb.mSearchRankTitleTV.text = "人气爆款推荐"
        vb.mSearchHotTabLine.visibility = View.GONE
        vb.mSearchSalesTabLine.visibility = View.VISIBLE
        vb.mSearchBillboardBtn.visibility = View.GONE
        salesProductAdapter?.setItems(salesProducts)
        vb.mSearchRankRV.adapter = salesProductAdapter
    }

    /**
     * Builds a fresh list each call, so onResume replaces the in-memory history with the cached
     * copy instead of appending to it.
     */
    fun loadHistory() {
        historyList = LinkedList()
        val history = CacheUtils.readObject(this, componentType) as LinkedList<HistoryKeyEntity>?
        if (history != null && history.size > 0) {
            historyList.addAll(history)
            vb.mSearchHistoryLayout.visibility = View.VISIBLE
            // Feeding the adapter is posted to the tag layout's queue, so it runs on a later
            // main-thread pass instead of during this call.
            vb.mSearchHistoryTagLayout.post { refreshHistoryList() }
        } else {
            vb.mSearchHistoryLayout.visibility = View.GONE
        }
    }

    /**
     * Refocuses the box and reloads history, so keywords saved before leaving the screen appear on
     * return.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(keyword)) {
            vb.mSearchET.requestFocus(keyword!!.length)
        } else {
            vb.mSearchET.requestFocus()
        }
        loadHistory()
    }

    /**
     * The new intent is stored and the activity is recreated, so initViews6 reads its searchBean
     * and keyword extras again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        recreate()
    }

    public override fun onBackPressed() {
        this.finish()
        super.onBackPressed()
    }

    private fun refreshHistoryList() {
        historyAdapter?.clearAndAddAll(historyList)
    }

    /**
     * Shows the suggestion list and hides the no-result view each time suggestions arrive.
     */
    override fun showSearchKeys(entityList: List<SearchKeyEntity>?) {
        vb.mSearchKeyRV.visibility = View.VISIBLE
        vb.mSearchNoResultLayout.visibility = View.GONE
        searchKeyAdapter?.setItems(entityList)
    }

    /**
     * Requests feed code "List1" with content info included.
     */
    fun loadFeedsContent() {
        val codes: MutableList<String> = ArrayList()
        codes.add("List1")
        val paramMap: MutableMap<String, Any> = HashMap()
        paramMap["codes"] = codes
        paramMap["needContentInfo"] = true
        viewModel?.getFeedsContentBeans(paramMap)
    }

    fun loadHotKeywords() {
        val param: MutableMap<String, Any> = HashMap()
        searchPresenter?.onParams(param)
    }

    fun loadSalesProducts() {
        val param: MutableMap<String, Any> = HashMap()
        viewModel?.loadSalesProductData(param)
    }

    /**
     * If any link in the pageEntity chain is null, the hot keyword section keeps its current
     * visibility and tags.
     */
    override fun showHotKey(pageEntity: HotKeyEntity?) {
        val contentList: List<ContentBean>? = pageEntity?.pageComponent?.componentContents
        if (contentList != null) {
            vb.mSearchHotKeyLayout.visibility = View.VISIBLE
            this.contentList = contentList
            hotKeyTagAdapter?.clearAndAddAll(contentList)
        }
    }

    /**
     * When the list already holds 30 entries, the oldest (last) is dropped first. Then the first
     * entry with the same keyword is removed and the new one is added at the front. For example,
     * saving b into [a,b,c] gives [b,a,c]. The list is written to the cache under componentType.
     */
    fun saveHistory(iconUrl: String?, word: String?, linkUrl: String?) {
        if (historyList.size >= 30) {
            historyList.removeLast()
        }
        // The range is empty for an empty list; break is needed because removeAt shifts the later
        // indices.
        for (i in 0..historyList.size - 1) {
            if (word == historyList[i].keyword) {
                historyList.removeAt(i)
                break
            }
        }
        val bean = HistoryKeyEntity()
        bean.iconUrl = iconUrl
        bean.keyword = word
        bean.linkUrl = linkUrl
        historyList.addFirst(bean)
        CacheUtils.saveObject(context, componentType, historyList)
    }

    /**
     * Returns true only after showing the empty-input toast. With typed text, that text is
     * searched. With an empty box and a searchBean, the app jumps to that content. With an empty
     * box, no searchBean and a default keyword, the default is searched; for example, hint "x" and
     * empty text search "x".
     */
    fun doSearch(): Boolean {
        // The predicate trims every char at or below the space character from both ends.
        keyword = vb.mSearchET.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(defaultKeyword)) {
            showToast("请輸入目的地/酒店/关键字")
            return true
        }
        if (TextUtils.isEmpty(keyword)) {
            if (searchBean != null) {
                keyword = defaultKeyword
                searchBean!!.pageName = "搜索页"
                searchBean!!.pageTitle = "搜索页"
                // Content navigation replaces the keyword search, so no history entry or result
                // screen is created on this path.
                ContentJumpHelper.handleContentJump(mAc, searchBean, true)
                return false
            }
        }
        if (TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(defaultKeyword)) {
            keyword = defaultKeyword
        }
        saveHistory("", keyword, "")
        CacheUtils.saveObject(context, componentType,
            historyList
        )
        val bundle = Bundle()
        bundle.putString("keyword", keyword)
        bundle.putString("keyWordType", "关键词")
        // The result screen receives the keyword together with the keyword-type label for a typed
        // search.
        startActivityWithBundle(SearchResultNewAc::class.java, bundle)
        try {
            val jsonObject = JSONObject()
            jsonObject.put("page_title", "搜索页")
                .put("page_name", "搜索页")
                .put("key_word", Html.fromHtml(keyword).toString())
            SensorsUtils.trackAppClick(
                "SearchButtonClick_TCAPP",
                jsonObject
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun getScreenName(): String {
        return "SearchPage"
    }

    /**
     * History taps open the entry's link in a web page when it has one, otherwise the result
     * screen tagged as a history word.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryEvent(bean: HistoryKeyEntity?) {
        if (!TextUtils.isEmpty(bean?.linkUrl)) {
            WebNavigator.open(mAc, bean?.linkUrl, Html.fromHtml(bean?.keyword).toString())
        } else {
            val bundle = Bundle()
            bundle.putString("keyword", bean?.keyword)
            bundle.putString("keyWordType", "历史词")
            startActivityWithBundle(SearchResultNewAc::class.java, bundle)
        }
        try {
            val jsonObject = JSONObject()
            jsonObject.put("page_title", "搜索页")
                .put("page_name", "搜索页")
                .put("key_word_type", "历史词").put(
                    "key_word",
                    bean?.keyword
                )
            SensorsUtils.trackAppClick(
                "SearchColumClick_TCAPP",
                jsonObject
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Suggestion taps are saved to history with markup stripped, while the result screen receives
     * the raw keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchKeyEvent(bean: SearchKeyEntity?) {
        saveHistory(
            bean?.iconUrl,
            Html.fromHtml(bean?.keyword).toString(), bean?.linkUrl
        )
        if (!TextUtils.isEmpty(bean?.linkUrl)) {
            WebNavigator.open(mAc, bean?.linkUrl, Html.fromHtml(bean?.keyword).toString())
        } else {
            val bundle = Bundle()
            bundle.putString("keyword", bean?.keyword)
            bundle.putString("keyWordType", "联想词")
            startActivityWithBundle(SearchResultNewAc::class.java, bundle)
        }
        try {
            // Builds the component id from the item position; for example, position 3 gives
            // "TCAPPSearchRecommend_List_Content3".
            val comId = String.format(
                "TCAPPSearchRecommend_List_Content%d",
                bean?.position
            )
            HomeSensors.trackPageClick(
                "TCAPPSearchRecommend",
                "TCAPPSearchRecommend_List",
                comId, bean?.type2, bean?.word
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refills the box with the event's name and moves the cursor to the end; setting the text
     * fires the TextWatcher, which fetches suggestions again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchKeyEvent(bean: SearchBackEvent?) {
        if (bean != null && bean.event == "action.clear.search.task") {
            vb.mSearchET.setText(bean.name)
            vb.mSearchET.setSelection(bean.name.length)
        }
    }

    /**
     * Tags the bean with this page's name and title before the content jump, then logs a hot-word
     * click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotKeyEvent(bean: ContentBean?) {
        if (bean != null) {
            bean.pageName = "搜索页"
            bean.pageTitle = "搜索页"
        }
        ContentJumpHelper.handleContentJump(mAc, bean, true)
        try {
            val jsonObject = JSONObject()
            jsonObject.put("page_title", "搜索页")
                .put("page_name", "搜索页")
                .put("key_word_type", "热词").put(
                    "key_word", bean!!.title
                )
            SensorsUtils.trackAppClick(
                "SearchColumClick_TCAPP",
                jsonObject
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only ACTION_DOWN with Enter triggers a search, so one key press searches once; returning
     * false leaves the event unconsumed.
     */
    private fun onSearchKeyDown(view: View, i: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER) {
            this.doSearch()
        }
        return false
    }

    @SensorsDataInstrumented
    fun onSearchBoxClick(view: View?) {
        HomeSensors.trackPageClick(
            "TCAPPSearchRecommend",
            "TCAPPSearchRecommend_Tool", "TCAPPSearchRecommend_Tool_Button", "", ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The tracking reads keyword after doSearch has updated it, so the event carries the searched
     * keyword.
     */
    @SensorsDataInstrumented
    fun onSearchClick(v: View?) {
        doSearch()
        keyword.also {
            HomeSensors.trackPageClick(
                "TCAPPSearchRecommend",
                "TCAPPSearchRecommend_Tool",
                "TCAPPSearchRecommend_Tool_Search", it, it
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    fun onBackClick(view: View?) {
        HomeSensors.trackPageClick(
            "TCAPPSearchRecommend",
            "TCAPPSearchRecommend_Tool",
            "TCAPPSearchRecommend_Tool_Back", "", ""
        )
        this.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Opens the hot-product page at HttpUrl.hot_product in a web view.
     */
    @SensorsDataInstrumented
    fun onBillboardClick(view: View?) {
        WebNavigator.open(mAc, HttpUrl.hot_product, "酷客精选")
        HomeSensors.trackPageClick(
            "SearchPage",
            "SearchPage_Billboard",
            "ViewTheBillboardButton", "", ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onSalesTabClick(view: View?) {
        HomeSensors.trackPageClick(
            "SearchPage",
            "SearchPage_Billboard",
            "BillboardTitle",
            "SalesRanking", "销量排行榜"
        )
        showSalesTab()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onHotTabClick(view: View?) {
        HomeSensors.trackPageClick(
            "SearchPage",
            "SearchPage_Billboard",
            "BillboardTitle",
            "HotRanking", "热度排行榜"
        )
        showHotTab()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Expands history to all rows and hides the button that triggered it.
     */
    @SensorsDataInstrumented
    fun onCollapseHistoryClick(view: View?) {
        vb.mSearchHistoryTagLayout.setTagRows(0)
        historyAdapter?.clearAndAddAll(historyList)
        vb.mSearchShowAllBtn.visibility = View.GONE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Uses keyword as last set by the TextWatcher, without the fallback to the default keyword. It
     * also hides the soft keyboard of the focused window before opening the result screen.
     */
    @SensorsDataInstrumented
    fun onKeywordSearchClick(view: View?) {
        saveHistory("", keyword, "")
        CacheUtils.saveObject(context, componentType,
            historyList
        )
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            mAc.currentFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        val bundle = Bundle()
        bundle.putString("keyword", keyword)
        bundle.putString("keyWordType", "关键词")
        startActivityWithBundle(SearchResultNewAc::class.java, bundle)
        try {
            val jsonObject = JSONObject()
            jsonObject.put("page_title", "搜索页").put("page_name", "搜索页")
                .put("key_word", if (!TextUtils.isEmpty(keyword)) Html.fromHtml(keyword).toString() else "")
            SensorsUtils.trackAppClick(
                "SearchButtonClick_TCAPP",
                jsonObject
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Writes null to the history cache key, empties the in-memory list and hides the history
     * section.
     */
    @SensorsDataInstrumented
    fun onClearHistoryClick(view: View?) {
        CacheUtils.saveObject(this, componentType, null)
        this@SearchActivity.historyList.removeAll(historyList)
        vb.mSearchHistoryLayout.visibility = View.GONE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        /**
         * Cache key under which the search history list is read and written.
         */
        private const val componentType = "searchHistoris"
        /**
         * Action string handled in actionEvent to decide whether the "show all history" button
         * appears.
         */
        internal const val UNFOLD_SEARCH_HISTORY = "ShowAllBtn"
    }
}
