/*
 * Displays a product's VIP sales tags as two kinds of rows, chosen by each entity's type: 0 or
 * below is a plain text tag, above 0 is a discount amount. mContext and entities are lateinit and
 * must be set before the RecyclerView asks for the count or for holders. Each holder records its
 * view's layout minWidth once and adds extraMinWidth to it on every bind. An entity whose tag is
 * empty or equals "null" in any letter case hides its view.
 */
package com.prisavex.fx.fragment.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.prisavex.fx.databinding.TagItemVipSalesAmtLayoutBinding
import com.prisavex.fx.databinding.TagItemVipSalesTagLayoutBinding
import com.prisavex.fx.fragment.home.model.VipSalesTagEntity
import java.util.Locale
import unnamed.StringUtils

class ProductVipSalesTagAdapter<T : VipSalesTagEntity?> : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    lateinit var mContext: Context
    /**
     * Extra minimum width in pixels, added to each tag view's base minWidth when it is bound.
     */
    var extraMinWidth: Int = 0
    lateinit var entities: List<T>

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun getItemViewType(position: Int): Int {
        val entity = entities[position]
        // A null entity throws a NullPointerException here.
        return entity!!.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same threshold as onCreateViewHolder, so each cast matches the holder created
        // for that type.
        if (getItemViewType(position) <= 0) {
            (holder as TagViewHolder).bind(entities[position])
        } else {
            (holder as AmountViewHolder).bind(entities[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType <= 0) {
            val bindView = TagItemVipSalesTagLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
            holder = TagViewHolder(bindView, bindView.getRoot())
        } else {
            val binding = TagItemVipSalesAmtLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
            holder = AmountViewHolder(binding, binding.getRoot())
        }
        return holder
    }

    inner class TagViewHolder(val mTagItemVipSalesTagLayoutBinding: TagItemVipSalesTagLayoutBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read only once, at construction (0 if the params are not Flexbox params), so repeated
         * binds do not stack; for example, a base of 40 with an extra of 10 gives 50 on every
         * bind.
         */
        private val baseMinWidth = (mTagItemVipSalesTagLayoutBinding.homefeedsVipSalesTag.getLayoutParams() as? FlexboxLayoutManager.LayoutParams)?.minWidth ?: 0
        fun bind(entity: T) {
            // The comparison ignores case, so "NULL" and "Null" also hide the tag.
            if (TextUtils.isEmpty(entity!!.tag) || "null" == entity.tag?.lowercase()) {
                mTagItemVipSalesTagLayoutBinding.homefeedsVipSalesTag.visibility = View.GONE
            } else {
                mTagItemVipSalesTagLayoutBinding.homefeedsVipSalesTag.text = entity.tag
                val layoutParams = mTagItemVipSalesTagLayoutBinding.homefeedsVipSalesTag.getLayoutParams()
                if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                    // Only Flexbox layout params carry minWidth; other param types keep their
                    // width.
                    layoutParams.minWidth = baseMinWidth + extraMinWidth
                }
                mTagItemVipSalesTagLayoutBinding.homefeedsVipSalesTag.visibility = View.VISIBLE
            }
        }
    }

    inner class AmountViewHolder(val mTagItemVipSalesAmtLayoutBinding: TagItemVipSalesAmtLayoutBinding, view: View?) : RecyclerView.ViewHolder(view!!) {
        private val baseMinWidth = (mTagItemVipSalesAmtLayoutBinding.homefeedsSubSaleAmt.getLayoutParams() as? FlexboxLayoutManager.LayoutParams)?.minWidth ?: 0
        fun bind(entity: T) {
            if (TextUtils.isEmpty(entity!!.tag) || "null" == entity.tag?.lowercase()) {
                mTagItemVipSalesAmtLayoutBinding.homefeedsSubSaleAmt.visibility = View.GONE
            } else {
                mTagItemVipSalesAmtLayoutBinding.homefeedsSubSaleAmt.visibility = View.VISIBLE

                val amountString = StringUtils.formatNumber(entity.tag!!.toDouble())
                // The formatted amount follows a fixed prefix and the fullwidth yen sign U+FFE5.
                val buckets = String.format(Locale.CHINA, "优惠\uffe5%s", amountString)
                mTagItemVipSalesAmtLayoutBinding.homefeedsSubSaleAmt.text = (buckets)
                val layoutParams = mTagItemVipSalesAmtLayoutBinding.homefeedsSubSaleAmt.getLayoutParams()
                if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                    // Same base-plus-extra rule as the text tag, so both row kinds widen equally.
                    layoutParams.minWidth = baseMinWidth + extraMinWidth
                }
            }
        }
    }
}
