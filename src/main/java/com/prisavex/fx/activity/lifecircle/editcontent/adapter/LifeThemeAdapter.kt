/*
 * Shows theme images in a RecyclerView with a single selectable item, where position 0 is an extra
 * empty entry that shows a hint view instead of an image. A full bind sizes each cell from
 * itemWidth, fits the content image inside the cell, marks the selected URL and loads the same
 * coverUrl into every cover view. Tapping a cell toggles selectedUrl and notifies both the old and
 * the new position with the "check" payload. The partial bind that follows only switches
 * check-mark visibility, so images are not reloaded.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.adapter

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.prisavex.fx.R

import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import unnamed.DisplayUtils
import com.bumptech.glide.request.RequestListener as GlideRequestListener
import com.bumptech.glide.request.target.Target
import unnamed.RegexUtils

class LifeThemeAdapter(
    private var imageList: ArrayList<String>,
    private val context: Context?,
    private var coverUrl: String?
) : RecyclerView.Adapter<LifeThemeAdapter.ViewHolder>() {
    /**
     * Integer cell width: a third of the screen width minus DisplayUtils.dpToPx(5f). For example,
     * 1080 / 3 - 15 gives 345.
     */
    private var itemWidth = DisplayUtils.getScreenWidth() / 3 - DisplayUtils.dpToPx(5f)
    /**
     * Null means nothing is selected. It is matched against list entries with TextUtils.equals, so
     * a URL missing from imageList marks no cell.
     */
    var selectedUrl: String? = null

    /**
     * This inserts into the ArrayList object the caller passed in, so the caller's list also gains
     * the entry and every real URL moves up by one index.
     */
    init {
        // Position 0 is reserved for the hint item
        imageList.add(0, "")
    }

    /**
     * This only stores the value and notifies nothing. Cells already on screen show the old check
     * mark until they are bound again.
     */
    fun updateSelectedUrl(url: String) {
        selectedUrl = url
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_theme_item_layout, parent, false)
        val vh = ViewHolder(view)
        // The holder is reused for different rows, so the position is read from layoutPosition
        // when the tap happens, not captured at creation.
        vh.itemView.setOnClickListener {
            // When nothing is selected, the previous position falls back to 0, the hint row.
            val current = selectedUrl?.let {
                imageList.indexOf(it)
            } ?: 0

            // Tapping the selected cell clears the selection. Tapping any other cell selects its
            // URL.
            selectedUrl = if (selectedUrl == imageList[vh.layoutPosition]) {
                null
            } else {
                imageList[vh.layoutPosition]
            }
            // Both the old and the new row get the "check" payload, so only their check marks are
            // refreshed.
            notifyItemChanged(current, "check")
            notifyItemChanged(vh.layoutPosition, "check")
        }
        return vh
    }

    override fun getItemCount() = imageList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(imageList[position], position)
        // The container's params are cast to RecyclerView.LayoutParams, so it must be the item's
        // root view. The hint row gets a 25dp left margin and the others 2dp.
        val lp = holder.container?.layoutParams as RecyclerView.LayoutParams
        if(position == 0) {
            lp.setMargins(DisplayUtils.dpToPx(25f),0,0,0)
        } else {
            lp.setMargins(DisplayUtils.dpToPx(2f),0,0,0)
        }
        val layoutParams = holder.coverImage?.layoutParams!!
        // Cells are 1.3 times as tall as they are wide. For example, a width of 345 gives 448.5,
        // stored as 448.
        val maxHeight = (itemWidth * 1f) * 1.3
        layoutParams.height = maxHeight.toInt()
        layoutParams.width = itemWidth
        holder.coverImage?.layoutParams = layoutParams

        val hintParams = holder.hintView?.layoutParams!!
        // The hint strip is 0.267 of the cell width tall. For example, 345 gives 92.
        hintParams.height = (itemWidth * 1f * 0.267).toInt()
        hintParams.width = itemWidth
        holder.hintView?.layoutParams = hintParams

        if(position == 0) {
            holder.hintView?.visibility = View.VISIBLE
            holder.contentImage?.visibility = View.GONE
        } else {
            holder.hintView?.visibility = View.GONE
            holder.contentImage?.visibility = View.VISIBLE
        }

        bindImage(position, holder, context, layoutParams, maxHeight)
    }

    /**
     * Only the first payload is inspected. An empty payload list falls back to the full bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if(payloads[0] == "check") {
                if(TextUtils.equals(imageList[position], selectedUrl)) {
                    holder.checkMark?.visibility = View.VISIBLE
                } else {
                    holder.checkMark?.visibility = View.GONE
                }
            }
        }
    }



    private fun bindImage(
        position: Int,
        holder: ViewHolder,
        context: Context?,
        layoutParams: ViewGroup.LayoutParams,
        maxHeight: Double
    ) {
        // Sizes are read from the URL string, with index 0 used as width and index 1 as height.
        val whList = RegexUtils.parseWidthHeight(imageList[position])
        if(TextUtils.equals(imageList[position], selectedUrl)) {
            holder.checkMark?.visibility = View.VISIBLE
        } else {
            holder.checkMark?.visibility = View.GONE
        }
        val contentParams = holder.contentImage?.layoutParams!!
        val checkParams = holder.checkMark?.layoutParams!!
        // Copies the cover's computed width and height onto the check mark's params.
        checkParams.width = layoutParams.width
        checkParams.height = layoutParams.height
        holder.coverImage?.layoutParams = checkParams
        // With a known size, fit the content inside the item bounds; otherwise size it once the bitmap is loaded
        if(whList.isNotEmpty()) {
            var targetWidth = itemWidth
            var targetHeight = maxHeight.toInt()
            val localHeight = whList[1].toInt()
            val localWidth = whList[0].toInt()
            // The longer side is scaled to the cell, then the result is capped by the other bound.
            // For example, 600x800 in a 345x448 cell gives width 448/800*600 = 336, so the view is
            // 336x448. 800x600 gives height 345/800*600 = 258, so it is 345x258.
            if(localHeight> localWidth) {
                val ratio = (targetHeight * 1f / localHeight * 1f * localWidth).toInt()
                targetWidth = ratio.coerceAtMost(targetWidth)
            } else {
                val ratio = (targetWidth * 1f / localWidth * 1f * localHeight).toInt()
                targetHeight = ratio.coerceAtMost(targetHeight)
            }
            contentParams.height = targetHeight
            contentParams.width = targetWidth
            holder.contentImage?.layoutParams = contentParams
            // The view size is already set, so the image loads directly with no listener.
            Glide.with(context!!)
                .load(imageList[position])
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(CacheStrategy.AUTOMATIC)
                .into(holder.contentImage!!)
        } else {
        // With no size in the URL, the bitmap is loaded first so its real dimensions can drive the
        // same fitting rule.
        Glide.with(context!!)
            .asBitmap()
            .load(imageList[position])
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(CacheStrategy.AUTOMATIC)
            .addListener(object : GlideRequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // These are the same calculations as the URL-size branch, using the decoded
                    // bitmap's height and width.
                    var targetWidth = itemWidth
                    var targetHeight = maxHeight.toInt()
                    val height = resource?.height
                    val width = resource?.width
                    if(height!!> width!!) {
                        targetWidth = ((targetHeight * 1f / height * 1f * width).toInt()).coerceAtMost(targetWidth)
                    } else {
                        targetHeight = ((targetWidth * 1f / width * 1f * height).toInt()).coerceAtMost(targetHeight)
                    }
                    contentParams.height = targetHeight
                    contentParams.width = targetWidth
                    holder.contentImage?.layoutParams = contentParams
                    // Returning false lets Glide still put the bitmap into the target view after
                    // the size is applied.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide's normal path.
                    return false
                }
            })
            .into(holder.contentImage!!)
        }
        // Every row loads the same coverUrl. The placeholder is shown while loading and on error,
        // and dontAnimate skips the crossfade.
        Glide.with(context)
            .load(coverUrl)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(CacheStrategy.AUTOMATIC)
            .placeholder(R.drawable.bg_placeholder)
            .error(R.drawable.bg_placeholder)
            .dontAnimate()
            .into(holder.coverImage!!)
    }


    /**
     * Looks up the item's child views once per holder so binds can reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var coverImage: ImageView? = null
        var contentImage: ImageView? = null
        var checkMark: View? = null
        var hintView: View? = null
        var container: ViewGroup? = null
        init {
            coverImage = itemView.findViewById(R.id.iv_cover)
            contentImage = itemView.findViewById(R.id.iv_content)
            checkMark = itemView.findViewById(R.id.fl_check)
            hintView = itemView.findViewById(R.id.tv_hint)
            container = itemView.findViewById(R.id.cl_container)
        }
        fun bind(imageUrl: String, position: Int) {

        }
    }
}
