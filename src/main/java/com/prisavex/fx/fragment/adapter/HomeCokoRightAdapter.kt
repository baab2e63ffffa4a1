/*
 * Lays out a flat list of ContentBean items as rows of up to three, where each outer row holds a
 * nested RecyclerView. getItemCount decides how many rows the list needs. When a row is bound,
 * bind asks getItemData for that row's slice of the list and hands it to a fresh
 * HomeCokoRightChildAdapter.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.ItemAppHomeCokoRightLayoutBinding
import kotlin.math.ceil

class HomeCokoRightAdapter(private val listData: List<ContentBean>, val context: Context) :
    HomeBaseAdapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAppHomeCokoRightLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Each created holder gets its own vertical LinearLayoutManager for its nested list, and
        // it keeps that manager as the holder is reused.
        binding.itemAppHomeCokoRightRcl.layoutManager = LinearLayoutManager(context)
        return ItemActivityViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position here is the row index, and bind uses it to work out the row's slice through
        // getItemData.
        val item = listData[position]
        (holder as ItemActivityViewHolder).bind(item, position)

    }

    override fun getItemCount(): Int {
        // The row count is the list size divided by three and rounded up, so 0 gives 0, 2 gives 1,
        // 6 gives 2 and 7 gives 3.
        return when {
            listData.size <= 0 -> {
                0
            }

            listData.size < 3 -> {
                1
            }

            else -> {
                // listData.size 除以3 需要向上取整
               if (listData.size % 3 == 0) {
                   listData.size / 3
               } else {
                   ceil(listData.size / 3.0).toInt()
               }
            }
        }
    }

    private fun getItemData(position: Int): MutableList<ContentBean> {
        val data = mutableListOf<ContentBean>()
        // A full row needs (position + 1) * 3 items. With 7 items, row 2 needs 9, so it takes the
        // remainder branch; 7 % 3 is 1, so the row holds only listData[6].
        if (listData.size >= (position + 1) * 3) {
            data.add(listData[3 * position])
            data.add(listData[3 * position + 1])
            data.add(listData[3 * position + 2])
        } else {
            when (listData.size % 3) {
                1 -> {
                    data.add(listData[3 * position])
                }

                2 -> {
                    data.add(listData[3 * position])
                    data.add(listData[3 * position + 1])
                }
            }
        }

        return data

    }


    inner class ItemActivityViewHolder(val itemBinding: ItemAppHomeCokoRightLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {


        fun bind(item: ContentBean, position: Int) {


            // A new child adapter is built on every bind, so a recycled row shows the slice for
            // its new position.
            itemBinding.itemAppHomeCokoRightRcl.adapter =
                HomeCokoRightChildAdapter(getItemData(position), context)
        }

    }


}
