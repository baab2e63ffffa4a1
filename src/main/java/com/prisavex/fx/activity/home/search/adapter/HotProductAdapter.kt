/*
 * Shows up to five ranked search-page products, each with a position badge, image, name, price and
 * an optional count line, and reports taps. setItems replaces the whole list and redraws.
 * getItemCount caps the rows at five, which keeps every position inside the five badge cases in
 * bind. A tap opens the product URL and then sends two analytics events, the second built by
 * trackProductClick.
 */
package com.prisavex.fx.activity.home.search.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.ProductBean
import com.prisavex.fx.databinding.ItemHotProductViewBinding
import org.json.JSONObject
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.GlideImageLoader
import unnamed.StringUtils
import unnamed.WebNavigator

class HotProductAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ContentBean> = emptyList()
    /**
     * The dp_60 dimension converted to pixels and cut to an Int, used as both width and height of
     * every product image.
     */
    private var imageSize = activity.resources.getDimension(R.dimen.dp_60).toInt()

    fun setItems(items: List<ContentBean>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 8 items give 5 rows and 3 items give 3.
        return if (items.size > 5) 5 else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHotProductViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    inner class ProductViewHolder(val binding: ItemHotProductViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val bean: ContentBean? = items[position]
            val data = bean?.contentInfo
            // Rows whose bean has no contentInfo are left as the view holder already was, with no
            // new text, image or click listener.
            if (bean != null && data != null) {
                GlideImageLoader.loadRoundedCornersImage(
                    activity, data.imgUrl, imageSize, imageSize, 90, binding.imageView
                )
                binding.countText.text = data.productName
                binding.priceText.text = StringUtils.trimDecimalZeros(data.price.toString())
                val subtitle = bean.subtitle
                if (subtitle != null) {
                    // Only the second segment is shown, followed by a fixed suffix: a subtitle of
                    // "a|120" yields "120" plus the suffix, and one with no "|" leaves nameText
                    // unchanged.
                    val list = subtitle.split("|")
                    if (list.size > 1) {
                        binding.nameText.text = "${list.get(1)}人收藏"
                    }
                }

                when (position) {
                    0 -> binding.badgeImage.setImageResource(R.mipmap.ic_badge_1)
                    1 -> binding.badgeImage.setImageResource(R.mipmap.ic_badge_2)
                    2 -> binding.badgeImage.setImageResource(R.mipmap.ic_badge_3)
                    3 -> binding.badgeImage.setImageResource(R.mipmap.ic_badge_4)
                    4 -> binding.badgeImage.setImageResource(R.mipmap.ic_badge_5)
                }
                itemView.setOnClickListener { ///详情
                    // The three calls share one try, so if opening the URL throws, neither
                    // tracking event is sent, and a failure in the first tracking call stops the
                    // second.
                    try {
                        WebNavigator.openUrl(activity, bean.jumpParames?.product_url, "")
                        HomeSensors.trackOperationClick("SearchPage",bean)
                        trackProductClick(bean.contentInfo)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }

    }

    /**
     * Sends one click event whose page, module and element fields are fixed and whose content,
     * product and category fields come from the product's id, name and parent type.
     */
    fun trackProductClick(bean: ProductBean?) {
        try {
            val eventParams = JSONObject()
            // org.json's put removes the key when given null, so a null bean or a null field
            // leaves that key out of the event instead of storing null.
            eventParams
                .put("page_name","SearchPage")
                .put("page_title","SearchPage")
                .put("module_code","SearchPage_Billboard")
                .put("module_name","搜索页_排行榜")
                .put("element_code","HotProductCard")
                .put("element_name","热度排行商品卡")
                .put("content_id", bean?.productId)
                .put("content_name", bean?.productName)
                .put("product_id", bean?.productId)
                .put("product_name", bean?.productName)
                .put("category_id",bean?.parentProductType)
                .put("category_name",bean?.parentProductTypeName)

            SensorsUtils.trackAppClick("SearchPageBillboardProductCardClick_TCAPP",eventParams)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
