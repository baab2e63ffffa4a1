/*
 * Lists conversations the user can pick as a share target, showing each peer's avatar and name.
 * setData copies the given list into the adapter's own list and redraws every row. A row tap hands
 * its conversation to the listener given through setListener.
 */
package com.prisavex.fx.activity.im.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.databinding.CsLayoutSelectConversationItemBinding
import com.prisavex.fx.util.image.FxImageLoader
import com.tencent.folidayim.conversation.BLSBaseConversation

/**
 * The conversations to share into: per conversation the peer's avatar and name.
 */
class SelectConversationAdapter(private val context: Context) :
    RecyclerView.Adapter<SelectConversationAdapter.SelectViewHolder>() {

    interface OnConversationClickListener {
        fun onClickConversation(conversation: BLSBaseConversation)
    }

    private val data = ArrayList<BLSBaseConversation>()
    private var listener: OnConversationClickListener? = null

    fun setListener(listener: OnConversationClickListener) {
        this.listener = listener
    }

    /**
     * Replaces rather than appends. The old items are cleared first, and notifyDataSetChanged
     * rebinds all rows.
     */
    fun setData(conversations: List<BLSBaseConversation>) {
        data.clear()
        data.addAll(conversations)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder =
        SelectViewHolder(CsLayoutSelectConversationItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        val conversation = data[position]
        holder.binding.boldNameTv.text = conversation.name
        FxImageLoader.displayCircleImage(context, conversation.avatarUrl ?: "", holder.binding.avatarIv)
        // With no listener set the tap does nothing. The listener is looked up only when the row
        // is tapped.
        holder.binding.itemLl.setOnClickListener { listener?.onClickConversation(conversation) }
    }

    class SelectViewHolder(val binding: CsLayoutSelectConversationItemBinding) : RecyclerView.ViewHolder(binding.root)
}
