/*
 * Shows RemarkEntity notes as tappable chips, with the tint and text color set by each entity's
 * isCheck flag. A tap flips that flag in the caller's list in place, redraws the affected rows and
 * then passes the entity and its position to the optional listener. Because the caller owns the
 * list, it sees the selection state directly. isCheck is read with !!, so every entity must have a
 * non-null isCheck before it is bound or tapped.
 */
package com.prisavex.fx.activity.hotel.order.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.order.model.RemarkEntity

class RemarkAdapter(
    private val context: Context,
    private val remarks: MutableList<RemarkEntity>,
    private val selectionMode: Int,
    private val listener: OnRemarkSelectedListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The click handler is attached once per holder, not on each bind, so it has to work out which
     * row it belongs to at the moment of the click.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = RemarkViewHolder(inflater, parent)
        holder.textView.setOnClickListener {
            // Read at click time because a recycled holder may now show a different row than the
            // one it was created for.
            val layoutPosition = holder.layoutPosition
            // Mode 1 allows a single selection: clear all others first
            if (selectionMode == 1) {
                for (element in remarks) {
                    element.isCheck = false
                }
                // Since every flag was just cleared, this always evaluates to true: in mode 1 a
                // tap selects its row and never deselects it.
                remarks[layoutPosition].isCheck = !remarks[layoutPosition].isCheck!!
                // The previously checked row could be anywhere in the list, so every row is
                // redrawn.
                notifyDataSetChanged()
            } else {
                // Other modes toggle each row on its own, so only the tapped row needs redrawing.
                remarks[layoutPosition].isCheck = !remarks[layoutPosition].isCheck!!
                notifyItemChanged(layoutPosition)
            }
            // Called after the change, so the entity's isCheck already holds the new state.
            listener?.onRemarkSelected(remarks[layoutPosition], layoutPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val remarkViewHolder = holder as RemarkViewHolder
        remarkViewHolder.textView.text = remarks[position].chineseNote
        if (remarks[position].isCheck!!) {
            remarkViewHolder.textView.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.remark_checked_bg
                )
            )
            remarkViewHolder.textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_333333
                )
            )
        } else {
            remarkViewHolder.textView.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.remark_unchecked_bg
                )
            )
            remarkViewHolder.textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.remark_unchecked_text
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return remarks.size
    }

    interface OnRemarkSelectedListener {
        fun onRemarkSelected(remarkEntity: RemarkEntity, position: Int)
    }

    inner class RemarkViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.hotel_order_remark_item, parent, false)) {
        val textView: TextView = itemView.findViewById(R.id.hotel_detail_order_remarks_name)

    }
}
