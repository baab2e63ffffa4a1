/*
 * Shows a list of PriceDetailsEntity rows in a RecyclerView and adds one spacer row after them.
 * getItemViewType takes the layout from each entry's itemType, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills that holder's text views from the same list index.
 * Type 4 and any unknown type use the same day-price layout but show the price differently.
 */
package com.prisavex.fx.activity.hotel.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.detail.model.res.PriceDetailsEntity
import unnamed.StringUtils

/*
 * View types: 1 price row, 2 price data, 3 trailing spacer, 4 day price with preformatted price,
 * anything else day price formatted from the sale price.
 */
class HotelPriceDetailAdapter(val mValues: List<PriceDetailsEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count is one more than the list so the last position is the spacer; an empty list still
     * shows a single spacer row.
     */
    override fun getItemCount(): Int {
        return mValues.size + 1
    }

    /**
     * Example: with 3 entries, positions 0 to 2 return their own itemType and position 3 returns
     * 3.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == mValues.size) {
            return 3
        } else {
            return mValues[position].itemType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is computed again here, so each cast matches the holder that onCreateViewHolder
        // built for that type; the spacer position lands in branch 3, which never reads the list.
        when (getItemViewType(position)) {


            1 -> {
                (holder as PriceRowViewHolder).priceData.text = mValues[position].saleDate
                // The row type shows itemPrice exactly as stored, with no formatting.
                holder.priceNum.text = mValues[position].itemPrice
            }
            // Type 2 sets only the date text.
            2 -> {
                (holder as PriceDataViewHolder).priceData.text = mValues[position].saleDate
            }
            // Type 4 shows itemPrice as stored, unlike the default branch, which builds the price
            // from salePrice.
            4 -> {
                (holder as DayPriceViewHolder).priceData.text = mValues[position].saleDate
                holder.priceNum.text = mValues[position].itemPrice
            }
            3 -> {
            }
            else -> {
                (holder as DayPriceViewHolder).priceData.text = mValues[position].saleDate
                // Passes salePrice through StringUtils.formatTwoDecimals and puts ￥ in front of
                // the result.
                holder.priceNum.text = String.format("￥%s", StringUtils.formatTwoDecimals(mValues[position].salePrice))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {

            1 -> {
                return PriceRowViewHolder(LayoutInflater.from(parent.context), parent)
            }
            2 -> {
                return PriceDataViewHolder(LayoutInflater.from(parent.context), parent)
            }
            3 -> {
                return SpacerViewHolder(LayoutInflater.from(parent.context), parent)
            }
            4 -> {
                return DayPriceViewHolder(LayoutInflater.from(parent.context), parent)
            }
            else -> {
                // Unknown types get the day-price layout, which matches the else branch in
                // onBindViewHolder.
                return DayPriceViewHolder(LayoutInflater.from(parent.context), parent)
            }
        }
    }

    /**
     * Only inflates recycler_spacer; it has no views to bind.
     */
    inner class SpacerViewHolder(inflater: LayoutInflater, parent: ViewGroup)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.recycler_spacer, parent, false)) {

    }

    inner class PriceRowViewHolder(inflater: LayoutInflater, parent: ViewGroup)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.recycler_price_row, parent, false)) {

        /**
         * The same view IDs are used in several layouts; each holder looks them up inside its own
         * inflated view.
         */
        val priceData: TextView = itemView.findViewById(R.id.hotel_detail_hotel_room_day_price_data)
        val priceNum: TextView = itemView.findViewById(R.id.hotel_detail_hotel_room_day_price_num)

    }

    inner class PriceDataViewHolder(inflater: LayoutInflater, parent: ViewGroup)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.recycler_price_data, parent, false)) {
        val priceNum: TextView = itemView.findViewById(R.id.hotel_detail_hotel_room_day_price_num)
        val priceData: TextView = itemView.findViewById(R.id.hotel_detail_hotel_room_day_price_data)

    }


    /**
     * Serves type 4 and every type that has no case of its own.
     */
    inner class DayPriceViewHolder(inflater: LayoutInflater, parent: ViewGroup)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.recycler_priceday_data, parent, false)) {
        val priceNum: TextView = itemView.findViewById(R.id.hotel_detail_hotel_room_day_price_num)
        val priceData: TextView = itemView.findViewById(R.id.hotel_detail_hotel_room_day_price_data)

    }

}
