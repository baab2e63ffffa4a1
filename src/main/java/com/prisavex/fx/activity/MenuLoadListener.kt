/*
 * When the app menu queue finishes loading, appends the page component's contents to
 * MainActivity.menuContents, replaces the activity's tabs with the loaded list or with defaultTabs
 * when the source is null, refreshes the bottom tab bar, and caches the tab list as JSON under
 * "mMainTabArray".
 */
package com.prisavex.fx.activity

import com.alibaba.fastjson.JSON
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.ugc.widget.appMenuQueue.OnAppMenuLoadListener
import com.prisavex.fx.fragment.home.model.HomeTabEntity
import com.prisavex.fx.fragment.home.model.ListHomeTab
import unnamed.CacheUtils
import com.prisavex.fx.util.LogUtil

class MenuLoadListener(
    private val bean: PageContentEntity.PageComponentsBean?,
    private val activity: MainActivity,
) : OnAppMenuLoadListener {
    override fun onLoadReady(source: ArrayList<HomeTabEntity>?) {
        // Contents are appended without clearing first, so each load adds to the list.
        bean?.componentContents?.let { activity.menuContents.addAll(it) }
        LogUtil.d("OnAppMenuLoadListener", "mSource${source?.size}")
        activity.tabEntities.clear()
        activity.tabEntities.addAll(source ?: activity.defaultTabs)
        activity.binding.mainTabBar.refreshTabData(activity.tabEntities)
        CacheUtils.putString("mMainTabArray", JSON.toJSONString(ListHomeTab(activity.tabEntities)))
    }
}
