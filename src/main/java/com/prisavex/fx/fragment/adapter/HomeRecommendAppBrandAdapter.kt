/*
 * Feeds a RecyclerView row of recommendation cards from listData, drawing each card as selected or
 * unselected from its isChecked flag. While listData is empty, getItemCount reports 3 and
 * getItemViewType returns -1, so three placeholder cards from the empty layout are shown.
 * Otherwise there is one card per entry, and every card has view type 1. Partial redraws go
 * through the payload version of onBindViewHolder, which reads a string tag to redraw the whole
 * card, only its selection look, or only its texts. A card tap goes to the listener with the item
 * and its position, and is then reported to tracking.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.CustomFields
import com.prisavex.fx.databinding.ItemRecommendBoutiqueHeardEmptyLayoutBinding
import com.prisavex.fx.databinding.ItemRecommendBoutiqueHeardUnselectLayoutBinding
import com.prisavex.fx.util.LogUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomeRecommendAppBrandAdapter(
    private val listData: MutableList<ContentBean>,
    val context: Context,
    val listener: HomeRecommendHeadItemClickListener?,
) : HomeBaseAdapter<RecyclerView.ViewHolder>() {
    /**
     * Pixel size of the dim23 dimension, read once when the adapter is built.
     */
    var paddingStart = context.resources.getDimensionPixelSize(R.dimen.dim23)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType returns -1 only while listData is empty; every other type gets the
        // selectable card layout.
        return if (viewType == -1) {
            val itemBinding = ItemRecommendBoutiqueHeardEmptyLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            )
            HeadEmptyViewHolder(itemBinding)
        } else {
            val itemBinding = ItemRecommendBoutiqueHeardUnselectLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            )

            HeadUnselectViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        val viewType: Int = getItemViewType(position)
        // A negative type means a placeholder holder, which has nothing to refresh in part, so it
        // falls back to the full bind, as a call without payloads does.
        if (payloads.isEmpty() || viewType < 0) {
            onBindViewHolder(holder, position)
        } else {
            // A non-negative type is always 1, which onCreateViewHolder pairs with
            // HeadUnselectViewHolder, so this cast holds.
            val isCityItemViewHolder = holder as HeadUnselectViewHolder
            val item = listData[position]
            // Only the first payload is read, although RecyclerView can merge several notify calls
            // into one list; for example notifyItemChanged(2, "refreshChecked") only swaps the
            // title style and background of card 2.
            val tag = payloads[0].toString()
            LogUtil.d("oye", "payloads:$tag")
            when (tag) {
                "refreshItem" -> {
                    isCityItemViewHolder.bind(item, position)
                }

                "refreshChecked" -> {
                    isCityItemViewHolder.setCheckChange(item, position)
                }

                "refreshTitle" -> {
                    isCityItemViewHolder.setTitle(item, position)
                }

                else -> {
                    // An unknown tag redraws the whole card.
                    onBindViewHolder(holder, position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Placeholder cards are shown as inflated and receive no data.
        if (viewType == -1) {
            val holder1 = holder as HeadEmptyViewHolder
        } else {
            val holder1 = holder as HeadUnselectViewHolder
            // Draws a blank card when position falls outside listData instead of indexing past its
            // end.
            if (listData.isNotEmpty() && position < listData.size) {
                holder.bind(listData[position], position)
            } else {
                holder.bindEmpty()
            }
        }
    }

    /**
     * Returns the list the adapter draws from, not a copy, so a caller that changes it must notify
     * the adapter.
     */
    fun getContentList(): MutableList<ContentBean> {
        return listData
    }

    override fun getItemViewType(position: Int): Int {
        return if (listData.isEmpty()) {
            -1
        } else {
            listData[position].isChecked
            1
        }
    }

    override fun getItemCount(): Int {
        // Three placeholders fill the row while there is no data.
        return if (listData.isEmpty()) {
            3
        } else {
            listData.size
        }
    }

    inner class HeadEmptyViewHolder constructor(val itemBinding: ItemRecommendBoutiqueHeardEmptyLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: CustomFields, position: Int) {
        }
    }

    /**
     * Holder for a real card: bind draws it in full, while setCheckChange and setTitle each redraw
     * one part for the matching payload tag.
     */
    inner class HeadUnselectViewHolder constructor(val itemBinding: ItemRecommendBoutiqueHeardUnselectLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: ContentBean, position: Int) {
            // Switching titles with INVISIBLE rather than GONE keeps the hidden one's space, so
            // the card's size stays the same when selection toggles.
            if (item.isChecked) {
                itemBinding.homeRecommendBoutiqueTitle.visibility = LinearLayout.INVISIBLE
                itemBinding.homeRecommendBoutiqueBoldTitle.visibility = LinearLayout.VISIBLE
                itemBinding.homeRecommendBoutiqueGroup.setBackgroundResource(R.drawable.shape_home_recommend_boutique_card_back_ground)
            } else {
                itemBinding.homeRecommendBoutiqueTitle.visibility = LinearLayout.VISIBLE
                itemBinding.homeRecommendBoutiqueBoldTitle.visibility = LinearLayout.INVISIBLE
                itemBinding.homeRecommendBoutiqueGroup.setBackgroundResource(R.drawable.shape_home_recommend_boutique_card_un_select_back_ground)
            }
            setTitle(item, position)
            // The listener is set again on each bind, so a recycled card reports the item and
            // position it shows now, not those of an earlier bind.
            itemBinding.homeRecommendBoutiqueGroup.setOnClickListener { view ->
                listener?.onRecommendAppBrandItemClick(item, position)
                trackOperationPageClick(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        /**
         * Same selection styling as bind, but it leaves the texts and the click listener
         * untouched; it serves the refreshChecked tag.
         */
        fun setCheckChange(item: ContentBean, position: Int) {
            if (item.isChecked) {
                itemBinding.homeRecommendBoutiqueTitle.visibility = LinearLayout.INVISIBLE
                itemBinding.homeRecommendBoutiqueBoldTitle.visibility = LinearLayout.VISIBLE
                itemBinding.homeRecommendBoutiqueGroup.setBackgroundResource(R.drawable.shape_home_recommend_boutique_card_back_ground)
            } else {
                itemBinding.homeRecommendBoutiqueTitle.visibility = LinearLayout.VISIBLE
                itemBinding.homeRecommendBoutiqueBoldTitle.visibility = LinearLayout.INVISIBLE
                itemBinding.homeRecommendBoutiqueGroup.setBackgroundResource(R.drawable.shape_home_recommend_boutique_card_un_select_back_ground)
            }
        }

        fun setTitle(
            item: ContentBean,
            position: Int,
        ) {
            // A null title or subtitle becomes empty text, so no text is left over from the card
            // this view was recycled from.
            itemBinding.homeRecommendBoutiqueTitle.text = item.title ?: ""
            itemBinding.homeRecommendBoutiqueBoldTitle.text = item.title ?: ""
            itemBinding.homeRecommendBoutiqueSubTitle.text = item.subtitle ?: ""
        }

        /**
         * Blank card in the unselected style, with only spaces as text.
         */
        fun bindEmpty() {
            itemBinding.homeRecommendBoutiqueTitle.text = "   "
            itemBinding.homeRecommendBoutiqueBoldTitle.text = "  "
            itemBinding.homeRecommendBoutiqueSubTitle.text = "   "
            itemBinding.homeRecommendBoutiqueTitle.visibility = LinearLayout.VISIBLE
            itemBinding.homeRecommendBoutiqueBoldTitle.visibility = LinearLayout.INVISIBLE
            itemBinding.homeRecommendBoutiqueGroup.setBackgroundResource(R.drawable.shape_home_recommend_boutique_card_un_select_back_ground)
        }
    }
}
