/*
 * Renders one order row: the product name and rounded image from the first order item, then an
 * action label, a price and a secondary line whose content and visibility depend on orderStatus.
 * When there is no secondary line, the status text is centered vertically; when there is one, it
 * is pinned to the top. This is done by swapping RelativeLayout rules on its layout params and
 * writing them back. Shared sizes and colors live in the companion object and are computed once.
 */
package com.prisavex.fx.fragment.mine.vh

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.R
import com.prisavex.fx.activity.mine.order.model.OrderEntityV2
import com.prisavex.fx.app.App
import com.prisavex.fx.databinding.LayoutOrderItemBinding

import unnamed.DisplayUtils
import unnamed.GlideImageLoader
import com.prisavex.fx.util.gradientdrawable.GradientDrawableBuilder
import unnamed.StringUtils

class MineOrderLayoutViewHolder(var binding: LayoutOrderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Initialized once per process on first use. imageSize reads App.instance resources, so the
     * application instance must exist before the first holder is created.
     */
    companion object {
        val cornerRadius = DisplayUtils.dpToPx(50f).toFloat()
        val highlightColor = Color.parseColor("#FF6633")

        var imageSize = App.instance.resources.getDimension(R.dimen.dp_140).toInt()
    }

    /**
     * The background is set once per holder rather than on each bind because it doesn't depend on
     * the order. It is a highlightColor fill with all eight radii (x and y for each of the four
     * corners) set to 50 dp.
     */
    init {
        binding.leftLayout.background =
            GradientDrawableBuilder().setColor(highlightColor).setCorners(
                floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                )
            ).build()
    }

    @SuppressLint("SetTextI18n")
    fun bindOrder(orderEntity: OrderEntityV2) {
        // Only the first order item is shown. When orderItems is null or empty, the title becomes
        // empty and an empty URL is passed to the image loader.
        val goods = orderEntity.orderItems?.firstOrNull()
        val title = goods?.productName ?: ""
        binding.statusView.text = title
        GlideImageLoader.loadRoundedCornersImage(
            itemView.context, goods?.productPicUrl ?: "",
            imageSize, imageSize, 90,
            binding.iconView
        )

        binding.leftLayout.visibility = View.VISIBLE

        // The cast assumes statusView sits in a RelativeLayout; any other parent would throw
        // ClassCastException.
        val statusLp = binding.statusView.layoutParams as RelativeLayout.LayoutParams
        // Action text and hint line depend on the order status
        when (orderEntity.orderStatus) {
            "UN_PAID" -> {
                binding.actionLayout.visibility = View.VISIBLE
                binding.statusView.maxLines = 1

                val price = orderEntity.orderPrice
                // The price is shown only when orderPrice has text, formatted by
                // truncateToTwoDecimals with a yen prefix.
                if (price.isNullOrBlank()) {
                    binding.priceView.visibility = View.GONE
                } else {
                    binding.priceView.visibility = View.VISIBLE
                    binding.priceView.text = "¥" + StringUtils.truncateToTwoDecimals(orderEntity.orderPrice)
                }
                binding.titleView.text = "去支付"
                val paidDeadline = orderEntity.paidDeadline
                // Without a deadline there is no secondary line, so statusView moves from top
                // alignment to vertical center. Each branch removes the opposite rule first,
                // because otherwise both rules would stay set.
                if (paidDeadline.isNullOrBlank()) {
                    statusLp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                    statusLp.addRule(RelativeLayout.CENTER_VERTICAL)
                    binding.countView.visibility = View.GONE
                } else {
                    binding.countView.visibility = View.VISIBLE
                    binding.countView.text = "截止 " + orderEntity.paidDeadline
                    statusLp.removeRule(RelativeLayout.CENTER_VERTICAL)
                    statusLp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
            }
            "UN_RESERVE" -> {
                binding.titleView.text = "去预约"
                binding.priceView.visibility = View.GONE

                val appointmentDeadline = orderEntity.appointmentDeadline
                // Unlike UN_PAID, a missing deadline here hides the whole action area and allows
                // two lines of status text. countView becomes INVISIBLE, which keeps its space,
                // rather than GONE.
                if (appointmentDeadline.isNullOrBlank()) {
                    statusLp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                    statusLp.addRule(RelativeLayout.CENTER_VERTICAL)
                    binding.statusView.maxLines = 2
                    binding.actionLayout.visibility = View.GONE
                    binding.countView.visibility = View.INVISIBLE
                } else {
                    binding.actionLayout.visibility = View.VISIBLE
                    binding.statusView.maxLines = 1
                    binding.countView.visibility = View.VISIBLE
                    binding.countView.text = "有效期至 " + orderEntity.appointmentDeadline
                    statusLp.removeRule(RelativeLayout.CENTER_VERTICAL)
                    statusLp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
            }
            else -> {
                // Every status other than UN_PAID and UN_RESERVE lands here. It uses logisticsInfo
                // as the secondary line, with the same layout switch as UN_RESERVE.
                binding.statusView.maxLines = 2
                binding.titleView.text = "去查看"
                binding.priceView.visibility = View.GONE
                val logisticsInfo = orderEntity.logisticsInfo
                if (logisticsInfo.isNullOrBlank()) {
                    statusLp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                    statusLp.addRule(RelativeLayout.CENTER_VERTICAL)
                    binding.statusView.maxLines = 2
                    binding.actionLayout.visibility = View.GONE
                    binding.countView.visibility = View.INVISIBLE
                } else {
                    binding.actionLayout.visibility = View.VISIBLE
                    binding.statusView.maxLines = 1
                    binding.countView.visibility = View.VISIBLE
                    binding.countView.text = orderEntity.logisticsInfo
                    statusLp.removeRule(RelativeLayout.CENTER_VERTICAL)
                    statusLp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
            }
        }
        // Writing the params back makes the view apply the changed rules and request a new layout.
        binding.statusView.layoutParams = statusLp
    }

    fun setExpanded(expanded: Boolean) {

    }
}
