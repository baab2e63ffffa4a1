/*
 * Renders a follow-up timeline in a RecyclerView from a fixed list of FoCityProjectProgress
 * records. Each record's itemType picks its row: 1 gives a project header showing the project
 * name, 2 gives the last-row timeline layout, and any other value gives the regular timeline
 * layout. getItemViewType feeds both onCreateViewHolder, which inflates the matching layout, and
 * onBindViewHolder, which casts the holder back by the same type before filling it. An empty list
 * still yields one row, typed as the placeholder.
 */
package com.prisavex.fx.activity.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.im.model.FoCityProjectProgress

class ClientFollowUpRecordAdapter(
    private val values: List<FoCityProjectProgress>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class TimelineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dataTv: TextView = view.findViewById(R.id.time_line_time)
        val gjfsTv: TextView = view.findViewById(R.id.time_line_details)
        val gjrTV: TextView = view.findViewById(R.id.time_line_follower)
    }

    /**
     * Holds the same three views as TimelineViewHolder, so the last record gets its own layout
     * while its binding stays identical.
     */
    inner class TimelineLastViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dataTv: TextView = view.findViewById(R.id.time_line_time)
        val gjfsTv: TextView = view.findViewById(R.id.time_line_details)
        val gjrTV: TextView = view.findViewById(R.id.time_line_follower)
    }

    inner class ProjectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val projcetName: TextView = view.findViewById(R.id.time_line_project)
    }

    /**
     * Views of the placeholder row; onBindViewHolder sets nothing on them, so they show whatever
     * the layout defines.
     */
    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val defaultBg: ImageView = view.findViewById(R.id.image1)
        val tipStv: TextView = view.findViewById(R.id.tv_txt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_EMPTY -> EmptyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_client_follow_up_no_record, parent, false)
            )
            VIEW_TYPE_PROJECT -> ProjectViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_client_follow_up_record_project, parent, false)
            )
            VIEW_TYPE_LAST_ITEM -> TimelineLastViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_client_follow_up_last_record, parent, false)
            )
            else -> TimelineViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_client_follow_up_record, parent, false)
            )
        }
    }

    /**
     * The branch is chosen again from getItemViewType(position), so each cast matches the holder
     * that onCreateViewHolder built for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_EMPTY -> {
                val viewHolder = holder as EmptyViewHolder
            }
            VIEW_TYPE_PROJECT -> {
                val item = values[position]
                val viewHolder = holder as ProjectViewHolder
                viewHolder.projcetName.text = item.projName
            }
            VIEW_TYPE_LAST_ITEM -> {
                val item = values[position]
                val viewHolder = holder as TimelineLastViewHolder
                viewHolder.gjfsTv.text = "${item.gjfs} ${item.gjContent}"
                viewHolder.gjrTV.text = "跟进人：${item.gjr}"
                // Keeps only the text before the first space, so "x y" becomes "x" and a value
                // without spaces is shown whole; a null or empty gjDate sets the text to null,
                // clearing the view.
                viewHolder.dataTv.text = item.gjDate?.takeIf {
                    it.isNotEmpty()
                }?.substringBefore(" ")
            }
            else -> {
                val item = values[position]
                val viewHolder = holder as TimelineViewHolder
                viewHolder.gjfsTv.text = "${item.gjfs} ${item.gjContent}"
                viewHolder.gjrTV.text = "跟进人：${item.gjr}"
                viewHolder.dataTv.text = item.gjDate?.takeIf {
                    it.isNotEmpty()
                }?.substringBefore(" ")
            }
        }
    }

    /**
     * Reports one row for an empty list so the placeholder appears, and otherwise one row per
     * record.
     */
    override fun getItemCount(): Int = if (values.isEmpty()) 1 else values.size

    override fun getItemViewType(position: Int): Int {
        // The empty check comes first, so values is never indexed when it has no elements.
        return if (values.isEmpty()) VIEW_TYPE_EMPTY else values[position].itemType
    }

    companion object {
        private const val VIEW_TYPE_PROJECT = 1
        private const val VIEW_TYPE_LAST_ITEM = 2
        /**
         * Kept apart from the item types 1 and 2; any other itemType falls to the regular timeline
         * row.
         */
        private const val VIEW_TYPE_EMPTY = -1
    }
}
