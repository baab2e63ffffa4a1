/*
 * Pages a content list two items at a time, with each outer row hosting a nested vertical
 * RecyclerView. That row's HomeCokoRightChildAdapter gets the slice for the row's position from
 * getPageItems. After binding, a global layout listener copies the nested list's measured height
 * into measuredHeight and reports width and height through the registered OnLayoutListener, so a
 * caller can size its container to the content. Only layout passes that happen after
 * setOnLayoutListener is called reach a listener.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.ItemAppHomeCokoRightLayoutBinding

class HomeRecommRightCenterBannerAdapter(
    private val items: List<ContentBean>,
    val context: Context
) : HomeBaseAdapter<RecyclerView.ViewHolder>() {
    /**
     * Last height read from any row's nested list; each row's layout pass overwrites it, so it
     * holds the most recent measurement rather than one per row.
     */
    var measuredHeight: Int = 0;
    var layoutListener: OnLayoutListener? = null//监听view高度回调

    fun setOnLayoutListener(listener: OnLayoutListener) {
        this.layoutListener = listener
    }

    interface OnLayoutListener {
        fun onSizeChanged(w: Int, h: Int)
    }

    /**
     * Returns the slice for one row: a full pair at indexes page*2 and page*2+1 when the list
     * reaches that far, otherwise the single leftover item of an odd-sized list. With 5 items,
     * page 1 gives items 2 and 3, and page 2 fails the size check (5 < 6) and gives only item 4.
     */
    private fun getPageItems(page: Int): List<ContentBean> {
        val temp = ArrayList<ContentBean>()
        if (items.size >= (page + 1) * 2) {
            temp.add(items[page * 2])
            temp.add(items[page * 2 + 1])
        } else {
            if (items.size % 2 == 1) {//奇数啊
                temp.add(items[page * 2])
            } else if (items.size % 2 == 2) {
                temp.add(items[page * 2])
                temp.add(items[page * 2 + 1])
            }
        }
        return temp
    }

    /**
     * Row count is the number of pairs rounded up: 4 items give 2 rows, 5 items give ceil(2.5) =
     * 3, 1 item gives 1, none gives 0.
     */
    override fun getItemCount(): Int {
        return if (items.size <= 0) {
            0
        } else if (items.size < 2) { //不足两个
            1
        } else {
            if (items.size % 2 == 0) {//偶数  条目
                items.size / 2
            } else {//奇数  条目
                Math.ceil((items.size * 1.0) / 2).toInt()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row uses the same view type, so the cast holds for each holder created by
        // onCreateViewHolder.
        holder as ItemActivityViewHolder
        holder.bind(items[position], position)
    }

    inner class ItemActivityViewHolder(val itemBinding: ItemAppHomeCokoRightLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: ContentBean, position: Int) {
            itemBinding.secondaryRecyclerView.adapter = HomeCokoRightChildAdapter(getPageItems(position), context)
            itemBinding.secondaryRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this@HomeRecommRightCenterBannerAdapter, this))
        }

        inner class GlobalLayoutListener(
            private val adapter: HomeRecommRightCenterBannerAdapter,
            private val holder: ItemActivityViewHolder
        ) : ViewTreeObserver.OnGlobalLayoutListener {
            /**
             * Once the nested list reports a positive height, the listener unregisters itself;
             * while the height is still 0 it stays attached and fires again on the next layout.
             * The callback runs on every pass, including zero-height ones.
             */
            override fun onGlobalLayout() {
                adapter.measuredHeight = holder.itemBinding.secondaryRecyclerView.measuredHeight
                if (adapter.measuredHeight > 0 && adapter.measuredHeight == holder.itemBinding.secondaryRecyclerView.measuredHeight) {
                    holder.itemBinding.secondaryRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                if (adapter.layoutListener != null) {
                    adapter.layoutListener!!.onSizeChanged(holder.itemBinding.secondaryRecyclerView.measuredWidth, holder.itemBinding.secondaryRecyclerView.measuredHeight)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAppHomeCokoRightLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The nested list gets its layout manager once at inflation, so recycled holders keep it
        // and bind only swaps the adapter.
        binding.secondaryRecyclerView.layoutManager = LinearLayoutManager(context)
        return ItemActivityViewHolder(binding)
    }
}
