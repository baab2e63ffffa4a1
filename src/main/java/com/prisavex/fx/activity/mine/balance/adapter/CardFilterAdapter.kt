/*
 * Shows GiftCard entries as toggleable filter chips. Each label is the card name, plus the last
 * four characters of its code in parentheses when a code is present. The adapter keeps no
 * selection of its own: it reads each card's isCheck when binding, and a tap flips that flag on
 * the shared GiftCard object. The tapped position is then reported to OnCardSelectListener.
 */
package com.prisavex.fx.activity.mine.balance.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.mine.balance.model.GiftCard
import com.prisavex.fx.databinding.ItemSelectFilterBinding

// 适配器
class CardFilterAdapter(private val mAc: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<GiftCard> = ArrayList()
    fun setItems(list: List<GiftCard>) {
        this.items = list
        notifyDataSetChanged()
    }

    private var clickCallback: OnCardSelectListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cityViewHolder = holder as CityViewHolder
        cityViewHolder.bindItem(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return CityViewHolder(
            ItemSelectFilterBinding.bind(
                LayoutInflater.from(mAc).inflate(R.layout.item_select_filter, parent, false)
            )
        )
    }

    inner class CityViewHolder(val vb: ItemSelectFilterBinding) :
        RecyclerView.ViewHolder(vb.root) {
        fun bindItem(position: Int) {
            val card = items[position]
            val cardName = card.cardName
            val code = card.cardCode
            // A null or blank code shows the card name alone.
            if (code.isNullOrBlank()) {
                vb.filterArrowView.text = cardName
            } else {
                var first = code
                // only the last four characters of a long code are shown
                if (!first.isBlank() && first.length > 4) {
                    // For example, code "12345678" gives "5678". A code of four characters or
                    // fewer is kept whole, so "123" shows as "name(123)".
                    first = code.substring(code.length - 4, code.length)
                }
                vb.filterArrowView.text = "${cardName}(${first})"
            }
            vb.filterArrowView.isSelected = card.isCheck
            itemView.setOnClickListener {
                // The flag is flipped on the list's own object and no notify follows, so the state
                // survives rebinding and is visible to whoever holds the list.
                card.isCheck = !card.isCheck
                vb.filterArrowView.isSelected = card.isCheck
                // Only the index is reported, so the listener must read isCheck from its own list
                // to learn the new state.
                clickCallback?.onCardSelected(position)
            }
        }
    }

    fun setClickCallback(callback: OnCardSelectListener) {
        clickCallback = callback
    }

    fun interface OnCardSelectListener {
        fun onCardSelected(index: Int)
    }

}
