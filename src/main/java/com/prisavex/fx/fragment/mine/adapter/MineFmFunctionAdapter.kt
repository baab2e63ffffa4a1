/*
 * Shows the mine page's function entries in a RecyclerView, with one MineFmFunctionViewHolder per
 * ContentBean. updateFunctions diffs the new list against the current one with
 * FunctionDiffCallback, which matches entries by id and compares contents with equals, then copies
 * the new entries into its own list. Taps go to the FunctionClickListener given to setListener.
 */
package com.prisavex.fx.fragment.mine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.LayoutMineFmFunctionItemBinding
import com.prisavex.fx.fragment.mine.vh.MineFmFunctionViewHolder

class MineFmFunctionAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<ContentBean> = ArrayList()
    private var listener: FunctionClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateFunctions(functions: ArrayList<ContentBean>) {
        // The diff is computed while items still holds the old entries, before they are cleared
        // and refilled below.
        val diffResult = DiffUtil.calculateDiff(FunctionDiffCallback(items, functions))
        diffResult.dispatchUpdatesTo(this)
        items.clear()
        // Copies the entries into the adapter's own list, so adding to or removing from the
        // caller's list later does not change the adapter.
        items.addAll(functions)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = items[position]
        if (holder is MineFmFunctionViewHolder) {
            // The entry with id live gets its own binding; the others show their picture and
            // title, with null values bound as empty strings.
            if (bean.id == "live") {
                holder.bindLiveEntry()
            } else {
                holder.bind(bean.themePicUri ?: "", bean.title ?: "")
            }
            holder.itemView.setOnClickListener {
                // The listener is read at tap time, so one set after binding still applies.
                if (listener != null) {
                    listener!!.onFunctionClick(bean)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutBinding = LayoutMineFmFunctionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MineFmFunctionViewHolder(layoutBinding)
    }


    fun setListener(listener: FunctionClickListener?) {
        this.listener = listener
    }

    interface FunctionClickListener {
        fun onFunctionClick(item: ContentBean)
    }

    class FunctionDiffCallback(
        private var oldItems: List<ContentBean>,
        private var newItems: List<ContentBean>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return try {
                // Any exception while reading the lists counts as different items instead of
                // failing the diff.
                oldItems[oldItemPosition].id == newItems[newItemPosition].id
            } catch (e: Exception) {
                false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on ContentBean's equals, so changed contents under the same id rebind that
            // row.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }
}
