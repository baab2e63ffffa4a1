/*
 * Shows up to five top-selling products for the search page with a rank badge, image, title, price
 * and type name, and opens and reports a product when tapped. setItems replaces the list and
 * redraws. getItemCount caps rows at five, so bind's badge cases cover every position. A tap opens
 * productUrl before sending a page-click event and a product-card click event.
 */
package com.prisavex.fx.activity.home.search.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.search.model.HotProductBean
import com.prisavex.fx.databinding.ItemSalesProductViewBinding
import org.json.JSONObject
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.GlideImageLoader
import unnamed.StringUtils
import unnamed.WebNavigator

class SalesProductAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var items: List<HotProductBean> = emptyList()
  /**
   * Product images are drawn as squares of this size, the dp_60 dimension converted to whole
   * pixels.
   */
  private var imageSize = activity.resources.getDimension(R.dimen.dp_60).toInt()

  fun setItems(items: List<HotProductBean>) {
    this.items = items
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    // A list of 7 yields 5 rows, while lists of five or fewer show every item.
    return if (items.size > 5) 5 else items.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ProductViewHolder).bind(position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemSalesProductViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ProductViewHolder(binding)
  }

  inner class ProductViewHolder(val binding: ItemSalesProductViewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int) {
      val bean = items[position]
      GlideImageLoader.loadRoundedCornersImage(
        activity, bean.imgurl, imageSize, imageSize, 90, binding.icon
      )
      binding.titleText.text = bean.productTitle
      binding.priceText.text = StringUtils.trimDecimalZeros(bean.productStartPrice.toString())

      when (position) {
        0 -> binding.image.setImageResource(R.mipmap.ic_badge_11)
        1 -> binding.image.setImageResource(R.mipmap.ic_badge_12)
        2 -> binding.image.setImageResource(R.mipmap.ic_badge_13)
        3 -> binding.image.setImageResource(R.mipmap.ic_badge_4)
        4 -> binding.image.setImageResource(R.mipmap.ic_badge_5)
      }
      binding.subtitleText.text = bean.getProductTypeName_2()
      itemView.setOnClickListener { ///详情
        // If openUrl throws, the catch skips both tracking calls, and because the two tracking
        // calls run in order, a failure in the first stops the second.
        try {
          WebNavigator.openUrl(activity, bean.productUrl, "")
          HomeSensors.trackPageClick(
              "SearchPage",
              "SearchPage_Billboard",
              "SalesProductCard",
              bean.productCode,
              bean.productTitle
          )
          trackProductClick(bean)
        } catch (ex: Exception) {
          ex.printStackTrace()
        }
      }
    }

  }


  /**
   * Emits one click event whose page, module and element fields are fixed and whose product fields
   * come from bean; null values are left out, because org.json's put removes a key when given
   * null.
   */
  fun trackProductClick(bean: HotProductBean?) {
    try {
      val eventParams = JSONObject()
      eventParams
        .put("page_name","SearchPage")
        .put("page_title","SearchPage")
        .put("module_code","SearchPage_Billboard")
        .put("module_name","搜索页_排行榜")
        .put("element_code","SalesProductCard")
        .put("element_name","销量排行商品卡")
        .put("content_id", bean?.productCode)
        .put("content_name", bean?.productTitle)
        .put("product_id", bean?.productCode)
        .put("product_name", bean?.productTitle)
        .put("category_id",bean?.getProductTypeId())
        .put("category_name",bean?.getProductTypeName_2())

      SensorsUtils.trackAppClick("SearchPageBillboardProductCardClick_TCAPP",eventParams)
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }
}
