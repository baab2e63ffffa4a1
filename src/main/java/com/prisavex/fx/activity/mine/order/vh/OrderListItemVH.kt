/*
 * Fills one order card in a RecyclerView from an OrderEntityV2. bindOrder writes the merchant,
 * goods, counts and amount, then calls bindStatus. bindStatus turns the orderStatus string into
 * three small codes, which pick the action button, the time row and the deadline hint through
 * bindActionButton, bindTimeRow and bindDeadlineHint. Each bind sets the visibility of every
 * optional block, so a recycled holder does not keep the previous order's rows.
 */
package com.prisavex.fx.activity.mine.order.vh

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prisavex.fx.activity.mine.order.model.OrderEntityV2
import com.prisavex.fx.databinding.LayoutMyOrderItemBinding

import com.prisavex.fx.util.gradientdrawable.GradientDrawableBuilder
import unnamed.DisplayUtils
import unnamed.StringUtils

class OrderListItemVH(var binding: LayoutMyOrderItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindOrder(order: OrderEntityV2): Unit {
        // set merchant view.
        binding.rightAction.text = order.merchantName ?: ""

        // set goods view.
        val productEntities = order.orderItems ?: arrayListOf()
        // A null orderItems becomes an empty list, so bindGoods always receives a list; travelTime
        // and afterSaleTypeName are passed through as they are.
        binding.goodsView.bindGoods(productEntities,order.travelTime,order.afterSaleTypeName)

        // set goods count.
        // count product count and package count.
        var goodsCountText = ""
        // Example: 3 products and 2 packages give "共计3件 2个包裹"; a count of 0 drops its part, and
        // both at 0 leave the text empty.
        if (order.productCount > 0) {
            goodsCountText += "共计${order.productCount}件 "
        }
        if (order.packageCount > 0) {
            goodsCountText += "${order.packageCount}个包裹"
        }
        binding.statusText.text = goodsCountText

        // set order price.
        when (order.orderStatus) {
            "REFUND_COMPLETE", "AFTER_SALES_ING", "AFTER_SALES_COMPLETE", "AFTER_SALES_CLOSED" -> {
                // set refund amount.
                binding.leftCancel.text = "退款金额"
                binding.leftConfirm.text = StringUtils.formatTwoDecimals(StringUtils.toDoubleOrZero(order.refundAmount))
            }

            else -> {
                // set order amount.
                binding.leftCancel.text = "合计"
                binding.leftConfirm.text = StringUtils.formatTwoDecimals(StringUtils.toDoubleOrZero(order.orderPrice))
            }
        }
        // The background is rebuilt on each bind: a #F9FAFB fill with a 50dp corner radius for the
        // block that bindDeadlineHint shows or hides.
        binding.detailLayout.background = GradientDrawableBuilder().setColor(Color.parseColor("#F9FAFB")).setCorner(DisplayUtils.dpToPx(50f).toFloat()).build()

        // Runs last and owns the status label, its color and the three optional rows.
        bindStatus(order)

    }

    /**
     * Example: "UN_PAID" gives button 1, time row 1 and deadline hint 1, while "AFTER_SALES_ING"
     * gives button 0, time row 2 and no hint. Statuses not listed keep the defaults (detail
     * button, order time, no hint) and leave the label color as an earlier bind set it.
     */
    fun bindStatus(v: OrderEntityV2): Unit {
        // extract order status.
        val orderStatus = v.orderStatus
        val orderStatusName = v.orderStatusName
        val groupStatusName = v.groupStatusName
        // A null or blank groupStatusName shows only orderStatusName; otherwise groupStatusName
        // "A" and orderStatusName "B" show as "A，B" with a full-width comma.
        val orderActionLabel = 
            if (groupStatusName == null || groupStatusName.isBlank()) {
                orderStatusName
            } else {
                v.groupStatusName + "，" + orderStatusName
            }
        binding.time.text = orderActionLabel
        // Hidden by default; only "UN_RECEIVED" with non-blank logisticsInfo shows it again, so a
        // recycled row never keeps old logistics text.
        binding.actionLayout.visibility = View.GONE

        // 0-查看详情 1-立即支付 2-立即预约.
        var actionButtonStatus = 0

        // 1-展示下单时间 2-展示申请时间 其他-隐藏.
        var orderTimeStatus = 1

        // 0-无 1-支付截止 2-预约截止.
        var deadlineHintStatus = 0
        when (orderStatus) {
            "UN_PAID" -> {
                binding.time.setTextColor(Color.parseColor("#FF6600"))
                actionButtonStatus = 1
                deadlineHintStatus = 1
            }

            "UN_RESERVE" -> {
                binding.time.setTextColor(Color.parseColor("#FF6600"))
                actionButtonStatus = 2
                deadlineHintStatus = 2
            }

            "IN_PROGRESS" -> {
                binding.time.setTextColor(Color.parseColor("#FF6600"))
            }

            "UN_DELIVERED" -> {
                binding.time.setTextColor(Color.parseColor("#FF6600"))
            }

            "UN_RECEIVED" -> {
                binding.time.setTextColor(Color.parseColor("#FF6600"))
                val logisticsInfo = v.logisticsInfo
                if (logisticsInfo != null && !logisticsInfo.isBlank()) {
                    binding.actionLayout.visibility = View.VISIBLE
                    binding.priceText.text = v.logisticsInfo
                }
            }

            "COMPLETE" -> {
                binding.time.setTextColor(Color.parseColor("#333333"))
            }

            "EXPIRED" -> {
                binding.time.setTextColor(Color.parseColor("#333333"))
            }

            "CANCELING" -> {
                binding.time.setTextColor(Color.parseColor("#333333"))
            }

            "CANCELLED" -> {
                binding.time.setTextColor(Color.parseColor("#333333"))
            }

            "REFUNDED" -> {
                binding.time.setTextColor(Color.parseColor("#333333"))
            }

            "REFUNDING" -> {
                binding.time.setTextColor(Color.parseColor("#333333"))
            }

            "AFTER_SALES_CLOSED" -> {
                binding.time.setTextColor(Color.parseColor("#333333"))
                orderTimeStatus = 2
            }

            "REFUND_COMPLETE" -> {
                binding.time.setTextColor(Color.parseColor("#333333"))
                orderTimeStatus = 2
            }

            "AFTER_SALES_ING" -> {
                binding.time.setTextColor(Color.parseColor("#FF6600"))
                orderTimeStatus = 2
            }

            "AFTER_SALES_COMPLETE" -> {
                binding.time.setTextColor(Color.parseColor("#333333"))
                orderTimeStatus = 2
            }
        }

        // The three helpers write disjoint views, so their order does not change the result.
        bindActionButton(actionButtonStatus)
        bindTimeRow(orderTimeStatus, v)
        bindDeadlineHint(deadlineHintStatus, v)
    }

    /**
     * The tag ("info", "pay", "book", or empty when hidden) records which action the visible
     * button stands for; bindStatus passes only 0, 1 or 2, so it never reaches the hiding branch.
     */
    fun bindActionButton(actionStatus: Int): Unit {
        val radius = DisplayUtils.dpToPx(35f).toFloat()
        when (actionStatus) {
            0 -> {
                binding.countText.visibility = View.VISIBLE
                binding.countText.text = "查看详情"
                binding.countText.tag = "info"
                binding.countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                binding.countText.setTextColor(Color.parseColor("#333333"))
                // The detail button uses 14sp dark text with an outline stroke of width 1 in
                // #E6E6E6; pay and book share a filled #FF6633 pill with 13sp white text.
                binding.countText.background = GradientDrawableBuilder()
                    .setCorner(radius)
                    .setStokeColor(Color.parseColor("#E6E6E6"))
                    .setStokeWidth(1)
                    .build()
            }
            1 -> {
                binding.countText.visibility = View.VISIBLE
                binding.countText.text = "立即支付"
                binding.countText.tag = "pay"
                binding.countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f)
                binding.countText.setTextColor(Color.parseColor("#ffffff"))
                binding.countText.background = GradientDrawableBuilder()
                    .setCorner(radius)
                    .setColor(Color.parseColor("#FF6633"))
                    .build()
            }
            2 -> {
                binding.countText.visibility = View.VISIBLE
                binding.countText.text = "立即预约"
                binding.countText.tag = "book"
                binding.countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f)
                binding.countText.setTextColor(Color.parseColor("#ffffff"))
                binding.countText.background = GradientDrawableBuilder()
                    .setCorner(radius)
                    .setColor(Color.parseColor("#FF6633"))
                    .build()
            }
            else -> {
                // hide action button.
                binding.countText.tag = ""
                binding.countText.visibility = View.GONE
            }
        }
    }

    /**
     * Shows detailLayout only for code 1 or 2 with a non-blank deadline. Span offsets follow the
     * fixed prefix: "请您于" has 3 characters, so the deadline starts at index 3, and "即将到期，请您于" has
     * 8, so it starts at 8. Changing either sentence means changing these offsets.
     */
    fun bindDeadlineHint(deadlineStatus: Int, v: OrderEntityV2): Unit {
        when (deadlineStatus) {
            1 -> {
                if (v.paidDeadline.isNullOrBlank()) {
                    binding.detailLayout.visibility = View.GONE
                } else {
                    binding.detailLayout.visibility = View.VISIBLE
                    val spanHint = SpannableString("请您于" + v.paidDeadline + "前完成支付，超时将取消订单")
                    val precursorSpan = ForegroundColorSpan(Color.parseColor("#666666"))
                    spanHint.setSpan(precursorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val timeSpan = ForegroundColorSpan(Color.parseColor("#FF6600"))
                    // The !! holds because the isNullOrBlank check above was false; for a
                    // 5-character deadline the orange span covers 3 to 9 and the trailing grey
                    // span starts at 10.
                    spanHint.setSpan(timeSpan, 3, 3 + v.paidDeadline!!.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val attachSpan = ForegroundColorSpan(Color.parseColor("#666666"))
                    spanHint.setSpan(attachSpan, 3 + v.paidDeadline!!.length + 2, spanHint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.titleText.text = spanHint
                }
            }
            2 -> {
                if (v.appointmentDeadline.isNullOrBlank()) {
                    binding.detailLayout.visibility = View.GONE
                } else {
                    binding.detailLayout.visibility = View.VISIBLE
                    val spanHint = SpannableString("即将到期，请您于" + v.appointmentDeadline + "前完成预约")
                    val precursorSpan = ForegroundColorSpan(Color.parseColor("#666666"))
                    spanHint.setSpan(precursorSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val timeSpan = ForegroundColorSpan(Color.parseColor("#FF6600"))
                    // Same scheme shifted to start at 8: a 5-character deadline is colored from 8
                    // to 14, and the grey tail starts at 15.
                    spanHint.setSpan(timeSpan, 8, 8 + v.appointmentDeadline!!.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val attachSpan = ForegroundColorSpan(Color.parseColor("#666666"))
                    spanHint.setSpan(attachSpan, 8 + v.appointmentDeadline!!.length + 2, spanHint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.titleText.text = spanHint
                }
            }
            else -> {
                binding.detailLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Code 1 shows "下单时间" with orderTime and code 2 shows "申请时间" with afterSaleTime; bindStatus
     * passes only 1 or 2, so it never reaches the hiding branch.
     */
    fun bindTimeRow(status: Int, v: OrderEntityV2): Unit {
        when (status) {
            1 -> {
                binding.totalLayout.visibility = View.VISIBLE
                binding.noteText.text = "下单时间"
                binding.totalWrap.text = v.orderTime
            }
            2 -> {
                binding.totalLayout.visibility = View.VISIBLE
                binding.noteText.text = "申请时间"
                binding.totalWrap.text = v.afterSaleTime
            }
            else -> {
                binding.totalLayout.visibility = View.GONE
            }
        }
    }
}
