/*
 * Shows one row per price-detail entry, with its sale date as the title and its breakfast name as
 * the description. The list is only read, never changed. Every row uses the same layout, so
 * getItemViewType is not overridden.
 */
package com.prisavex.fx.activity.hotel.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.detail.model.res.PriceDetailsEntity

class HotelMealAdapter(
    private val mValues: List<PriceDetailsEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = mValues.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // The cast always holds because onCreateViewHolder creates only MealViewHolder.
        holder as MealViewHolder
        holder.titleView.text = mValues[position].saleDate
        holder.descView.text = mValues[position].breakfastName

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MealViewHolder(LayoutInflater.from(parent.context), parent)
    }


    inner class MealViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_hotel_meal, parent, false)) {

        val descView: TextView = itemView.findViewById(R.id.room_type_food_info_item_des)
        val titleView: TextView = itemView.findViewById(R.id.room_type_food_info_item_title)

    }


}
