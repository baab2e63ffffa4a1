/*
 * Shows report reasons in a RecyclerView as section headers and checkable rows, choosing the
 * layout from each item's type. Row holders send clicks on both the row and its checkbox to
 * selectItem. selectItem clears every flag, checks the clicked item, redraws all rows and then
 * notifies the listener. The reasons list is shared with the caller, and its isCheck flags are
 * changed in place.
 */
package com.prisavex.fx.activity.life.adapter

import com.prisavex.fx.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.life.model.ReportReasonItem

class ReportAdapter(
    context: Context,
    private val reasons: List<ReportReasonItem>,
    private val listener: OnReasonSelectedListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null type counts as 0, so only items with type 1 become headers; types 0, 2 or null all
     * render as rows.
     */
    override fun getItemViewType(position: Int) = this.reasons[position].type ?: 0
    override fun getItemCount(): Int = this.reasons.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_TITLE) {
            (holder as TitleViewHolder).apply {
                headName.text = reasons[position].reason
                // Holders are recycled, so visibility is set in both branches; only a header at
                // position 0 hides its line.
                if (position == 0) {
                    headLine.visibility = View.GONE
                } else {
                    headLine.visibility = View.VISIBLE
                }

            }
        } else {
            (holder as ItemViewHolder).apply {
               nameView.text = reasons[position].msg
                // A null isCheck shows as unchecked.
                checkBox.isChecked = reasons[position].isCheck == true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_TITLE) {
            return TitleViewHolder(LayoutInflater.from(parent.getContext()), parent)
        } else {
            val holder = ItemViewHolder(LayoutInflater.from(parent.getContext()), parent)
            // Listeners are attached once per holder and read the position at click time, so a
            // recycled holder reports its current row.
            holder.itemLayout.setOnClickListener { v: View? ->
                selectItem(holder.getLayoutPosition())
            }
            // The checkbox toggles itself on click, but selectItem then redraws it from the model.
            holder.checkBox.setOnClickListener { v: View ->
                selectItem(holder.getLayoutPosition())
            }
            return holder
        }
    }

    /**
     * 点击item的回调：清除其他选中状态并切换当前项
     */
    fun selectItem(position: Int) {
        for (item in this.reasons) {
            item.isCheck = false
        }
        // After the loop the flag is false, so the !! cannot fail and the clicked item becomes
        // checked.
        this.reasons[position].isCheck = !this.reasons[position].isCheck!!
        // A full refresh is used because any row may have lost its check.
        this.notifyDataSetChanged()
        // The listener runs after the model and views are updated; a click on position 3 passes
        // reasons[3] and 3.
        listener?.onReasonSelected(this.reasons[position], position)
    }

    interface OnReasonSelectedListener {
        fun onReasonSelected(reason: ReportReasonItem, position: Int)
    }

    inner class ItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.fragment_report_dialog_item, parent,
            false
        )
    ) {

        val nameView: TextView
        val checkBox: CheckBox
        val itemLayout: ViewGroup

        init {
            this.nameView = itemView.findViewById<TextView>(R.id.report_item_name) // R.id.report_item_name
            this.checkBox = itemView.findViewById<CheckBox>(R.id.report_item_check_box) // R.id.report_item_check_box
            this.itemLayout = itemView.findViewById<ViewGroup>(R.id.report_item) // R.id.report_item
        }
    }

    inner class TitleViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.fragment_report_dialog_item_title, parent, false
        )
    ) {
        val headName: TextView
        val headLine: View

        init {
            this.headName = itemView.findViewById<TextView>(R.id.report_title_item_view_head_name) // R.id.report_title_item_view_head_name
            this.headLine = itemView.findViewById<View>(R.id.report_title_item_view_heard_line) // R.id.report_title_item_view_heard_line
        }
    }

    companion object {
        const val TYPE_TITLE: Int = 0x1

    }
}
