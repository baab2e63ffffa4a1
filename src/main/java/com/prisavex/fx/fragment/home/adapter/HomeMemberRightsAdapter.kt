/*
 * Lists up to three member rights in a RecyclerView, each as a title and detail pair. setRights
 * swaps in the list and redraws it. bind fills each row and sets the selected state of both text
 * views from AppUtils.isBlackStyle().
 */
package com.prisavex.fx.fragment.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.databinding.HomeMemberRightsItemLayoutBinding
import com.prisavex.fx.fragment.home.model.MemberRightsBean
import unnamed.AppUtils

class HomeMemberRightsAdapter(mAc: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var rights: MutableList<MemberRightsBean> = ArrayList()

    fun setRights(dataItems: MutableList<MemberRightsBean>) {
        rights = dataItems
        notifyDataSetChanged()
    }

    /**
     * Caps the rows at three, so of five rights only the first three show, and an empty list shows
     * none.
     */
    override fun getItemCount(): Int {
        return if (rights.size <= 3) {
            rights.size
        } else {
            3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuDataItemViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate  = HomeMemberRightsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuDataItemViewHolder(inflate)
    }

    inner class MenuDataItemViewHolder(val binding: HomeMemberRightsItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(i: Int) {
            val bean = rights[i]
            // rightsTitle goes into the view named value, and rightsDetail goes into the view
            // named title.
            binding.value.text = bean.rightsTitle
            binding.title.text = bean.rightsDetail

            binding.value.isSelected = AppUtils.isBlackStyle()
            binding.title.isSelected = AppUtils.isBlackStyle()
        }

    }
}
