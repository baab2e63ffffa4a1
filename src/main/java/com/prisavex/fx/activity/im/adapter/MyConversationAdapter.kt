/*
 * Binds chat conversations to rows showing the peer's avatar and name, an optional shop name, the
 * last message summary and time, and an unread badge. setData replaces the whole list and redraws
 * every row. A tap on a row passes its conversation to the listener given through setListener, if
 * one is set.
 */
package com.prisavex.fx.activity.im.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.im.base.util.BLSDateUtil
import com.prisavex.fx.activity.im.model.AdvisorSimpleEntity
import com.prisavex.fx.databinding.CsLayoutMessageItemRefactorBinding
import com.prisavex.fx.util.image.FxImageLoader
import com.tencent.folidayim.BLSMessageFactory
import com.tencent.folidayim.conversation.BLSBaseConversation
import java.text.SimpleDateFormat

/**
 * The chat list: per conversation the peer's avatar and name, the advisor's shop, the last
 * message with its time, and the unread count.
 */
class MyConversationAdapter(private val context: Context) :
    RecyclerView.Adapter<MyConversationAdapter.ConversationViewHolder>() {

    interface OnConversationClickListener {
        fun onClickConversation(conversation: BLSBaseConversation)
    }

    /**
     * The adapter's own list. setData clears it and copies the items in, so later changes to the
     * caller's list do not appear until setData is called again.
     */
    private val data = ArrayList<BLSBaseConversation>()
    private var listener: OnConversationClickListener? = null
    /**
     * One formatter is reused for every row, giving month-day followed by 24-hour hour:minute.
     */
    private val timeFormat = SimpleDateFormat("MM-dd HH:mm")

    fun setListener(listener: OnConversationClickListener) {
        this.listener = listener
    }

    fun setData(conversations: List<BLSBaseConversation>) {
        data.clear()
        data.addAll(conversations)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder =
        ConversationViewHolder(CsLayoutMessageItemRefactorBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val conversation = data[position]
        val binding = holder.binding
        binding.boldNameTv.text = conversation.name
        FxImageLoader.displayCircleImage(context, conversation.avatarUrl ?: "", binding.avatarIv)
        // The shop name comes from the first store of an AdvisorSimpleEntity attached as the
        // conversation's data. Any other data type, a null store list, an empty store list or a
        // null name all give null.
        val shopName = (conversation.data as? AdvisorSimpleEntity)?.storeInfos?.firstOrNull()?.shopName
        // A null or blank shop name hides the view rather than showing empty text.
        binding.shopNameTv.visibility = if (shopName.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.shopNameTv.text = shopName
        val lastMessage = conversation.lastMessage
        binding.summaryTv.text = BLSMessageFactory.getMessage(lastMessage)?.summary ?: ""
        // timestamp() is multiplied by 1000, so it is read as seconds and handed on as
        // milliseconds; for example, 1,000 becomes 1,000,000. With no last message the time text
        // is empty.
        binding.timeTv.text = if (lastMessage == null) "" else BLSDateUtil.getTime(lastMessage.timestamp() * 1000, timeFormat)
        val unread = conversation.getUnreadNum()
        binding.unreadCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
        // Counts above 99 collapse to "99+", so 100 shows "99+" and 99 shows "99". The badge is
        // hidden at 0 or below.
        binding.unreadCount.text = if (unread > 99) "99+" else unread.toString()
        // The listener is read at tap time, so one set after binding still receives the click.
        binding.itemLl.setOnClickListener { listener?.onClickConversation(conversation) }
    }

    class ConversationViewHolder(val binding: CsLayoutMessageItemRefactorBinding) : RecyclerView.ViewHolder(binding.root)
}
