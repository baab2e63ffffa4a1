/*
 * RecyclerView adapter that lists the CityInfoDTO entries given at construction, showing each name
 * in item_city_child_layout. A tap on a row sends that city's name to the listener registered
 * through setOnClickCityListener. The init block also sizes layoutParams from the screen width.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.lifecircle.editcontent.model.CityInfoDTO

/**
 * @function : 城市列表子项的 适配器
 */

class CityChildAdapter(private val activity: Activity, cities: List<CityInfoDTO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created lazily, but the init block reads it, so it exists from construction on.
     */
    val layoutParams: RelativeLayout.LayoutParams by lazy {
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * A null list makes getItemCount report 0, so nothing is bound.
     */
    private var cities: List<CityInfoDTO>? = null
    private var clickCityListener: OnCityClickListener? = null

    init {
        this.cities = cities
        val wm = activity.windowManager
        val width = wm.defaultDisplay.width
        val padding = activity.resources.getDimension(R.dimen.dp_180)
        // Half of the screen width left after subtracting the dp_180 dimension, e.g. 1080 px wide
        // with a 540 px padding gives 270.
        val mWidth = ((width - padding) / 2).toInt()
        layoutParams.width = mWidth
        // Keeps a 330:220 ratio with integer division, so a width of 270 gives 270 * 220 / 330 =
        // 180.
        layoutParams.height = layoutParams.width * 220 / 330
    }

    override fun getItemCount(): Int = cities?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only CityViewHolder.
        val viewHolder = holder as CityViewHolder
        viewHolder.bindCity(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.item_city_child_layout, parent, false)
        return CityViewHolder(itemView)
    }

    fun setOnClickCityListener(l: OnCityClickListener) {
        this.clickCityListener = l
    }

    interface OnCityClickListener {
        fun onCitySelected(city: String)
    }

    inner class CityViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val cityName: TextView? = itemView.findViewById(R.id.tv_city_name)

        fun bindCity(position: Int) {
            val cityEntity = cities?.get(position)
            cityName?.text = cityEntity?.name

            // The lambda reads clickCityListener when the row is tapped, so a listener set after
            // binding still receives clicks; entries with a null name send nothing.
            itemView.setOnClickListener {
                cityEntity?.name?.let { name ->
                    clickCityListener?.onCitySelected(name)
                }
            }
        }
    }
}
