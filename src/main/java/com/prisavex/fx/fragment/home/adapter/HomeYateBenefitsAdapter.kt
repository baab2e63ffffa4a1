/*
 * Shows a list of ContentBean entries as rows with an image, title, subtitle and divider line, and
 * opens each entry's page when its row is tapped. setDataItems swaps in a whole new list and
 * redraws every row. onCreateViewHolder inflates one row layout, and onBindViewHolder passes only
 * the position to the holder. The holder is an inner class, so it reads the adapter's list and
 * Activity directly.
 */
package com.prisavex.fx.fragment.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.R
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import com.prisavex.fx.util.image.FxImageLoader

class HomeYateBenefitsAdapter(private val mAc: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setDataItems is called; the given list is
     * stored by reference.
     */
    private var dataItems: List<ContentBean> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setDataItems(dataItems: List<ContentBean>) {
        this.dataItems = dataItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mAc).inflate(R.layout.item_home_yate_benefits, parent, false)
        return MenuDataItemViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MenuDataItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuDataItemViewHolder).setData(position);
    }

    override fun getItemCount(): Int {
        return dataItems.size
    }


    inner class MenuDataItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var benefitsImgIV: ImageView = itemView.findViewById(R.id.benefitsImgIV)
        var benefitsNameTV: TextView = itemView.findViewById(R.id.benefitsNameTV)
        var benefitsDescTV: TextView = itemView.findViewById(R.id.benefitsDescTV)
        var benefitsLineIV: ImageView = itemView.findViewById(R.id.benefitsLineIV)

        fun setData(position: Int) {
            try {
                val bean: ContentBean = dataItems.get(position)
                FxImageLoader.displayImageWithoutResize(mAc, bean.themePicUri, benefitsImgIV)
                benefitsNameTV.text = bean.title
                benefitsDescTV.text = bean.subtitle

                // Hides the divider on the last row only: with 3 items, positions 0 and 1 show it
                // and position 2 hides it. Both branches are needed because a recycled row keeps
                // its old visibility.
                if (position == dataItems.size - 1) {
                    benefitsLineIV.visibility = View.GONE
                } else {
                    benefitsLineIV.visibility = View.VISIBLE
                }

                // The listener is replaced on each bind, so a recycled row opens the bean now at
                // its position; the click is tracked before the page opens.
                itemView.setOnClickListener {
                    HomeSensors.trackOperationClick("TCappHomePage", bean)
                    PageUtils.openActivity(mAc, bean, false, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
