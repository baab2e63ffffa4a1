/*
 * Adapter for the city picker list with two row kinds chosen by CityEntity.itemType: type 1 shows
 * the hot cities as a flow of tags, and every other type shows one lettered group whose cities
 * appear in a nested CityChildAdapter. Rows are supplied through updateEntities. Both row kinds
 * report the chosen city name to the OnLocationPickListener given to the constructor. The init
 * block sizes layoutParams from the screen width in the same way as CityChildAdapter.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.lifecircle.editcontent.model.CityEntity
import com.prisavex.fx.widget.FlowTagLayout
import com.prisavex.fx.activity.brand.hotel.adapter.HotCityTagAdapter

/**
 * @function : 所有的城市的 Adapter
 */

class LifeCityAdapter(private val activity: Activity, private var locationListener: OnLocationPickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val layoutParams: RelativeLayout.LayoutParams by lazy {
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Null until the first non-null updateEntities call, and item count is 0 while it stays null.
     */
    private var entities: List<CityEntity>? = null
    private var keyword: String? = null

    init {
        val wm = activity.windowManager
        val width = wm.defaultDisplay.width
        val padding = activity.resources.getDimension(R.dimen.dp_180)
        val mWidth = ((width - padding) / 2).toInt()
        layoutParams.width = mWidth
        layoutParams.height = layoutParams.width * 220 / 330
    }

    /**
     * A null list keeps the entries already shown but still triggers a full refresh.
     */
    fun updateEntities(list: List<CityEntity>?) {
        if (list != null) {
            this.entities = list
        }
        keyword = keyword
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = entities?.size ?: 0

    /**
     * A missing entity or itemType maps to 0, which selects the all-city layout.
     */
    override fun getItemViewType(position: Int): Int {
        return entities?.get(position)?.itemType ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same itemType rule as getItemViewType, so each cast matches the holder type
        // created for that position.
        when(entities?.get(position)?.itemType){
            1 ->{
                (holder as HotCityViewHolder).bindHotCities(position)
            }else ->{
                (holder as AllCityViewHolder).bindEntity(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 1 gets the hot-city layout; every other value gets the all-city layout.
        return if (viewType == 1) {
            val hotCityView = LayoutInflater.from(activity).inflate(R.layout.item_location_hot_city, parent, false)
            HotCityViewHolder(hotCityView)
        } else {
            val allCityView = LayoutInflater.from(activity).inflate(R.layout.item_location_all_city, parent, false)
            AllCityViewHolder(allCityView)
        }
    }

    fun placeholder(total: Int, oldPlaceholder: String?, newPlaceholder: String?) {
    }

    inner class HotCityViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView){
        var tagLayout: FlowTagLayout? = itemView.findViewById(R.id.hot_city_tag_flow_layout)
        var hotCityContainer: LinearLayout? = itemView.findViewById(R.id.hot_city_container)

        /**
         * A row with a null or empty hot list hides its container and stops there, so no tag
         * adapter is attached.
         */
        fun bindHotCities(position: Int) {
            val cityEntity = entities?.get(position)
            if (cityEntity?.hotCity != null && cityEntity.hotCity.isNotEmpty()) {
                hotCityContainer?.visibility = View.VISIBLE
            } else {
                hotCityContainer?.visibility = View.GONE
                return
            }

            // A new tag adapter is built on each bind, so a recycled holder shows only the current
            // row's hot cities.
            val hotTagAdapter = HotCityTagAdapter(activity)
            tagLayout?.setTagCheckedMode(0)
            tagLayout?.setAdapter(hotTagAdapter)
            hotTagAdapter.clearAndAddAll(cityEntity.hotCity)

            // The tapped tag index selects the hot-city element, which is cast to ContentBean; its
            // title is reported as the picked city.
            tagLayout?.setOnTagClickListener { parent, view, position ->
                locationListener.onCityPicked((cityEntity.hotCity[position] as ContentBean).title)
            }
        }
    }

    inner class AllCityViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView){
        val cityGroupContainer: LinearLayout? = itemView.findViewById(R.id.city_group_container)
        val headerView: TextView? = itemView.findViewById(R.id.tv_location_prompt)
        val characterView: TextView? = itemView.findViewById(R.id.city_character)
        val locationList: RecyclerView? = itemView.findViewById(R.id.city_location_list)

        /**
         * A null entity hides the whole group and skips the rest of binding.
         */
        fun bindEntity(position: Int) {
            val entity = entities?.get(position)
            if (entity != null) {
                cityGroupContainer?.visibility = View.VISIBLE
            } else {
                cityGroupContainer?.visibility = View.GONE
                return
            }
            characterView?.text = entity.character

            // The prompt header appears only on the row at adapter position 1, and every other row
            // hides it explicitly, because holders are reused across positions.
            if (position == 1) {
                headerView?.visibility = View.VISIBLE
            } else {
                headerView?.visibility = View.GONE
            }

            val locations = entity.locations
            // A group with no locations returns here, before any layout manager or nested adapter
            // is set.
            if (locations == null || locations.isEmpty()) {
                return
            }
            // A fresh layout manager and child adapter are attached on every bind of this holder.
            val lm = LinearLayoutManager(activity)
            locationList?.layoutManager = lm

            val cityAdapter = CityChildAdapter(activity, entity.locations)
            locationList?.adapter = cityAdapter
            // Picks from the nested list go to the same listener as hot-city taps, so the caller
            // handles both through one callback.
            cityAdapter.setOnClickCityListener(object : CityChildAdapter.OnCityClickListener {
                override fun onCitySelected(city: String) {
                    locationListener.onCityPicked(city)
                }
            })
        }
    }

    /**
     * Implemented by the screen that hosts the picker; it receives the name of the city the user
     * tapped.
     */
    interface OnLocationPickListener {
        fun onCityPicked(city: String)
    }
}
