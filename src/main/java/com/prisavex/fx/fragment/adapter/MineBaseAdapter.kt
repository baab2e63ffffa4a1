/*
 * Gives banner adapters one click-tracking call that always reports under the "MemberCenter"
 * label.
 */
package com.prisavex.fx.fragment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.fragment.home.sensors.HomeSensors

abstract class MineBaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    @JvmOverloads
    fun trackOperationClickAndOpenPage(bean: ContentBean, openPage: Boolean = false) {
        HomeSensors.trackOperationClickAndOpenPage("MemberCenter", bean, openPage)
    }
}
