/*
 * Gives the home-page adapters one shared click-tracking path: each helper forwards the
 * ContentBean to HomeSensors under the fixed page name "TCappHomePage", so subclasses only choose
 * which event to send.
 */
package com.prisavex.fx.fragment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.fragment.home.sensors.HomeSensors

/**
 * 首页 RV Adapter 基类
 */
abstract class HomeBaseAdapter<VH: RecyclerView.ViewHolder>: RecyclerView.Adapter<VH>() {
    fun trackOperationClick(bean: ContentBean) {
        HomeSensors.trackOperationClick("TCappHomePage", bean)
    }

    /**
     * Shorthand for the two-argument form with openTopic set to false.
     */
    fun trackOperationClickAndOpenPage(bean: ContentBean) {
        trackOperationClickAndOpenPage(bean, false)
    }

    fun trackOperationPageClick(bean: ContentBean) {
        HomeSensors.trackOperationPageClick("TCappHomePage", bean)
    }

    fun trackOperationClickAndOpenPage(bean: ContentBean, openTopic: Boolean) {
        HomeSensors.trackOperationClickAndOpenPage("TCappHomePage", bean, openTopic)
    }
}
