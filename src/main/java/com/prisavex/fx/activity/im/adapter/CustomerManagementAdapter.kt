/*
 * Lists an advisor's customers in a RecyclerView, each row showing a name, an avatar, an optional
 * last-contact time and a contact button. The caller supplies rows through setData and a
 * CustomerContactListener through setListener. onCreateViewHolder inflates one item binding per
 * holder, and onBindViewHolder fills that binding and wires its button to the listener. Only
 * customers with a non-null timId reach the listener.
 */
package com.prisavex.fx.activity.im.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.im.model.AdvisorCustomerEntity
import com.prisavex.fx.databinding.LayoutCustomerManagementItemBinding
import unnamed.DeviceUtils
import unnamed.DisplayUtils
import com.prisavex.fx.util.image.FxImageLoader
import java.lang.ref.WeakReference

class CustomerManagementAdapter constructor(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held weakly so the adapter does not keep the context alive; onCreateViewHolder takes its
     * inflater from it.
     */
    private var mContext: WeakReference<Context> = WeakReference(context)

    private var data: ArrayList<AdvisorCustomerEntity> = ArrayList()

    private var listener: CustomerContactListener? = null

    /**
     * Keeps a reference to the caller's list rather than a copy and redraws every row, so later
     * edits to that list show only after another notify call.
     */
    fun setData(data: ArrayList<AdvisorCustomerEntity>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun setListener(listener: CustomerContactListener) {
        this.listener = listener
    }

    private class CustomerManagementViewHolder constructor(private var binding: LayoutCustomerManagementItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Builds the button background once per holder: a solid color with corners of 6 dp
         * converted to pixels.
         */
        init {
            val backgroundDrawable = GradientDrawable()
            backgroundDrawable.setColor(Color.parseColor("#4692ff"))
            backgroundDrawable.cornerRadius = DeviceUtils.dpToPx(6f).toFloat()
            binding.contactBtn.background = backgroundDrawable
        }

        fun setData(data: AdvisorCustomerEntity) {
            binding.nameTv.text = data.name
            // The time shows only for customers already chatted with who have a non-blank last
            // message time; holders are reused, so every branch sets visibility explicitly.
            if (data.isChatted) {
                val lastMessageTime = data.lastMessageTime
                if (lastMessageTime.isNullOrBlank()) {
                    binding.timeTv.visibility = View.GONE
                } else {
                    binding.timeTv.visibility = View.VISIBLE
                    binding.timeTv.text = "最近联系 ${data.lastMessageTime}"
                }
            } else {
                binding.timeTv.visibility = View.GONE
            }
            // A null avatar URL reaches the loader as an empty string.
            FxImageLoader.displayCircleImage(
                itemView.context,
                data.avatarUrl ?: "",
                binding.avatarIv
            )
        }

        fun getContactBtn(): TextView {
            return binding.contactBtn
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: LayoutCustomerManagementItemBinding =
            LayoutCustomerManagementItemBinding.inflate(LayoutInflater.from(mContext.get()))
        return CustomerManagementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CustomerManagementViewHolder) {
            holder.setData(data[position])
            // The click listener is replaced on each bind and reads data[position] at click time,
            // so it uses whichever list setData last supplied; without a listener the click does
            // nothing.
            holder.getContactBtn().setOnClickListener {
                if (data[position].timId != null) {
                    listener?.onContactCustomer(data[position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface CustomerContactListener {
        fun onContactCustomer(entity: AdvisorCustomerEntity)
    }
}
