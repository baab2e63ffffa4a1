/*
 * Shows one RecyclerView row per room bed category, with the category name plus a colon as the
 * title and a description of all its bed types. Binding builds the description by appending, for
 * each bed, its count, "张" and name, then either " <width>米," or just ",". It then drops the final
 * comma.
 */
package com.prisavex.fx.activity.hotel.detail.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomBedTypeEntity

class HotelBedTypeAdapter (mValues: List<HotelRoomBedTypeEntity>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private val items=mValues
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BedTypeViewHolder(inflater,parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BedTypeViewHolder).title.text=items[position].categoryName+":"
        val stringBuilder=StringBuilder()
        // Example: beds (1, A, width 1.8) and (2, B, width 0) build "1张A 1.8米,2张B," and become
        // "1张A 1.8米,2张B".
        for(item in items[position].bedTypes){
            stringBuilder.append(item.num.toString()+"张"+item.bedTypeName)
            //bedType宽度为0时不写入
           stringBuilder.append((if (item.width.toString().isNotEmpty() && item.width>0) " "+item.width + "米," else ","))


        }

         // The empty check stops the delete from running on a category with no bed types, where a
         // start of length-1 would be -1.
         holder.description.text = (if(TextUtils.isEmpty(stringBuilder)) "" else stringBuilder.delete(stringBuilder.length-1,stringBuilder.length))
    }


    inner class BedTypeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(
                    inflater.inflate(
                            R.layout.hotel_room_detail_bed_type_item,
                            parent,
                            false
                    )
            ) {
        val title: TextView
        val description: TextView

        /**
         * The lookups run once when the holder is created, so rebinding a recycled row reuses the
         * same two views.
         */
        init {
            description = itemView.findViewById<View>(R.id.room_type_food_info_item_des) as TextView
            title = itemView.findViewById<View>(R.id.room_type_food_info_item_title) as TextView
        }
    }
}
