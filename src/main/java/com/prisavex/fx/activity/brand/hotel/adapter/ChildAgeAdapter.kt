/*
 * Gives a RecyclerView exactly six rows inflated from hotel_brand_item_child_age, and each row is
 * bound through ProductViewHolder.
 */
package com.prisavex.fx.activity.brand.hotel.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R

class ChildAgeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the RecyclerView first creates a holder, because onCreateViewHolder
     * inflates through it. Reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.hotel_brand_item_child_age, parent, false)
        return ProductViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return 6
    }

    inner class ProductViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        fun bind(position: Int) {
        }


    }


}
