/*
 * Shows up to three recommended products on the payment result page. Each card has an image, a
 * title, prices and a tag showing the share of users who chose the product. setProducts replaces
 * the list and redraws, and ProductViewHolder.bind maps one HotProductBean onto the item's view
 * binding. A tap sends a page-click event through HomeSensors, then a click event with product and
 * category properties through reportProductClick, and finally opens productUrl with WebNavigator.
 */
package com.prisavex.fx.activity.pay.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.R
import com.prisavex.fx.activity.home.search.model.HotProductBean
import com.prisavex.fx.databinding.ItemRecommendProductViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import org.json.JSONObject

import com.prisavex.fx.fragment.home.sensors.HomeSensors
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.GlideImageLoader
import unnamed.StringUtils
import unnamed.WebNavigator

// 支付结果页 - 猜你喜欢 -
class RecommendProductAdapter(mAc: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity = mAc
    /**
     * Starts as an empty list rather than null, so getItemCount and bind need no null checks.
     */
    private var products: List<HotProductBean> = ArrayList()
    /**
     * A single dimension is used as both the width and the height of each loaded image, so every
     * card requests a square image.
     */
    private val itemWidth = mAc.resources.getDimension(R.dimen.dpx_88_5).toInt()

    fun setProducts(newProducts: List<HotProductBean>) {
        products = newProducts
        notifyDataSetChanged()
    }

    /**
     * 绑定holder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productViewHolder = holder as ProductViewHolder
        productViewHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRecommendProductViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    /**
     * Caps the count at three: five products give 3 cards, and two give 2.
     */
    override fun getItemCount(): Int = if (products.size <= 3) {
        products.size
    } else {
        3
    }

    /**
     * 定义holder
     */
    inner class ProductViewHolder(private val binding: ItemRecommendProductViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(i: Int) {
            val item = products[i]
            GlideImageLoader.loadRoundedCornersImage(activity, item.imgurl, itemWidth, itemWidth, 90, binding.icon)
            // The view ids do not match the fields they show: the price view gets the title,
            // subtitle gets the formatted start price, and oldPrice gets the parent type name.
            binding.price.text = item.productTitle
            binding.subtitle.text = StringUtils.trimDecimalZeros(item.productStartPrice.toString())
            binding.oldPrice.text = item.parentProductTypeName
            // The tag appears only for a rate that is non-empty and not "0"; for example, "35%" is
            // shown as "35%用户选择".
            if (!item.orders_rate.isNullOrEmpty() && item.orders_rate != "0") {
                binding.tag.text = "${item.orders_rate}用户选择"
                binding.tag.visibility = View.VISIBLE
            } else {
                binding.tag.visibility = View.GONE
            }
            // A positive original price is shown struck through with a ¥ prefix. Otherwise the
            // text is cleared so a recycled card shows no stale price.
            if (item.originalPrice > 0.0) {
                binding.title.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.title.text = "¥${StringUtils.trimDecimalZeros(item.originalPrice.toString())}"
            } else {
                binding.title.text = ""
            }

            itemView.setOnClickListener {
                // Both tracking calls and the navigation share one try block, so if trackPageClick
                // throws, reportProductClick and the navigation are skipped. The auto-track report
                // below still runs.
                try {
                    HomeSensors.trackPageClick("PayResultPage",
                        "PayResultPage_ProductRecommend",
                        "RecommendProductCard",
                        item.productCode,
                        item.productTitle
                    )
                    reportProductClick(item)
                    WebNavigator.navigate(activity, item.productUrl, "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Builds the event properties from fixed page, module and element codes plus the product's
     * code, title and category, then sends them as the event
     * PayResultPageRecommendProductCardClick_TCAPP. A null bean passes null for every product
     * field. Any exception is printed and not rethrown.
     */
    fun reportProductClick(bean: HotProductBean?) {
        try {
            val jsonObject = JSONObject()
            // JSONObject.put returns the same object, which is what lets these calls chain onto
            // one instance.
            jsonObject.put("page_name", "PayResultPage")
                .put("page_title", "PayResultPage")
                .put("module_code", "PayResultPage_ProductRecommend")
                .put("module_name", "支付结果页_商品推荐")
                .put("element_code", "RecommendProductCard")
                .put("element_name", "推荐商品卡")
                .put("content_id", bean?.productCode)
                .put("content_name", bean?.productTitle)
                .put("product_id", bean?.productCode)
                .put("product_name", bean?.productTitle)
                .put("category_id", bean?.getProductTypeId())
                .put("category_name", bean?.getProductTypeName_2())
            SensorsUtils.trackAppClick("PayResultPageRecommendProductCardClick_TCAPP", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
