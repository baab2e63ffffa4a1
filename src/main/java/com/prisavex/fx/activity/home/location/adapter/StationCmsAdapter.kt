/*
 * Shows CMS sections, one row per StationCmsInfoDto, with its type name as a title and a nested
 * two-column grid of that section's entries. Each bind gives the nested list a new
 * StationCmsContentAdapter and hands it the callback passed to this adapter, so taps on any entry
 * in any section reach that single callback.
 */
package com.prisavex.fx.activity.home.location.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.location.model.StationCmsInfoDto
import com.prisavex.fx.databinding.ItemLocationCmsBinding

class StationCmsAdapter(private val mAc: Activity, private val callback: StationCmsContentAdapter.ClickCallback2) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = mutableListOf<StationCmsInfoDto>()

    inner class LocationViewHolder(val view: ItemLocationCmsBinding) : RecyclerView.ViewHolder(view.root) {
        fun bind(position: Int) {
            val cmsInfoDto = items[position]
            view.titleText.text = cmsInfoDto.typeName
            // The layout manager and inner adapter are rebuilt on every bind, so a recycled row
            // never shows the previous section's entries.
            view.listView.layoutManager = GridLayoutManager(mAc, 2, RecyclerView.VERTICAL, false)
            val adapter = StationCmsContentAdapter(mAc)
            view.listView.adapter = adapter
            adapter.setItems(cmsInfoDto.stationCmsContentInfoDtos)
            adapter.setClickCallback(callback)
        }
    }


    /**
     * Stores the given list itself rather than a copy and redraws all rows.
     */
    fun setItems(dataItems: MutableList<StationCmsInfoDto>) {
        this.items = dataItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LocationViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LocationViewHolder(ItemLocationCmsBinding.bind(LayoutInflater.from(mAc).inflate(R.layout.item_location_cms, parent, false)))
    }
}
