/*
 * Feeds a RecyclerView one row per ContentBean in items, each inflated from
 * HomeEmployeeRightItemLayoutBinding and showing the bean's themePicUri in its avatar view through
 * GlideImageLoader.loadHighPriorityOrGif. Binding reads the adapter-level context, and a tap on a
 * row hands that row's bean to the inherited trackOperationClickAndOpenPage.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.HomeEmployeeRightItemLayoutBinding
import unnamed.GlideImageLoader

class HomeEmployeeRightAdapter : HomeBaseAdapter<HomeEmployeeRightAdapter.JinGangViewHolder>() {
    @JvmField
	var items: List<ContentBean> = mutableListOf()
	/**
	 * Must be assigned before the first bind, because every bind passes it to the image loader;
	 * reading it while unset throws UninitializedPropertyAccessException.
	 */
	lateinit var context: Context

    override fun onBindViewHolder(holder: JinGangViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): JinGangViewHolder {
        val itemBinding = HomeEmployeeRightItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return JinGangViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = items.size

    inner class JinGangViewHolder(itemBinding: HomeEmployeeRightItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        @JvmField
		val binding: HomeEmployeeRightItemLayoutBinding
        init {
            binding = itemBinding
        }

        fun bind(item: ContentBean) {
            GlideImageLoader.loadHighPriorityOrGif(
                context, item.themePicUri, binding.avatar
            )
            // The listener is set again on each bind, so a recycled row opens the bean it
            // currently shows.
            itemView.setOnClickListener { view: View? ->
                trackOperationClickAndOpenPage(
                    item
                )
            }
        }
    }
}
