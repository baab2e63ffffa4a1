/*
 * Lays out the header banner strip of the mine page as RecyclerView cards whose pixel sizes are
 * computed once from the screen width and dimension resources. setItems swaps in the model list.
 * getItemViewType picks a layout from the list size and each model's type, and onCreateViewHolder
 * maps that type to one of three view holders. onBindViewHolder then sizes, spaces and wires each
 * card. Taps on a card's image go to the BannerClickListener set through
 * setOnHeaderBannerClickListener, and cover URLs come from getCoverUrl, which also depends on how
 * many items are loaded.
 */
package com.prisavex.fx.fragment.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.LayoutMineMutlCityCardItemBinding
import com.prisavex.fx.databinding.LayoutMineMutlVipCardItemBinding
import com.prisavex.fx.databinding.LayoutMineSingleVipCardItemBinding
import com.prisavex.fx.fragment.mine.model.HeaderBannerModel
import com.prisavex.fx.fragment.mine.vh.MineMutlCityCardViewHolder
import com.prisavex.fx.fragment.mine.vh.MineMutlVipCardViewHolder
import com.prisavex.fx.fragment.mine.vh.MineSingleVipCardViewHolder
import java.lang.ref.WeakReference
import unnamed.DisplayUtils
import unnamed.GlideImageLoader

class HeaderBannerLayoutAdapter(mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Initial sizes scale design values on a 750-wide grid to the screen; on a 1080 px screen
     * singleCardHeight is 1080 * 124 / 750 = 178 after integer division. init replaces every size
     * except singleCardHeight.
     */
    private var singleCardWidth = DisplayUtils.getScreenWidth() * 690 / 750
    private var singleCardHeight = DisplayUtils.getScreenWidth() * 124 / 750

    private var smallCardWidth = DisplayUtils.getScreenWidth() * 325 / 750
    private var smallCardHeight = DisplayUtils.getScreenWidth() * 160 / 750

    private var largeCardWidth = DisplayUtils.getScreenWidth() * 325 / 750
    private var largeCardHeight = DisplayUtils.getScreenWidth() * 160 / 750
    private var items: MutableList<HeaderBannerModel> = ArrayList()
    private var listener: BannerClickListener? = null
    /**
     * Declared before init, so it is set when init reads dimension resources, because property
     * initializers and init blocks run in declaration order.
     */
    private var context: Context = WeakReference<Context>(mContext).get()!!


    init {
        singleCardWidth =
            (DisplayUtils.getScreenWidth() - context.resources.getDimension(R.dimen.px_34)).toInt()
        smallCardWidth =
            ((DisplayUtils.getScreenWidth() - context.resources.getDimension(R.dimen.px_58)) / 2).toInt()
        // Keeps a 335:165 aspect, so a small card 335 px wide is 165 px tall.
        smallCardHeight = smallCardWidth * 165 / 335
        largeCardWidth = DisplayUtils.getScreenWidth() * 325 / 750
        // Uses the same half-width as the small card, scaled by 160/325, while largeCardWidth
        // stays a fraction of the screen width.
        largeCardHeight =
            ((DisplayUtils.getScreenWidth() - context.resources.getDimension(R.dimen.px_58)) / 2).toInt() * 160 / 325
    }

    // A single banner prefers its single picture, several banners their multi picture; the theme picture is the fallback
    fun getCoverUrl(contentBean: ContentBean):String?{
        var url: String? = null
        try {
            url = if (items.size == 1) {
                if (contentBean.customFields?.singlepic?.get(0).isNullOrEmpty()) {
                    contentBean.themePicUri
                } else {
                    contentBean.customFields?.singlepic?.get(0)
                }
            } else if (items.size > 1) {
                if (contentBean.customFields?.multipic?.get(0).isNullOrEmpty()) {
                    contentBean.themePicUri
                } else {
                    contentBean.customFields?.multipic?.get(0)
                }
            } else {
                // With no items loaded, only the theme picture applies.
                contentBean.themePicUri
            }
        }catch (e:Exception){
            // Reached when get(0) runs on an empty picture list, which throws, so the theme
            // picture is used instead.
            url = contentBean.themePicUri
        }
        return url
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A list of one always renders type 0, which onCreateViewHolder maps to the single card layout
     * whatever the model's own type is; longer lists use model.type.
     */
    override fun getItemViewType(position: Int): Int {
        val model = items[position]
        return if (items.size == 1) {
            0
        } else {
            model.type
        }
    }

    /**
     * Keeps the caller's list itself and rebinds every row, since no diff is computed.
     */
    fun setItems(data: MutableList<HeaderBannerModel>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        if (holder is MineSingleVipCardViewHolder) {
            // Single cards take the full-width size from init regardless of position.
            holder.bindBackground(model.type, model)
            val params = holder.itemView.layoutParams
            params.width = singleCardWidth
            params.height = singleCardHeight
            holder.itemView.layoutParams = params
            holder.getImage().setOnClickListener {
                // listener is read when the click happens, so one set after binding still receives
                // it.
                listener?.onBannerClick(model)
            }
            GlideImageLoader.loadSizedGifAware(
                holder.itemView.context,
                getCoverUrl(model.contentBean!!),
                singleCardWidth,
                singleCardHeight,
                100,
                Priority.HIGH,
                holder.getImage()
            )
        } else if (holder is MineMutlVipCardViewHolder) {
            holder.bindBackground(model.type)
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // More than two items switch to the large size; one or two use the small size.
            if (items.size > 2) {
                params.width = largeCardWidth
                params.height = largeCardHeight
            } else {
                params.width = smallCardWidth
                params.height = smallCardHeight
            }
            // The first card gets the wider px_20 left edge, the last card the px_20 right edge,
            // and the others only the px_11 gap on the right; with two items, position 1 takes the
            // last branch.
            if (position == 0) {
                params.leftMargin = context.resources.getDimension(R.dimen.px_20).toInt()
                params.rightMargin = context.resources.getDimension(R.dimen.px_11).toInt()
            } else if (position == items.size - 1) {
                params.leftMargin = 0
                params.rightMargin = context.resources.getDimension(R.dimen.px_20).toInt()
            } else {
                params.leftMargin = 0
                params.rightMargin = context.resources.getDimension(R.dimen.px_11).toInt()
            }
            holder.getImage().setOnClickListener {
                listener?.onBannerClick(model)
            }
            holder.itemView.layoutParams = params
        } else if (holder is MineMutlCityCardViewHolder) {
            holder.bindBanner(model.type, model)
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            if (items.size > 2) {
                params.width = largeCardWidth
                params.height = largeCardHeight
            } else {
                params.width = smallCardWidth
                params.height = smallCardHeight
            }
            if (position == 0) {
                params.leftMargin = context.resources.getDimension(R.dimen.px_20).toInt()
                params.rightMargin = context.resources.getDimension(R.dimen.px_11).toInt()
            } else if (position == items.size - 1) {
                params.leftMargin = 0
                params.rightMargin = context.resources.getDimension(R.dimen.px_20).toInt()
            } else {
                params.leftMargin = 0
                params.rightMargin = context.resources.getDimension(R.dimen.px_11).toInt()
            }
            holder.getImage().setOnClickListener {
                listener?.onBannerClick(model)
            }
            // Requests the image at the card size just chosen, so a list of three or more loads at
            // the large size.
            GlideImageLoader.loadSizedGifAware(
                holder.itemView.context,
                getCoverUrl(model.contentBean!!),
                params.width,
                params.height,
                100,
                Priority.HIGH,
                holder.getImage()
            )
            // Assigning layoutParams back makes the view lay out again with the changed width,
            // height and margins.
            holder.itemView.layoutParams = params
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Types 0–4 and any unknown type use the single card, 5–8 the multi VIP card and 9–10 the
        // multi city card.
        return when (viewType) {
            0, 1, 2, 3, 4 -> {
                val layoutBinding = LayoutMineSingleVipCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MineSingleVipCardViewHolder(layoutBinding)
            }
            5, 6, 7, 8 -> {
                val layoutBinding = LayoutMineMutlVipCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MineMutlVipCardViewHolder(layoutBinding)
            }
            9, 10 -> {
                val layoutBinding = LayoutMineMutlCityCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MineMutlCityCardViewHolder(layoutBinding)
            }
            else -> {
                val layoutBinding = LayoutMineSingleVipCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MineSingleVipCardViewHolder(layoutBinding)
            }
        }

    }

    fun setOnHeaderBannerClickListener(listener: BannerClickListener) {
        this.listener = listener
    }

    /**
     * Implemented by the host to react to a tapped banner; it receives the whole model bound at
     * that position.
     */
    interface BannerClickListener {
        fun onBannerClick(model: HeaderBannerModel)
    }
}
