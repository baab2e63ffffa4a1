/*
 * Binds up to four Product cards. Each card shows an image, name, prices, a category badge and
 * promotion tags, and a tap opens the product detail URI through WebNavigator. Each view holder's
 * init recomputes the shared itemWidth from screen width minus a margin, and applyPriceTags later
 * reads that width. applyPriceTags is posted to discountText, so it runs on a later message-loop
 * pass rather than inside bind. There it sets discount and VIP tag visibility and chooses whether
 * tagsFooter stacks vertically or lies in a row.
 */
package com.prisavex.fx.activity.mine.balance.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.mine.balance.model.Product
import com.prisavex.fx.databinding.ItemBalanceProductViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.GlideImageLoader
import unnamed.StringUtils
import com.prisavex.fx.activity.home.search.adapter.ProductTagAdapter
import unnamed.WebNavigator

class BalanceProductAdapter(val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by all holders: written in each holder's init and read in applyPriceTags. It stays 0
     * until the first holder is created.
     */
    private var itemWidth = 0
    private var products: List<Product> = ArrayList()
    fun setProducts(products: List<Product>) {
        this.products = products
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Caps the list at four cards; shorter lists show as many cards as they have products.
        return if (products.size>4)4 else products.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val cityViewHolder = viewHolder as CityViewHolder
        cityViewHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.item_balance_product_view, parent, false)
        val binding = ItemBalanceProductViewBinding.bind(view)
        return CityViewHolder(binding)
    }

    inner class CityViewHolder(private val binding: ItemBalanceProductViewBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Edge length in pixels for the square product image, taken from dimen_92_dip. It is
         * passed as both width and height to the image loader.
         */
        private val imageSize: Int

        init {
            val screenWidth = activity.resources.displayMetrics.widthPixels
            itemWidth =
                screenWidth - activity.resources.getDimension(R.dimen.balance_product_margin).toInt()
            imageSize = activity.resources.getDimension(R.dimen.dimen_92_dip).toInt()
        }

        fun getBinding(): ItemBalanceProductViewBinding {
            return binding
        }

        fun bind(position: Int) {
            val product = products[position]
            binding.originalPriceText.text = product.productName
            GlideImageLoader.loadSizedOrGifInline(
                activity, product.imgUrl, imageSize, imageSize, 90, binding.imageView
            )
            // Prices become strings through "" + and then go through StringUtils.trimDecimalZeros.
            // The strikethrough price below gets a ¥ prefix; the start price does not.
            binding.extraPriceText.text = StringUtils.trimDecimalZeros("" + product.startPrice)
            // Hidden when strikethroughPrice is 0 or negative. The text and strike-through paint
            // flags are still set in either case.
            binding.subtitleText.visibility =
                if (product.strikethroughPrice > 0) View.VISIBLE else View.GONE
            binding.subtitleText.text =
                "¥" + StringUtils.trimDecimalZeros("" + product.strikethroughPrice)
            binding.subtitleText.paint.flags =
                Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            // The badge text falls back in three steps: categoryInfo.categoryName, then
            // categoryInfo.parentProductTypeName, then the product's own parentProductTypeName.
            // Each step is taken only if the previous value is null or flagged by
            // StringUtils.isBlank. If all three fail, the badge is hidden.
            var prodTypeName =
                if (product.categoryInfo == null) null else product.categoryInfo!!.categoryName
            if (prodTypeName == null || StringUtils.isBlank(prodTypeName)) {
                prodTypeName = if (product.categoryInfo == null) null else product.categoryInfo!!.parentProductTypeName
            }
            if (prodTypeName == null || StringUtils.isBlank(prodTypeName)) {
                prodTypeName = product.parentProductTypeName
            }
            binding.badgeText.visibility =
                if (prodTypeName == null || StringUtils.isBlank(prodTypeName)) View.GONE else View.VISIBLE
            binding.badgeText.text = prodTypeName
            // tagsFooter shows only when subSaleAmt is positive and vipProductTag is non-null and
            // not flagged by StringUtils.isBlank. applyPriceTags then decides discountText,
            // countText and the footer's orientation.
            if (product.subSaleAmt > 0 && product.vipProductTag != null && !StringUtils.isBlank(
                    product.vipProductTag
                )
            ) {
                binding.tagsFooter.visibility = View.VISIBLE
            } else {
                binding.tagsFooter.visibility = View.GONE
            }
            // The holder is passed along so the posted task writes into this row's views, using
            // the product captured at this bind.
            binding.discountText.post(Runnable { applyPriceTags(product, this@CityViewHolder) })
            if (product.tags.isNullOrEmpty()) {
                binding.tagLayout.visibility = View.GONE
            } else {
                // A new ProductTagAdapter is made on every bind. Tags are limited to one row.
                val tagAdapter = ProductTagAdapter<String>(activity)
                binding.tagLayout.setTagRows(1)
                binding.tagLayout.setTagCheckedMode(0)
                binding.tagLayout.setAdapter(tagAdapter)
                tagAdapter.clearAndAddAll(product.tags)
                binding.tagLayout.visibility = View.VISIBLE
            }
            // The existing params object is changed in place, copying tagsContainer's layout-param
            // height onto footerLayout.
            val params = binding.footerLayout.layoutParams
            params.height = binding.tagsContainer.layoutParams.height
            itemView.setOnClickListener(View.OnClickListener { v: View? ->
                WebNavigator.openUrl(
                    this@BalanceProductAdapter.activity, product.productDetailUri, ""
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
        }
    }

    /**
     * item is asserted non-null with !!, so a null product throws. A positive subSaleAmt shows 优惠¥
     * followed by the trimmed amount; otherwise discountText is hidden.
     */
    private fun applyPriceTags(item: Product?, holder: CityViewHolder) {
        if (item!!.subSaleAmt > 0) {
            holder.getBinding().discountText.visibility = View.VISIBLE
            holder.getBinding()
                .discountText.text = "优惠¥" + StringUtils.trimDecimalZeros("" + item.subSaleAmt)
        } else {
            holder.getBinding().discountText.visibility = View.GONE
        }
        if (item.vipSalesTag != null && !StringUtils.isBlank(item.vipSalesTag)) {
            holder.getBinding().countText.visibility = View.VISIBLE
            holder.getBinding().countText.text = item.vipSalesTag
            // UNSPECIFIED specs measure discountText and tagsFooter at their natural size, with no
            // limit from the parent.
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            holder.getBinding().discountText.measure(w, h)
            holder.getBinding().tagsFooter.measure(w, h)
            val shopTextWidth = holder.getBinding().titleText.width
            // This is the space left beside the title. For example, itemWidth 1000 with a
            // 600-pixel titleText leaves 400. A footer measured at 400 or more then stacks
            // vertically, and one at 399 stays horizontal.
            val dateTextWidth = itemWidth - shopTextWidth
            if (holder.getBinding().tagsFooter.measuredWidth >= dateTextWidth) { //堆叠起来显示
                holder.getBinding().tagsFooter.orientation = LinearLayout.VERTICAL
            } else {
                holder.getBinding().tagsFooter.orientation = LinearLayout.HORIZONTAL
            }
        } else {
            holder.getBinding().countText.visibility = View.GONE
        }
    }
}
