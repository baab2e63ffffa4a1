/*
 * Shows a list of cities and reports a tapped city's name to an optional listener. The constructor
 * stores the list and sizes one layout-params object from the screen width. When a holder is
 * bound, it reads the list by position and installs a click handler. That handler calls the
 * listener and then records the click with the Sensors analytics helper.
 */
package com.prisavex.fx.activity.brand.hotel.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.brand.hotel.model.CityInfoResDTO
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CityAdapter(mAc: Activity, list: List<CityInfoResDTO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val activity: Activity = mAc
    private var cities: List<CityInfoResDTO>? = null
    /**
     * Created lazily, but the init block forces it at construction and fills in its width and
     * height.
     */
    private val layoutParams: Lazy<RelativeLayout.LayoutParams> =
        lazy { RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT) }
    private var clickListener: OnCityClickListener? = null

    fun getLayoutParams(): RelativeLayout.LayoutParams = layoutParams.value


    interface OnCityClickListener {
        fun onCityClick(city: String)
    }

    init {
        cities = list
        // 获取屏幕宽度
        val wm: WindowManager = mAc.windowManager

        val dimension: Float = mAc.getResources().getDimension(R.dimen.line_10)
        // Width is the screen width minus line_10, truncated, then halved. Height follows a
        // 330:220 ratio with integer division. Example: a 1080 px screen and a 20 px dimension
        // give width (1080 - 20) / 2 = 530 and height 530 * 220 / 330 = 353.
        getLayoutParams().width = (wm.getDefaultDisplay().getWidth() - dimension).toInt() / 2
        // 设置高度
        getLayoutParams().height = getLayoutParams().width * 220 / 330
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are created.
        return if (cities == null) 0 else cities!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CityViewHolder
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.hotel_brand_item_search_city, parent, false)
        return CityViewHolder(inflate)
    }


    inner class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nameView: TextView? = view.findViewById(R.id.tv_city_name)
        fun bind(position: Int) {
            val dto: CityInfoResDTO? = cities?.get(position)
            nameView?.text = dto?.cityName
            // The listener fires only when the bound city has a non-null name, but the click is
            // tracked in every case. The listener is read at click time, so one set after binding
            // still applies.
            itemView?.setOnClickListener { view ->
                dto?.cityName
                    ?.let { name ->
                        clickListener?.onCityClick(name)
                    }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }


    }

    fun setOnClickCityListener(clickCityListener: OnCityClickListener) {
        clickListener = clickCityListener
    }
}
