/*
 * Shows recommended LifeShopEntity items in a RecyclerView with one MineRecommendItemVH per entry.
 * setItems replaces the list and rebinds all rows, and a tap on an item's content layout goes to
 * the RecommendClickListener from setListener.
 */
package com.prisavex.fx.fragment.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.databinding.LayoutMineRecommendItemBinding
import com.prisavex.fx.fragment.mine.vh.MineRecommendItemVH
import com.prisavex.fx.fragment.model.LifeShopEntity

class MineRecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<LifeShopEntity> = mutableListOf()
    private var listener: RecommendClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = items[position]
        if (holder is MineRecommendItemVH) {
            holder.bind(entity)
            // Only the content layout takes clicks, and the listener is looked up at tap time, so
            // one set later still applies.
            holder.getContentLayout().setOnClickListener {
                listener?.onRecommendClick(entity)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutBinding = LayoutMineRecommendItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MineRecommendItemVH(layoutBinding)
    }


    fun setItems(items: List<LifeShopEntity>) {
        // Keeps the given list without copying it and refreshes every row, since no diff is
        // computed.
        this.items = items
        notifyDataSetChanged()
    }

    fun setListener(listener: RecommendClickListener) {
        this.listener = listener
    }

    interface RecommendClickListener {
        fun onRecommendClick(entity: LifeShopEntity)
    }
}
