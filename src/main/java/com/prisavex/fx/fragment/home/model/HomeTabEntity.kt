package com.prisavex.fx.fragment.home.model

import com.prisavex.fx.activity.ugc.widget.CustomTabEntity

/**
 * CustomTabEntity is a Java interface of getters, which Kotlin properties cannot override, so the
 * fields are private and read and written through get/set functions (also what fastjson uses when
 * the tabs are cached as JSON).
 */
class HomeTabEntity : CustomTabEntity {
    private var tabTitle: String? = null
    private var tabSelectedIcon = 0
    private var tabUnselectedIcon = 0
    private var unSelectedUlr:String?=null
    private var tabSelectedUlr:String?=null
    private var alternativeUrl:String?=null
    private var tabId:String?=null
    /**
     * MSG is recomputed from num on every read, so num 3 always yields "3".
     */
    override fun getMSG() = num.toString()

    var num =0

    override fun getTabTitle() = tabTitle
    fun setTabTitle(tabTitle: String?) { this.tabTitle = tabTitle }
    override fun getTabSelectedIcon() = tabSelectedIcon
    fun setTabSelectedIcon(icon: Int) { tabSelectedIcon = icon }
    override fun getTabUnselectedIcon() = tabUnselectedIcon
    fun setTabUnselectedIcon(icon: Int) { tabUnselectedIcon = icon }
    override fun getUnSelectedUlr() = unSelectedUlr
    fun setUnSelectedUlr(url: String?) { unSelectedUlr = url }
    override fun getTabSelectedUlr() = tabSelectedUlr
    fun setTabSelectedUlr(url: String?) { tabSelectedUlr = url }
    override fun getAlternativeUrl() = alternativeUrl
    fun setAlternativeUrl(url: String?) { alternativeUrl = url }
    fun getTabId() = tabId
    fun setTabId(tabId: String?) { this.tabId = tabId }
}
