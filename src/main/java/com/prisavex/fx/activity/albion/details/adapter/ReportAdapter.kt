/*
 * Shows a flat list of report reason items in a RecyclerView that mixes section titles (type 1)
 * with checkable reasons (any other type). A tap on a reason row or on its checkbox calls
 * selectItem. That method clears isCheck on every item, sets the tapped one, redraws the list and
 * tells the listener, so at most one reason is checked. The items list is the caller's own list
 * and is changed in place.
 */
package com.prisavex.fx.activity.albion.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.albion.details.model.ReportReasonItem

class ReportAdapter(
    context: Context,
    private val items: MutableList<ReportReasonItem>,
    private val listener: OnReasonSelectedListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    interface OnReasonSelectedListener {
        fun onReasonSelected(
            reasonItem: ReportReasonItem,
            position: Int
        )
    }

    /**
     * Every item is cleared before the toggle, so the toggle always turns the tapped item to true.
     * Tapping a reason that is already checked leaves it checked.
     */
    fun selectItem(position: Int) {
        items.forEach {
            it.isCheck = false
        }
        // If isCheck is null, the !! throws. The forEach above has just set it to false, so the
        // throw cannot happen here.
        items[position].isCheck = !items[position].isCheck!!
        notifyDataSetChanged()
        listener?.onReasonSelected(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null type counts as 0, so the item shows as a checkable reason; only 1 gives a title
        // row.
        return if (items[position].type == null) {
            0
        } else {
            items[position].type!!
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (getItemViewType(position) == 1) {
            holder as TitleViewHolder
            holder.getHeadName().text = items[position].reason
            // The divider is hidden only for a title in the first position, so the list never
            // starts with a line above its first heading.
            if (position == 0) {
                holder.getHeadLine().visibility = View.GONE
            } else {
                holder.getHeadLine().visibility = View.VISIBLE
            }
        } else {
            holder as CheckViewHolder
            holder.getNameView().text = items[position].msg
            // A null isCheck shows as unchecked.
            holder.getCheckBox().isChecked = items[position].isCheck == true
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val inflater = LayoutInflater.from(parent.context)
            return TitleViewHolder(inflater, parent)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val holder = CheckViewHolder(inflater, parent)
            holder.getItemLayout().setOnClickListener {
                // layoutPosition is read when the click happens, not when the holder is created,
                // because the holder is recycled for other positions.
                selectItem(holder.layoutPosition)
            }
            holder.getCheckBox().setOnClickListener {
                selectItem(holder.layoutPosition)
            }
            return holder
        }
    }

    /**
     * Row for a selectable reason, built from item_report_reason; it exposes the label, the
     * checkbox and the clickable container.
     */
    inner class CheckViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_report_reason, parent, false)) {
        private val nameView: TextView = itemView.findViewById(R.id.report_item_name)
        private val checkBox: CheckBox = itemView.findViewById(R.id.report_item_check_box)
        private val itemLayout: ViewGroup = itemView.findViewById(R.id.report_item)

        fun getCheckBox(): CheckBox {
            return checkBox
        }

        fun getNameView(): TextView {
            return nameView
        }

        fun getItemLayout(): ViewGroup {
            return itemLayout
        }
    }

    /**
     * Row for a section title, built from item_report_reason_title; it exposes the heading text
     * and its divider.
     */
    inner class TitleViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_report_reason_title, parent, false)) {
        private val headLine: View = itemView.findViewById(R.id.report_title_item_view_heard_line)
        private val headName: TextView = itemView.findViewById(R.id.report_title_item_view_head_name)

        fun getHeadName(): TextView {
            return headName
        }

        fun getHeadLine(): View {
            return headLine
        }
    }
}
