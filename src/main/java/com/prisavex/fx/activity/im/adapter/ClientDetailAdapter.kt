/*
 * Shows a client's details as a RecyclerView of key/value rows taken from a fixed list passed in
 * at construction. View types select one of four row layouts: -1 for an empty-record placeholder,
 * 1 for a project row, 2 for the last timeline entry, and any other value for a key/value row.
 * onCreateViewHolder and onBindViewHolder must agree on that mapping, because binding casts the
 * holder according to the type of its position.
 */
package com.prisavex.fx.activity.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.R
import com.prisavex.fx.activity.im.model.ClientDetailEntity

class ClientDetailAdapter(
        private val values: List<ClientDetailEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.fragment_client_follow_up_no_record, parent, false)
                EmptyViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.fragment_client_follow_up_record_project, parent, false)
                ProjectViewHolder(view)
            }
            2 -> { //客户详情最后一项
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.fragment_client_follow_up_last_record, parent, false)
                TimelineLastViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.fragment_client_detail_item_layout, parent, false)
                TimelineViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read before the type check, so every position needs an entry in values,
        // whatever its type.
        val item = values[position]
        // Asks getItemViewType again instead of reading holder.itemViewType; both come from the
        // same method here, so the cast matches the holder that was built for that type.
        when (getItemViewType(position)) {
            -1 -> {
                val default = holder as EmptyViewHolder
            }
            1 -> {
                val projectViewHolder = holder as ProjectViewHolder
            }
            2 -> {
                val timelineLastViewHolder = holder as TimelineLastViewHolder
            }
            else -> {
                val timelineViewHolder = holder as TimelineViewHolder
                timelineViewHolder.keyTv.text = item.key
                timelineViewHolder.valueTv.text = item.value
            }
        }
    }

    override fun getItemCount(): Int = values.size

    /**
     * Every position gets type 0, which falls to the else branch in both methods, so each row uses
     * the key/value layout and binds item.key and item.value.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val defaultBg: ImageView = view.findViewById(R.id.image1)
        val tipStv: TextView = view.findViewById(R.id.tv_txt)
    }

    inner class TimelineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val keyTv: TextView = view.findViewById(R.id.client_detail_key)
        val valueTv: TextView = view.findViewById(R.id.client_detail_value)

    }

    inner class ProjectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val projcetName: TextView = view.findViewById(R.id.time_line_project)
    }
    /**
     * Finds three text views in the last-record layout, by its time, details and follower ids.
     */
    inner class TimelineLastViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dataTv: TextView = view.findViewById(R.id.time_line_time)
        val gjfsTv: TextView = view.findViewById(R.id.time_line_details)
        val gjrTV: TextView = view.findViewById(R.id.time_line_follower)
    }
}
