/*
 * Shows a sight detail screen: a toolbar padded below the status bar, a fixed description text and
 * a header TabLayout with two tabs whose look follows selection. onCreate inflates the view
 * binding, binds ButterKnife, then calls initViews, initData and initListeners in that order;
 * initData builds the tabs through setupTabs. A selected tab gets a larger stroked title and a
 * visible underline. An unselected tab gets a smaller plain title and a hidden underline.
 */
package com.prisavex.fx.activity.hotel

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import com.google.android.material.tabs.TabLayout
import com.prisavex.fx.R
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcPoiInfoBinding
import unnamed.AppUtils
import com.prisavex.fx.util.ViewUtil

/**
 * <p>景点详情页
 */
class PoiInfoAc : BaseActivity() {
    var displayMetrics = DisplayMetrics()

    /**
     * setupTabs appends its labels to whatever this list already holds and builds one tab for each
     * entry.
     */
    var tabNames: MutableList<String>? = ArrayList()
    //获取binding对象
    val binding by lazy { AcPoiInfoBinding.inflate(layoutInflater) }

    /**
     * Runs after setContentView, so the binding views exist. The padding is posted to the
     * toolbar's queue and runs 100 ms later.
     */
    fun initViews() {
        displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val descriptionFontSize = resources.getDimension(R.dimen.txt_size_14)

        binding.toolbar.postDelayed({applyTopPadding()}, 100)

        binding.headerDescription.setContent("三亚是具有热带海滨风景特色的国际旅游城市，又被称为「东方夏威夷」。2016年6月14日，中国科学院对外发布《中国宜居城市研究报告》，三亚宜居指数在全国40个城市中位居第三。2016年9月，三亚入选「中国地级市民生发展100强」。2017年2月，三亚入选第三批国家低碳城市试点之一。三亚也是同时入选中国特色魅力城市200强及世界特色魅力城市200强。")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ButterKnife.bind(this)
        initViews()
        initData()
        initListeners()
    }

    private fun onBackClick() {
        finish()
    }

    private fun applyTopPadding() {
        // The top padding equals the status bar height, which pushes the toolbar contents below
        // it.
        binding.toolbar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0)
    }

    fun setupTabs() {
        if (tabNames != null) {
            tabNames?.add("热门景点")
            tabNames?.add("热门城市")
            for (i in 0..tabNames!!.size - 1) {
                val tab = binding.headerTabLayout.newTab()
                    .setCustomView(R.layout.item_home_tab)
                    .setTag(i)
                val tabTittle : TextView? = tab.customView?.findViewById(R.id.tab_title)
                val tabLine : View? = tab.customView?.findViewById(R.id.tabLine)
                val tipDot = tab.customView!!.findViewById<ImageView>(R.id.tipDot)
                tipDot!!.visibility = View.GONE
                // Only the first tab starts styled as selected, with an underline and an sp_14
                // title. The others keep the layout's default text size until the selection
                // changes.
                if (i == 0) {
                    tabLine?.visibility = View.VISIBLE
                    tabTittle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.sp_14)
                    )
                    if (tabTittle != null) { ViewUtil.setTextStrokeWidth(tabTittle,1.5f) }
                } else {
                    tabLine?.visibility = View.GONE
                }
                tabTittle?.text = tabNames!![i]
                binding.headerTabLayout.addTab(tab)
            }
            // The listener is added after the tabs, so TabLayout's selection of the first added
            // tab never reaches it; that is why index 0 was styled by hand above.
            binding.headerTabLayout.addOnTabSelectedListener(tabSelectedListener)
        }
    }

    var tabSelectedListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            // Errors while styling, such as a missing custom view or a tag that is not an Int, are
            // printed and skipped. Changes made before the error stay in place.
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    val tagId = tab.tag as Int
                    val tabTittle: TextView = tab.customView!!.findViewById<TextView>(
                        R.id.tab_title
                    )
                    tabTittle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.txt_size_15)
                    )
                    ViewUtil.setTextStrokeWidth(tabTittle, 1.5f)
                    tab.customView?.findViewById<View>(R.id.tabLine)?.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Undoes onTabSelected: txt_size_11 title, zero stroke width and a hidden underline.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabTittle: TextView = tab.customView!!.findViewById<TextView>(
                    R.id.tab_title
                )
                tabTittle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.txt_size_11)
                )
                ViewUtil.setTextStrokeWidth(tabTittle, 0f)
                tab.customView?.findViewById<View>(R.id.tabLine)?.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
    fun initData() {
        setupTabs()
    }

    fun initListeners() {
        // The tvCall view closes the screen through onBackClick, which calls finish.
        binding.tvCall.setOnClickListener { onBackClick() }
    }
}
