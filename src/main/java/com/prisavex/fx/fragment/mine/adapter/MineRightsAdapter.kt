/*
 * Shows a list of strings as icon images in a RecyclerView and reports taps on any row to one
 * listener. replaceItems swaps the whole list, and the rows are then redrawn. Binding a row sets
 * the icon height from the login state and account level, then loads the string through
 * GlideImageLoader.
 */
package com.prisavex.fx.fragment.mine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.databinding.LayoutMineFmRightsItemBinding
import unnamed.GlideImageLoader

class MineRightsAdapter : RecyclerView.Adapter<MineRightsAdapter.MineFmRightsViewHolder>() {

    /**
     * Holds copies of the entries passed to replaceItems, so later changes to the caller's list
     * are not seen here.
     */
    private val items: MutableList<String> = mutableListOf()
    private var listener: OnRightsClickListener? = null

    interface OnRightsClickListener {
        fun onRightsClick()
    }

    /**
     * Passing null clears the listener, after which taps do nothing.
     */
    fun setListener(listener: OnRightsClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineFmRightsViewHolder {
        val binding = LayoutMineFmRightsItemBinding.inflate(
            LayoutInflater.from(parent.context)
            , parent
            , false)
        return MineFmRightsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MineFmRightsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(functions: List<String>) {
        items.clear()
        items.addAll(functions)
        // Every row is redrawn because nothing compares old and new entries.
        notifyDataSetChanged()
    }

    inner class MineFmRightsViewHolder(private val binding: LayoutMineFmRightsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            // Logged-out users and levels 1 or 5 get size_100, and other logged-in levels get
            // size_55; for example, a logged-in level 3 account gets size_55.
            if (AccountController.getInstance().isLogin()) {
                if (AccountController.getInstance().account.level == 1 || AccountController.getInstance().account.level == 5) {
                    binding.iconView.layoutParams.height = itemView.context.resources.getDimension(R.dimen.size_100).toInt()
                } else {
                    binding.iconView.layoutParams.height = itemView.context.resources.getDimension(R.dimen.size_55).toInt()
                }
            } else {
                binding.iconView.layoutParams.height = itemView.context.resources.getDimension(R.dimen.size_100).toInt()
            }
            GlideImageLoader.loadDefault(itemView.context, item, binding.iconView)
            // The listener is read when the tap happens, so a later setListener call also covers
            // rows already bound; the tap carries no item.
            itemView.setOnClickListener {
                listener?.onRightsClick()
            }
        }
    }

}
