/*
 * Shows each ContentBean as a fixed-size card with an image, a title, a subtitle, an English title
 * and two parsed colours. The card size is worked out once in init from the screen width, and bind
 * applies it to both the container and the image on every bind. Tapping a card hands its bean to
 * trackOperationClickAndOpenPage, which comes from HomeBaseAdapter.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.ItemUrbanMicroVacationLayoutBinding
import com.prisavex.fx.util.FxColorUtil
import com.prisavex.fx.util.image.FxImageLoader

class HomeMicroVacationAdapter(private val listData: List<ContentBean>, val context: Context) :
    HomeBaseAdapter<HomeMicroVacationAdapter.ItemMicroVacationHolder>() {

    var paddingStart: Int = 0
    var itemWidth = 0;
    var itemHeight = 0;

    init {
        val displayMetric = context.resources.displayMetrics
        paddingStart = context.resources.getDimensionPixelSize(R.dimen.dim30).toInt()
        val dimension: Float = context.resources.getDimension(R.dimen.dim60)
        // The width left after subtracting dim60 is split into 3.5 card widths. For example, with
        // 1080 px and a 180 px dim60, this gives 900 / 3.5 = 257.
        itemWidth = ((displayMetric.widthPixels - dimension) / 3.5).toInt()
        // Integer arithmetic keeps a 190:240 width-to-height ratio, so a width of 257 gives a
        // height of 61680 / 190 = 324.
        itemHeight = (itemWidth * 240 / 190)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeMicroVacationAdapter.ItemMicroVacationHolder {
        val binding = ItemUrbanMicroVacationLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemMicroVacationHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemMicroVacationHolder, position: Int) {
        holder.bind(listData[position], position)
    }

    override fun getItemCount(): Int {
        return listData.size
    }


    inner class ItemMicroVacationHolder(val itemBinding: ItemUrbanMicroVacationLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {


        fun bind(item: ContentBean, position: Int) {
            // The sizes are set on every bind, which keeps the dimensions from init fixed whatever
            // the layout file declares.
            itemBinding.itemBrandRecommendationIconLayout.layoutParams.width = itemWidth
            itemBinding.itemBrandRecommendationIconLayout.layoutParams.height = itemHeight
            itemBinding.itemBrandRecommendationIcon.layoutParams.width = itemWidth
            itemBinding.itemBrandRecommendationIcon.layoutParams.height = itemHeight
            val cusFields = item.customFields
            if (item.themePicUri.isNullOrEmpty()) {
                // With no image URI, setImageResource(0) clears the image so a recycled holder
                // does not keep the previous card's picture.
                itemBinding.itemBrandRecommendationIcon.setImageResource(0)
            } else {
                // The image is requested at the card's own pixel size with Glide's HIGH priority.
                FxImageLoader.displayImageByType(context, item.themePicUri, itemWidth, itemHeight, Priority.HIGH, itemBinding.itemBrandRecommendationIcon)
            }

            itemBinding.itemHomeHolidaySubTitle.text = item.subtitle
            itemBinding.itemHomeHolidayTitle.text = item.title
            itemBinding.itemHomeHolidayETitle.text = cusFields?.english_title
            // Each parse call pairs the item's optional colour string with R.color.color_fefefe,
            // and this pairing also covers the case where customFields is null.
            itemBinding.itemHomeHolidayETitle.setTextColor(FxColorUtil.parseColor(cusFields?.english_title_Color, R.color.color_fefefe))
            itemBinding.itemBrandRecommendationIconLayout.setOnClickListener {
                // The bean is read from listData at the position captured when the card was bound.
                trackOperationClickAndOpenPage(listData[position])
            }
            itemBinding.itemBrandRecommendationIcon.setBackgroundColor(FxColorUtil.parseColor(cusFields?.color, R.color.color_fefefe))
        }

    }

}
