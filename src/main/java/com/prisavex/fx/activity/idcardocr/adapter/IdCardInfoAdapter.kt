/*
 * Lists ID card fields in one row layout. Each row shows either an editable text value or, when
 * the item carries image data, a picture in place of the value; the field name is always shown.
 */
package com.prisavex.fx.activity.idcardocr.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prisavex.fx.R
import unnamed.IdCardInfo

class IdCardInfoAdapter(private var mDatas: MutableList<IdCardInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_id_card_info, viewGroup, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int = mDatas.size

    /**
     * Delegates to the default, so every row shares one view type and one holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder).bind(mDatas[position])
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.item_icon)
        private val valueEdit: EditText = itemView.findViewById(R.id.value_et)
        private val nameText: TextView = itemView.findViewById(R.id.name_tv)

        fun bind(info: IdCardInfo) {
            // Both branches set the visibility of both views, because a recycled row may come from
            // the other case.
            if (info.getImage().isNullOrEmpty()) {
                icon.visibility = View.GONE
                valueEdit.visibility = View.VISIBLE
                valueEdit.setText(info.getValue())
            } else {
                icon.visibility = View.VISIBLE
                valueEdit.visibility = View.GONE
                // The image string is taken as base64 JPEG data and wrapped in a data URI for
                // Glide to decode.
                Glide.with(itemView).load("data:image/jpg;base64," + info.getImage()).into(icon)
            }
            nameText.text = info.getName()
        }
    }
}
