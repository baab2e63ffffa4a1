/*
 * Binds HotelPictureEntity items into grid cells that each show a picture's name and image, and
 * reports image taps to an OnItemClickListener. The click listener is attached once per view
 * holder in onCreateViewHolder, while bind runs each time a holder is reused for another item.
 */
package com.prisavex.fx.activity.hotel.album.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.detail.model.res.HotelPictureEntity
import unnamed.GlideImageLoader

class HotelAlbumAdapter(
    private val mContent: Context,
    private val itemList: ArrayList<HotelPictureEntity>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder.
        val myViewHolder = holder as MyViewHolder
        // Entries may be null when the list came back from a serialized bundle
        itemList[i]?.let { myViewHolder.bind(mContent, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(mContent).inflate(R.layout.hotel_album_item_layout, parent, false)
        val myViewHolder = MyViewHolder(view)
        myViewHolder.imageView.setOnClickListener {
            // The position is read at click time rather than at creation, because the same holder
            // is reused for different items.
            val position = myViewHolder.layoutPosition
            // The safe call covers the same null entries that onBindViewHolder skips. In that case
            // the listener receives a null url.
            itemClickListener.onItemClick(itemList[position]?.url, position)
        }
        return myViewHolder
    }

    interface OnItemClickListener {
        fun onItemClick(url: String?, position: Int)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.titleView)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)

        /**
         * With a null context only the title is set and no image load is started.
         */
        fun bind(context: Context?, hotelPictureEntity: HotelPictureEntity) {
            titleView.text = hotelPictureEntity.name
            if (context != null) {
                GlideImageLoader.loadSizedOrGifInline(
                    context,
                    hotelPictureEntity.url,
                    500,
                    500,
                    90,
                    imageView
                )
            }
        }
    }
}
