package com.prisavex.fx.fragment.home.model

import com.prisavex.fx.activity.ugc.widget.CustomTabEntity

class HomeTabEntity : CustomTabEntity {
    override var tabTitle: String? = null
    override var tabSelectedIcon = 0
    override var tabUnselectedIcon = 0
    override var unSelectedUlr:String?=null
    override var tabSelectedUlr:String?=null
    override var alternativeUrl:String?=null
    var tabId:String?=null
    /**
     * MSG is recomputed from num on every read, so num 3 always yields "3".
     */
    override val MSG get() = num.toString()

    var num =0

}
