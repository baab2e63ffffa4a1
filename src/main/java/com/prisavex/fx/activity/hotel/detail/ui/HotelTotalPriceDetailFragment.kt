/*
 * Shows a bottom sheet listing a hotel booking's price breakdown and its total. Arguments from one
 * of the two factories are read in onCreate. Then onViewCreated calls refreshPriceDetails once,
 * which fills priceDetails through the add helpers and hands the list to HotelPriceDetailAdapter.
 * The figures come from one of three sources: an order with a priced result, an order alone, or
 * the rate plan held in the activity-scoped SharedViewModel. Header rows are inserted at index 0
 * while fee rows are appended, so the order of helper calls decides the row order on screen.
 */
package com.prisavex.fx.activity.hotel.detail.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.activity.hotel.detail.adapter.HotelPriceDetailAdapter
import com.prisavex.fx.activity.hotel.detail.model.req.ReqDosOrderEntity
import com.prisavex.fx.activity.hotel.detail.model.res.PriceDetailsEntity
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlansEntity
import com.prisavex.fx.activity.hotel.order.model.BonusQueryResDTO
import com.prisavex.fx.activity.hotel.order.model.ResPricesDetailEntity
import com.prisavex.fx.databinding.FragmentHotelOrderToalPriceDetailBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus
import unnamed.StringUtils

class HotelTotalPriceDetailFragment : BottomSheetDialogFragment() {
    /**
     * Inflated lazily once per fragment instance, and onCreateView returns this same root each
     * time.
     */
    private val binding by lazy { FragmentHotelOrderToalPriceDetailBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so it sees the rate plan set by other screens of that activity;
     * it is read only when no order was passed.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Continent code taken from "param1"; the value 2 changes the tax label.
     */
    private var continent: Int = 0
    private var reqOrder: ReqDosOrderEntity? = null
    private var resPricesDetail: ResPricesDetailEntity? = null
    /**
     * Nullable, but both assignments here give it a non-null value, which addIntegralDetail relies
     * on when it unwraps it with !!.
     */
    private var integralUsed: Boolean? = false
    /**
     * Holds the "param2" argument, not "param6": newInstance stores 0 and newInstanceWithOrder
     * stores -1, and only the value 1 selects the header-only branch of refreshPriceDetails.
     */
    private var param6: Int? = 0


    /**
     * Rows for the adapter, kept in display order; refreshPriceDetails appends to it without
     * clearing, so a second call would add every row again.
     */
    var priceDetails: ArrayList<PriceDetailsEntity> = arrayListOf()

    companion object {

        // Builds the sheet for the rate-plan path: no order is stored and "param2" is 0, so
        // refreshPriceDetails reads the plan from SharedViewModel; the passed RatePlansEntity is
        // not put in the bundle.
        @JvmStatic
        fun newInstance(param1: Int, param2: RatePlansEntity) =
            HotelTotalPriceDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", param1)
                    putInt("param2", 0)
                }
            }

        // Builds the sheet for an order: the request and the optional priced result are stored as
        // Serializable, and continent is copied from the request.
        @JvmStatic
        fun newInstanceWithOrder(
            param1: ReqDosOrderEntity,
            resPricesDetailEntity: ResPricesDetailEntity?,
            useIntegral: Boolean,
        ) = HotelTotalPriceDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable("param3", param1)
                putSerializable("param4", resPricesDetailEntity)
                putInt("param1", param1.continent)
                putBoolean("userIntegral", useIntegral)
                putInt("param2", -1)
            }
        }

    }

    override fun dismiss() {
        super.dismiss()
    }

    // 工具方法
    private fun formatPrice(price: String?): String {
        // Moves a leading minus in front of the currency sign, e.g. "-12.50" becomes "-￥12.50" and
        // "8" becomes "￥8"; callers pass only non-empty text.
        return if (price?.startsWith("-") == true) {
            "-￥${price.substring(1)}"
        } else {
            "￥$price"
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // 取消 dialog 的默认背景
        dialog?.window?.findViewById<View>(com.prisavex.fx.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        // Posted so the sheet is expanded after the view is laid out and attached to the sheet
        // container that expandBottomSheet looks up.
        view?.post { expandBottomSheet() }
    }

    private fun expandBottomSheet() {
        val layoutParams = requireView().layoutParams
        val screenHeight = resources.displayMetrics.heightPixels
        // The fragment view's parent is the sheet container that carries BottomSheetBehavior;
        // from() throws if that view has no such behavior.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requireView().layoutParams = layoutParams
        // The expanded state shows the whole wrap-content sheet at once instead of stopping at the
        // peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getSerializable yields null when the key is absent, as it is for newInstance, so
            // reqOrder and resPricesDetail stay null on that path.
            reqOrder = it.getSerializable("param3") as ReqDosOrderEntity?
            resPricesDetail = it.getSerializable("param4") as ResPricesDetailEntity?
            continent = it.getInt("param1", 0)
            integralUsed = it.getBoolean("userIntegral", false)
            param6 = it.getInt("param2", 0)
            it.getString("param6")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // roomStatusImg is nullable in the binding, so the close action is wired only when the
        // layout has that view.
        binding.roomStatusImg?.setOnClickListener { dismiss() }
        refreshPriceDetails()
    }

    // 组装并展示价格明细
    private fun refreshPriceDetails() {
        // A stored order takes this branch whatever param6 holds.
        reqOrder?.let { order ->
            binding.hotelRoomList.layoutManager = LinearLayoutManager(context)
            // 有算价结果时用算价明细，否则用提单明细
            if (resPricesDetail != null) {
                // These detail rows must be added before addRoomPriceDetail, which relies on them
                // already being in priceDetails to put the header and room price above them.
                addResPriceDetails()
            } else {
                addReqPriceDetails()
            }
            // 配置共用费用项
            addRoomPriceDetail(order.roomNightPrice)
            // continent is the continent code from the order; 2 picks the "代缴税款" label, any other
            // value adds "和服务费".
            addTaxDetail(order.taxServicePrice, continent == 2)
            addSalesTaxDetail(order.salesTaxPrice, continent == 2)
            addSurchargeDetail(order.surchargesPrice)

            // 配置占位项（合计、积分、优惠券）
            resPricesDetail?.let { pricesDetail ->
                addIntegralDetail(pricesDetail.creditsPrice, pricesDetail.bonusQueryResDTO)
                addCouponDetail(pricesDetail.couponPrice)
                // price is text in the priced result and is parsed here; a null price leaves the
                // total views untouched.
                pricesDetail.price?.let { bindTotalPrice(it.toDouble()) }
            } ?: run {
                // Without a priced result, null is passed, so no points or coupon row is added and
                // the total comes from the order.
                addIntegralDetail(null, null)
                addCouponDetail(null)
                bindTotalPrice(order.price)
            }

            // 到店费用
            val reservePriceBill = order.mandatoryPriceBill
            // The at-hotel fee is appended after all online rows, so it sits below them in the
            // list.
            addMandatoryFeeDetail(reservePriceBill, order.mandatoryCurrencyCode)
            showPriceDetails(priceDetails)
        } ?: run {
            // With no order and "param2" equal to 1, every helper gets null, so the only row
            // listed is the "在线费用" header.
            if (param6 != null && param6 == 1) {
                addRatePlanDetails(null)
                addRoomPriceDetail(null)
                addTaxDetail(null, false)
                addSalesTaxDetail(null, continent == 2)
                addSurchargeDetail(null)
                bindTotalPrice(null)
                addIntegralDetail(null, resPricesDetail?.bonusQueryResDTO)
                addCouponDetail(null)
                addMandatoryFeeDetail(null, null)
                showPriceDetails(priceDetails)
            } else {
                // 使用共享 ViewModel 中的价格计划展示明细
                val ratePlan = sharedViewModel.getRatePlans().value
                addRatePlanDetails(ratePlan)
                addRoomPriceDetail(ratePlan?.roomNightPrice)
                addTaxDetail(ratePlan?.taxServicePrice, continent == 2)
                addSalesTaxDetail(ratePlan?.salesTaxPrice, continent == 2)
                addSurchargeDetail(ratePlan?.surchargesPrice)
                bindTotalPrice(ratePlan?.price)
                // creditsPrice is null here, so no points row is added whatever bonusQueryResDTO
                // holds.
                addIntegralDetail(null, resPricesDetail?.bonusQueryResDTO)
                addCouponDetail(null)
                addMandatoryFeeDetail(
                    ratePlan?.mandatoryPriceBill, ratePlan?.mandatoryCurrencyCode
                )
                showPriceDetails(priceDetails)
            }
        }
    }

    private fun addIntegralDetail(
        creditsPrice: String?, bonusQueryResDTO: BonusQueryResDTO?,
    ) {
        // Only shown when the user chose to use points; integralUsed is false unless "userIntegral" was
        // passed.
        if (!TextUtils.isEmpty(creditsPrice) && integralUsed!!) {
            // The label falls back to "积分抵扣" when the bonus info or its custom name is missing;
            // otherwise it is the custom name plus "抵扣".
            val entity = PriceDetailsEntity().apply {
                saleDate = bonusQueryResDTO?.integralCustomName.isNullOrEmpty()
                    .let { if (it) "积分抵扣" else "${bonusQueryResDTO?.integralCustomName}抵扣" }
                itemPrice = formatPrice(creditsPrice)
                itemType = 1
            }
            priceDetails.add(entity)
        }
    }

    private fun addCouponDetail(couponPrice: String?) {
        // The check is on text, so only the exact string "-0" is filtered, and null or empty input
        // also adds nothing.
        if (!TextUtils.isEmpty(couponPrice) && !TextUtils.equals(
                couponPrice, "-0"
            )
        ) {
            val entity = PriceDetailsEntity().apply {
                saleDate = "优惠券"
                itemPrice = formatPrice(couponPrice)
                itemType = 1
            }
            priceDetails.add(entity)
        }
    }

    private fun addMandatoryFeeDetail(
        reservePriceBill: Double?,
        reservePriceCur: String?,
    ) {
        // A null, zero or negative fee adds neither the header nor the row.
        if (reservePriceBill != null && reservePriceBill > 0) {
            // 添加标题
            val mutableItem1 = PriceDetailsEntity().apply {
                saleDate = "到店收取费用"
                itemType = 2
            }
            priceDetails.add(mutableItem1)

            // 添加费用详情
            val mutableItem = PriceDetailsEntity().apply {
                saleDate = "到店费"
                // The currency code is prefixed as given, with no ￥ sign, and a null code leaves
                // just the formatted amount.
                itemPrice = "${reservePriceCur ?: ""}${
                    StringUtils.formatTwoDecimals(
                        reservePriceBill
                    )
                }"
                itemType = 1
            }
            priceDetails.add(mutableItem)
        }
    }

    private fun showPriceDetails(list: ArrayList<PriceDetailsEntity>) {
        // A new adapter is built over the list on each call instead of updating an existing one.
        val adapter = HotelPriceDetailAdapter(list)
        binding.hotelRoomList.adapter = adapter
    }

    // 添加算价信息
    private fun addResPriceDetails() {
        // Rows from the priced result are appended unchanged, and a null list adds nothing.
        resPricesDetail?.priceDetailDTOList?.let { priceDetails.addAll(it) }
    }

    // 添加提单信息
    private fun addReqPriceDetails() {
        reqOrder?.priceDetailDTOList?.let { priceDetails.addAll(it) }
    }

    private fun addRoomPriceDetail(roomNightPrice: Double?) {
        // 添加房晚价格
        roomNightPrice?.let {
            if (it > 0) {
                val mutableItem = PriceDetailsEntity().apply {
                    saleDate = "房晚价格"
                    itemPrice = "￥${StringUtils.formatTwoDecimals(it)}"
                    itemType = 1
                }
                // This row is inserted at 0 before the header, so the header inserted next ends up
                // above it, e.g. [A,B] becomes [房晚价格,A,B] and then [在线费用,房晚价格,A,B].
                priceDetails.add(0, mutableItem)
            }
        }

        // 添加在线费用标题
        val mutableItem1 = PriceDetailsEntity().apply {
            saleDate = "在线费用"
            itemType = 2
        }
        // The header is added even when no room price row is shown.
        priceDetails.add(0, mutableItem1)
    }

    private fun bindTotalPrice(
        totalPrice: Double?,
    ) {
        // The plain total is shown only without an order; cashStart and cashText are nullable
        // bindings, so the calls are skipped where the layout lacks those views.
        if (reqOrder == null) {
            binding.cashStart?.text = "含税总价"
            binding.cashText?.text = "￥${totalPrice?.let { StringUtils.formatTwoDecimals(it) }}"
        } else {
            binding.apply {
                // With an order, the submit layout replaces the plain total layout.
                layout2.visibility = View.GONE
                layout1.visibility = View.VISIBLE
                refundTxt.text = "${totalPrice?.let { StringUtils.formatTwoDecimals(it) }}"
                refundType.setOnClickListener {
                    // Posts the plain string "SubmitOrder" on the default EventBus for any
                    // subscriber registered for String events, then closes the sheet.
                    EventBus.getDefault().post("SubmitOrder")
                    this@HotelTotalPriceDetailFragment.dismiss()
                }
                historyRoom.setOnClickListener { this@HotelTotalPriceDetailFragment.dismiss() }
                refundTxt.setOnClickListener { this@HotelTotalPriceDetailFragment.dismiss() }
            }
        }
    }


    private fun addTaxDetail(
        totalTax: Double?, isNotCIO: Boolean,
    ) {
        // 添加税款
        totalTax?.let {
            // A zero or negative tax adds no row.
            if (it > 0) {
                val item = PriceDetailsEntity()
                // Same rule as the callers: true when continent == 2.
                if (isNotCIO) {
                    item.saleDate = "代缴税款"
                } else {
                    item.saleDate = "代缴税款和服务费"
                }
                item.itemPrice = "￥${StringUtils.formatTwoDecimals(it)}"
                item.itemType = 1
                priceDetails.add(item)
            }
        }
    }

    private fun addSalesTaxDetail(
        salesTaxPrice: Double?, isNotCIO: Boolean,
    ) {
        // 添加销售税
        salesTaxPrice?.let {
            if (it > 0) {
                val item = PriceDetailsEntity()
                item.saleDate = "销售税"
                item.itemPrice = "￥${StringUtils.formatTwoDecimals(it)}"
                // Sales tax rows use itemType 4, unlike the 1 used by the other priced rows here.
                item.itemType = 4
                priceDetails.add(item)
            }
        }
    }

    private fun addSurchargeDetail(
        totalSurcharge: Double?,
    ) {
        // 添加附加费
        totalSurcharge?.let {
            if (it > 0) {
                val item = PriceDetailsEntity()
                item.saleDate = "附加费"
                item.itemPrice = "￥${StringUtils.formatTwoDecimals(it)}"
                item.itemType = 1
                priceDetails.add(item)
            }
        }
    }

    private fun addRatePlanDetails(
        ratePlan: RatePlansEntity?,
    ) {
        // The no-order branch sets the layout manager only here, so this call is needed before the
        // adapter is attached.
        binding.hotelRoomList.layoutManager = LinearLayoutManager(context)
        // A missing plan or a null detail list adds nothing.
        ratePlan?.priceDetails?.let { priceDetails.addAll(it) }
    }
}
