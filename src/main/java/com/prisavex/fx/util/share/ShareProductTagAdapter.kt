/*
 * Shows a list of text tags in a RecyclerView, joining them into one line by putting " | " before
 * every tag after the first. The compact flag picks the layout for all rows. getItemViewType
 * returns 1 or -1, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts
 * the holder by the same sign. Item widths change only when a tag view carries
 * FlexboxLayoutManager layout params. Set compact before the tags are bound, because both the
 * holder type and the cast read it.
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
import com.prisavex.fx.databinding.ShareProductTagLayoutBinding
import com.prisavex.fx.databinding.ShareProductTagLayoutSmallBinding

class ShareProductTagAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val tags: MutableList<String> = ArrayList()
    /**
     * Extra pixels added to each visible tag's minimum width: twice padding_single, so an 8px
     * padding gives 16px.
     */
    private var tagPadding = context.resources.getDimensionPixelSize(R.dimen.padding_single) * 2
    /**
     * Read on every getItemViewType call, so it switches the layout of all rows at once.
     */
    var compact = false

    /**
     * The list must be non-null: addTags asserts it with !!, and a null throws
     * NullPointerException after the old tags are already cleared.
     */
    fun setTags(list: List<String>?) {
        tags.clear()
        addTags(list)
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing and refreshes every row, not just the added range.
     */
    fun addTags(list: List<String>?) {
        tags.addAll(list!!)
        notifyDataSetChanged()
    }

    override fun getItemCount() = tags.size

    /**
     * Every position gets the same type, so a single adapter state never mixes regular and small
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (compact) {
            -1
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A positive type means the regular holder; this cast depends on onCreateViewHolder using
        // the same sign test.
        if (getItemViewType(position) > 0) {
            (holder as TagViewHolder).bindTag(tags[position], position)
        } else {
            (holder as SmallTagViewHolder).bindTag(tags[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType > 0) {
            val tagLayoutBinding =
                ShareProductTagLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            return TagViewHolder(tagLayoutBinding, tagLayoutBinding.root)
        } else {
            val tagLayoutBinding =
                ShareProductTagLayoutSmallBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            return SmallTagViewHolder(tagLayoutBinding, tagLayoutBinding.root)
        }

    }

    inner class TagViewHolder(private val binding: ShareProductTagLayoutBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Read once when the holder is built, so rebinding adds tagPadding to the layout's own
         * minWidth instead of stacking it: a base of 40 with padding 16 stays 56 on every bind. It
         * is 0 when the params are not Flexbox ones.
         */
        private val baseMinWidth =
            (binding.tagText.layoutParams as? FlexboxLayoutManager.LayoutParams)?.minWidth ?: 0

        fun bindTag(tag: String, position: Int) {
            // Empty tags and the literal text "null", in any case, are hidden with GONE instead of
            // shown.
            if (!TextUtils.isEmpty(tag) && "null" != tag.lowercase()) {
                // The separator comes before the tag, so position 0 shows "Sale" and position 1
                // shows " | New".
                binding.tagText.text = if (position == 0) tag else " | $tag"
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

    inner class SmallTagViewHolder(
        private val binding: ShareProductTagLayoutSmallBinding,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Same width and visibility rules as TagViewHolder, applied to the small layout.
         */
        private val baseMinWidth =
            (binding.tagText.layoutParams as? FlexboxLayoutManager.LayoutParams)?.minWidth ?: 0

        fun bindTag(tag: String, position: Int) {
            if (!TextUtils.isEmpty(tag) && "null" != tag.lowercase()) {
                binding.tagText.text = if (position == 0) tag else " | $tag"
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
}
