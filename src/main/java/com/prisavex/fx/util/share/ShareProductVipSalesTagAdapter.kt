/*
 * Shows VipSalesTagEntity items as tag chips, taking each row's layout from the entity's own type
 * field. Types -2 and -1 use the tag layout, and every other value uses the amount layout.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must keep this mapping in step, because
 * binding casts the holder by the same type. Both holders show the entity's tag text and hide it
 * when it is empty or reads "null". They also widen Flexbox items by tagPadding over the layout's
 * own minimum width.
 */
package com.prisavex.fx.util.share

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.prisavex.fx.R
import com.prisavex.fx.databinding.TagItemVipSalesAmtLayoutBinding
import com.prisavex.fx.databinding.TagItemVipSalesTagLayoutBinding
import com.prisavex.fx.fragment.home.model.VipSalesTagEntity

class ShareProductVipSalesTagAdapter<T : VipSalesTagEntity>(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Exposed as mutable; changes made directly here show on screen only after a notify call.
     */
    val entities: MutableList<T> = ArrayList()
    /**
     * Twice padding_single in pixels, added to each visible item's base minimum width.
     */
    private var tagPadding = context.resources.getDimensionPixelSize(R.dimen.padding_single) * 2

    /**
     * Clears first, then appends. A null list throws at the !! in addEntities after the old items
     * are gone.
     */
    fun setEntities(list: List<T>?) {
        entities.clear()
        addEntities(list)
        notifyDataSetChanged()
    }

    fun addEntities(list: List<T>?) {
        entities.addAll(list!!)
        notifyDataSetChanged()
    }

    override fun getItemCount() = entities.size

    /**
     * The type comes straight from the entity, so a type of 0 or 5 reaches the else branches and
     * gets the amount layout.
     */
    override fun getItemViewType(position: Int): Int {
        val e = entities[position]
        return e.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branches must match onCreateViewHolder; a holder bound under a different type than
        // it was created for would fail its cast.
        when (getItemViewType(position)) {
            -2, -1 -> {
                (holder as ShareProductVipSalesTagAdapter<T>.VipSalesTagViewHolder).bindEntity(entities[position])
            }
            // Types 1 and 2 and the else branch all bind the amount holder.
            1, 2 -> {
                (holder as ShareProductVipSalesTagAdapter<T>.VipSalesAmtViewHolder).bindEntity(entities[position])
            }
            else -> {
                (holder as ShareProductVipSalesTagAdapter<T>.VipSalesAmtViewHolder).bindEntity(entities[position])
            }
        }
    }

    /**
     * Negative -2 and -1 inflate the tag layout; every other type, including 0, inflates the
     * amount layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -2, -1 -> {
                val binding =
                    TagItemVipSalesTagLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                VipSalesTagViewHolder(binding, binding.root)
            }
            1, 2 -> {
                val binding =
                    TagItemVipSalesAmtLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                VipSalesAmtViewHolder(binding, binding.root)
            }
            else -> {
                val binding =
                    TagItemVipSalesAmtLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                VipSalesAmtViewHolder(binding, binding.root)
            }
        }
    }

    inner class VipSalesTagViewHolder(private val binding: TagItemVipSalesTagLayoutBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Captured once per holder, so repeated binds reset the width to base plus tagPadding
         * instead of growing it.
         */
        private val baseMinWidth =
            (binding.tagText.layoutParams as? FlexboxLayoutManager.LayoutParams)?.minWidth ?: 0
        fun bindEntity(entity: T) {
            // tag may be null. TextUtils.isEmpty treats null as empty, and the safe call keeps the
            // second test from dereferencing it.
            if (!TextUtils.isEmpty(entity.tag) && "null" != entity.tag?.lowercase()) {
                binding.tagText.text = entity.tag
                val layoutParams = binding.tagText.layoutParams
                if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                    val flexboxLayoutParams = layoutParams
                    flexboxLayoutParams.minWidth = baseMinWidth + tagPadding
                }
                binding.tagText.visibility = View.VISIBLE
            } else {
                binding.tagText.visibility = View.GONE
            }
        }
    }

    inner class VipSalesAmtViewHolder(private val binding: TagItemVipSalesAmtLayoutBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Taken from amountText, the only view this holder changes.
         */
        private val baseMinWidth =
            (binding.amountText.layoutParams as? FlexboxLayoutManager.LayoutParams)?.minWidth ?: 0
        fun bindEntity(entity: T) {
            // Shown before the text is set, unlike the tag holder, with the same visible result;
            // empty or "null" tags collapse the view with GONE.
            if (!TextUtils.isEmpty(entity.tag) && "null" != entity.tag?.lowercase()) {
                binding.amountText.visibility = View.VISIBLE
                binding.amountText.text = entity.tag
                val layoutParams = binding.amountText.layoutParams
                if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                    val flexboxLayoutParams = layoutParams
                    flexboxLayoutParams.minWidth = baseMinWidth + tagPadding
                }
            } else {
                binding.amountText.visibility = View.GONE
            }
        }
    }
}
