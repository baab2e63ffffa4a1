/*
 * Shows CMS station entries as image cards, two per row, each with a title, a subtitle and a
 * background image loaded through GlideImageLoader at the card's computed size. Card size is
 * worked out once per view holder and reapplied on each bind. Tapping a card moves its city to the
 * front of the cached station history and records a click event. It then passes a CityBean to the
 * ClickCallback2 set with setClickCallback, if there is one.
 */
package com.prisavex.fx.activity.home.location.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.location.model.CityBean
import com.prisavex.fx.activity.home.location.model.StationCmsContentInfoDto
import com.prisavex.fx.databinding.ItemLocationCmsContentBinding
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.CacheUtils
import unnamed.GlideImageLoader

class StationCmsContentAdapter(private val mAc: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var clickCallback: ClickCallback2? = null

    private var items = mutableListOf<StationCmsContentInfoDto>()

    private val layoutParams by lazy {
        RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
    }

    fun setItems(dataItems: MutableList<StationCmsContentInfoDto>) {
        this.items = dataItems
        notifyDataSetChanged()
    }

    inner class LocationViewHolder(val itemBinding: ItemLocationCmsContentBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        private var width: Int = 0
        private var height: Int = 0
        private val margin = mAc.resources.getDimension(R.dimen.size_6dp).toInt()

        init {
            // Two cards per row, kept at a 321:105 ratio
            width = (mAc.resources.displayMetrics.widthPixels - mAc.resources.getDimension(R.dimen.size_7dp)).toInt() / 2
            // Integer math: if widthPixels minus size_7dp is 1000 px, width is 500 and height is
            // 500 * 105 / 321 = 163, truncated.
            height = (width * 105 / 321)
        }

        fun bind(i: Int) {
            val data = items[i]
            // Changes the card's current params object in place, so every recycled holder gets the
            // same size and right margin.
            val params = itemBinding.cardView.layoutParams as RelativeLayout.LayoutParams
            params.width = width
            params.height = height
            params.rightMargin = margin
            // The image is requested at the card's pixel size with high priority.
            GlideImageLoader.loadGifOrDetailed(mAc, data.backgroundUrl, width, height, Priority.HIGH, itemBinding.imageView)
            itemBinding.descriptionText.text = data.title
            itemBinding.nameText.text = data.subtile
            this.itemView.setOnClickListener {
                saveHistory(data)
                HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_zhandian", "TC_APP_zhandian", data.cityId, data.cityName)
                clickCallback?.onCityClick(CityBean(data.cityId, data.cityName))
            }
        }


        // Moves the clicked city to the front of the cached station history
        fun saveHistory(item: StationCmsContentInfoDto) {
            // Same history rule as in StationCityAdapter: a missing entry starts an empty list,
            // and entries whose name exactly equals the tapped city's name are removed. The tapped
            // city is then inserted at index 0 before the list is saved back under the same key.
            val cityHistories = (CacheUtils.readObject(mAc, "stationHistoris") as MutableList<CityBean>?) ?: mutableListOf()
            if (cityHistories.isNotEmpty()) {
                val iterator = cityHistories.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().cityName.equals(item.cityName, false)) { iterator.remove() }
                }
            }
            cityHistories.add(0, CityBean(item.cityId, item.cityName))
            CacheUtils.saveObject(mAc, "stationHistoris", cityHistories)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LocationViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = ItemLocationCmsContentBinding.bind(LayoutInflater.from(mAc).inflate(R.layout.item_location_cms_content, parent, false))
        return LocationViewHolder(inflate)
    }


    interface ClickCallback2 {
        fun onCityClick(cityBean: CityBean)
    }


    fun setClickCallback(callback: ClickCallback2) {
        this.clickCallback = callback
    }


}
