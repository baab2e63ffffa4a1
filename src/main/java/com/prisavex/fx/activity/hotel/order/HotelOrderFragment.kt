/*
 * Drives the hotel booking form: it loads a temporary order by id, shows its room, dates and
 * price, and keeps one guest row per room. HotelOrderPresenter and HotelPricePresenter make the
 * requests and answer through the IHotelOrderView and IHotelPriceView callbacks. Two view models
 * carry notes, points and coupon between this fragment and its child dialogs, and a change of
 * points or coupon asks the server for a new price. Room detail, booking notice, coupons, the
 * price sheet and submit do nothing until the order field is set by the temporary order.
 * Submitting checks guest names and contact, builds ReqDtos from the order and the latest server
 * price, and opens the cashier once the booking exists.
 */
package com.prisavex.fx.activity.hotel.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.detail.model.req.ReqDosOrderEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomDetailEntity
import com.prisavex.fx.activity.hotel.detail.model.res.LiveCheckDTOEntity
import com.prisavex.fx.activity.hotel.detail.ui.HotelTotalPriceDetailFragment
import com.prisavex.fx.activity.hotel.detail.ui.RoomTypeFragment
import com.prisavex.fx.activity.hotel.detail.widget.CustomDialog
import com.prisavex.fx.activity.hotel.order.adapter.TravelerAdapter
import com.prisavex.fx.activity.hotel.order.model.CompanyDTO
import com.prisavex.fx.activity.hotel.order.model.HotelNoteEntity
import com.prisavex.fx.activity.hotel.order.model.OptionalResource
import com.prisavex.fx.activity.hotel.order.model.OrderContactsDTO
import com.prisavex.fx.activity.hotel.order.model.PassengerDTO
import com.prisavex.fx.activity.hotel.order.model.ReqCreateBookingEntity
import com.prisavex.fx.activity.hotel.order.model.ReqDtos
import com.prisavex.fx.activity.hotel.order.model.ResCompanyBonusEntity
import com.prisavex.fx.activity.hotel.order.model.ResCreateBookingEntity
import com.prisavex.fx.activity.hotel.order.model.ResPricesDetailEntity
import com.prisavex.fx.activity.hotel.order.model.TravelerEntity
import com.prisavex.fx.activity.hotel.order.presenter.HotelOrderPresenter
import com.prisavex.fx.activity.hotel.order.presenter.HotelPricePresenter
import com.prisavex.fx.activity.mine.coupon.model.CouponEntity
import com.prisavex.fx.activity.mine.coupon.ui.SelectCouponDialogFragment
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.FragmentHotelOrderBinding
import com.prisavex.fx.util.OrderUtils
import com.prisavex.fx.webutils.jsbridge.model.JSPayEntity
import com.prisavex.fx.widget.dialog.FxDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.GlideImageLoader
import unnamed.StringUtils
import unnamed.ToastUtils

private const val TEMP_ORDERID = "tempOrderId"//临时订单号
/**
 * Keys of the arguments bundle; newInstance writes them and onCreate reads them back under the
 * same names.
 */
private const val ARG_PARAM2 = "source"
private const val ARG_PARAM3 = "param3"

/**
 * 酒店下单: the temporary order from the detail page, its guests and contact, points, coupon,
 * remarks and booking notice, the price from the server, then the booking and on to the cashier.
 */
class HotelOrderFragment : BaseFragment(), IHotelOrderView, IHotelPriceView {
    /**
     * Id of the temporary order; it is needed both to load the order and to price it, and
     * refreshPrice sends nothing while it is null.
     */
    private var tempOrderId: String? = null
    /**
     * Sent to the server as cmsSource in price, bonus and booking requests.
     */
    private var source: String? = null
    /**
     * When set, it wins over the order's own hotelCoder for room detail and coupons.
     */
    private var hotelCoder: String? = null
    private var binding: FragmentHotelOrderBinding? = null
    private var presenter: HotelOrderPresenter? = null
    private var pricePresenter: HotelPricePresenter? = null
    /**
     * Null until queryTempOrder answers; every action that needs order data returns early while it
     * is null.
     */
    private var order: ReqDosOrderEntity? = null
    /**
     * Latest server price; while null, the order's own price is used for display, coupons and
     * booking.
     */
    private var pricesDetail: ResPricesDetailEntity? = null
    /**
     * True only when the points toggle is on and the points in use are above zero.
     */
    private var useIntegral = false
    /**
     * Holds a coupon only while the picker reports it as checked.
     */
    private var coupon: CouponEntity? = null
    /**
     * The adapter is given this same list, so it is refilled in place and the adapter is told to
     * redraw.
     */
    private val travelers = ArrayList<TravelerEntity>()
    /**
     * Progress dialog shown during booking and dismissed through onDismissHud.
     */
    private var hud: CustomDialog? = null

    /**
     * Notes state (order, cancel policies, bed types, remarks, selected count); created lazily
     * from the given store and factory producers.
     */
    private val noteViewModel by createViewModelLazy(
        SelectNoteViewModel::class, HotelOrderNoteStoreProducer(this), HotelOrderNoteFactoryProducer(this)
    )
    /**
     * Points used and selected coupon; the observers below react to values set by other screens.
     */
    private val integralViewModel by createViewModelLazy(
        UseIntegralViewModel::class, HotelOrderIntegralStoreProducer(this), HotelOrderIntegralFactoryProducer(this)
    )

    companion object {
        @JvmStatic
        fun newInstance(tempOrderId: String?, source: String?, hotelCoder: String?) =
            HotelOrderFragment().apply {
                // Null values are stored as well; onCreate then reads them back as null.
                arguments = Bundle().apply {
                    putString(TEMP_ORDERID, tempOrderId)
                    putString(ARG_PARAM2, source)
                    putString(ARG_PARAM3, hotelCoder)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tempOrderId = it.getString(TEMP_ORDERID)
            source = it.getString(ARG_PARAM2)
            hotelCoder = it.getString(ARG_PARAM3)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is set here and cleared in onDestroyView, so find returns null after that and
        // callbacks that arrive late skip their view updates.
        binding = FragmentHotelOrderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun <T : View> find(id: Int): T? = binding?.root?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Presenters and the dialog need a context, so they are made here rather than in onCreate.
        presenter = HotelOrderPresenter(this, requireContext())
        pricePresenter = HotelPricePresenter(this, requireContext())
        hud = CustomDialog(requireContext())
        val content = binding!!.orderContent
        find<RecyclerView>(R.id.recyclerViewHotelOrderContentLayout)?.let {
            it.layoutManager = LinearLayoutManager(context)
            // The adapter holds the travelers list itself; it is empty until the temporary order
            // arrives.
            it.adapter = TravelerAdapter(travelers)
        }
        find<View>(R.id.backImg)?.setOnClickListener { activity?.finish() }
        find<View>(R.id.roomName)?.setOnClickListener { showRoomDetail() }
        find<View>(R.id.llPreferences)?.setOnClickListener {
            SelectNoteFragment.create().show(childFragmentManager, "SelectNoteFragment")
        }
        content.noticeTitle.setOnClickListener { showBookingNotice() }
        find<View>(R.id.discountSecond)?.setOnClickListener { showCoupons() }
        find<View>(R.id.editTravelInfo)?.setOnClickListener {
            order?.let {
                HotelTotalPriceDetailFragment.newInstanceWithOrder(it, pricesDetail, useIntegral)
                    .show(childFragmentManager, "HotelTotalPriceDetailFragment")
            }
        }
        find<View>(R.id.continuePay)?.setOnClickListener { submitOrder() }
        // Hidden until the company bonus check returns useIntegral "1".
        content.useIncomeToggle.visibility = View.GONE
        // Turning the toggle on opens the points dialog for the current order and coupon; turning
        // it off sets the points used to 0, which the observer below turns into a new price
        // without points.
        content.useIncomeToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                UseIntegralFragment().apply {
                    tempOrderId = this@HotelOrderFragment.tempOrderId
                    couponCode = coupon?.couponCode
                    couponsId = coupon?.couponId
                }.show(childFragmentManager, "UseIntegralFragment")
            } else {
                integralViewModel.setUsedIntegral(0)
            }
        }
        // With count 2 the label shows 已选2项; with 0 it is cleared.
        noteViewModel.count().observe(viewLifecycleOwner) { count ->
            find<TextView>(R.id.textView5HotelOrderContentLayout)?.text = if (count > 0) "已选${count}项" else ""
        }
        // Each change of the points used or of the coupon prices the order again.
        integralViewModel.getIntegralData().observe(viewLifecycleOwner) { used ->
            useIntegral = used > 0 && content.useIncomeToggle.isChecked
            refreshPrice()
        }
        integralViewModel.getCouponData().observe(viewLifecycleOwner) { selected ->
            coupon = if (selected?.isCheckStatus == true) selected else null
            find<TextView>(R.id.discountSecond)?.text = coupon?.name ?: "选择优惠券"
            refreshPrice()
        }
        // The order request goes out only when an id was passed; the notes request goes out
        // regardless.
        tempOrderId?.let { presenter?.queryTempOrder(it) }
        presenter?.getHotelNote()
    }

    /**
     * Prices the current order with the current points flag and coupon; the answer arrives in
     * onResultPriceDetail.
     */
    private fun refreshPrice() {
        val id = tempOrderId ?: return
        pricePresenter?.getPriceDetail(useIntegral, id, coupon?.couponCode, coupon?.couponId, source)
    }

    override fun onResultHotelDetail(t: ReqDosOrderEntity?) {
        // A failed query arrives as null and leaves the page unchanged.
        if (t == null) return
        // Set before any view work, so the actions work even if the view is already gone.
        order = t
        noteViewModel.setOrder(t)
        noteViewModel.setCancelPolicies(t.cancelPolicyTexts)
        // A copy of the bed type list is handed to the view model.
        t.bedTypeCategoryDTOS?.let { noteViewModel.setBedTypes(ArrayList(it)) }
        val content = binding?.orderContent ?: return
        content.hotelName.text = t.hotelName
        content.formTitle.text = "入住信息"
        find<TextView>(R.id.roomName)?.text = "${t.hotelRoomName ?: ""} ${t.ratePlanName ?: ""}"
        find<TextView>(R.id.dateInformation)?.text = "${t.checkInDate} 至 ${t.checkOutDate} 共${t.nightsNum}晚"
        find<TextView>(R.id.destination)?.text = listOfNotNull(t.categoryName, t.breakfastName).joinToString(" | ")
        find<ImageView>(R.id.roomPhoto)?.let { GlideImageLoader.loadDefault(context, t.hotelRoomLogo, it) }
        travelers.clear()
        // One guest row per room, at least one: number 0 gives one row 房间1, number 3 gives 房间1 to
        // 房间3.
        for (i in 0 until maxOf(1, t.number)) {
            travelers.add(TravelerEntity(roomName = "房间${i + 1}", switchCode = t.switchCode))
        }
        find<RecyclerView>(R.id.recyclerViewHotelOrderContentLayout)?.adapter?.notifyDataSetChanged()
        // Shows the order's own price until the server price arrives.
        showTotalPrice(t.price)
        // Its answer decides whether the points toggle is shown.
        pricePresenter?.checkCompanyCanUseBonus(t.companyId.toString(), t.hotelId.toString(), source)
    }

    private fun showTotalPrice(price: Double) {
        // Example: 1234.5 shows as ￥ followed by the two-decimal form from StringUtils.
        find<TextView>(R.id.textViewHotelOrderContentLayout)?.text = "￥${StringUtils.formatTwoDecimals(price)}"
    }

    override fun onResultCheckCompanyCanUse(t: ResCompanyBonusEntity?) {
        // Only the string "1" shows the toggle; a failed check (null) hides it.
        binding?.orderContent?.useIncomeToggle?.visibility = if (t?.useIntegral == "1") View.VISIBLE else View.GONE
    }

    override fun onResultPriceDetail(t: ResPricesDetailEntity?) {
        // A failed price request keeps the previous price and pricesDetail.
        if (t == null) return
        pricesDetail = t
        // price is text; if it does not parse, the shown total stays but pricesDetail is still
        // replaced.
        t.price?.toDoubleOrNull()?.let { showTotalPrice(it) }
        find<TextView>(R.id.useIncomeTips)?.text = t.creditsPrice ?: ""
    }

    override fun onResultIntegral(resPricesDetailEntity: ResPricesDetailEntity?) {
        // Price answers for points are handled just like normal price answers.
        onResultPriceDetail(resPricesDetailEntity)
    }

    override fun onResultNotesInfo(t: HotelNoteEntity?) {
        // Remarks reach the view model only on success; a null result leaves the old remarks.
        t?.let { noteViewModel.updateRemarks(it) }
    }

    private fun showRoomDetail() {
        val entity = order ?: return
        // The order's hotelRoomId is sent as text.
        presenter?.queryHotelRoomDetail(hotelCoder ?: entity.hotelCoder, entity.hotelRoomId.toString())
    }

    override fun onResultHotelRoomDetail(t: HotelRoomDetailEntity?) {
        t?.let { RoomTypeFragment.newOrderInstance(it).show(childFragmentManager, "RoomTypeFragment") }
    }

    private fun showBookingNotice() {
        val entity = order ?: return
        // The notice text is handed over through the view model, not through arguments; an empty
        // string is used when no text exists.
        noteViewModel.setText(entity.bookInfoDTO?.aroundInstructions ?: "")
        // The cancel policy title is shown only when the order has cancel policy texts.
        val title = if (entity.cancelPolicyTexts.isNullOrEmpty()) "" else "退订政策"
        BookingNoticeFragment.newInstance(title).show(childFragmentManager, "BookingNoticeFragment")
    }

    private fun showCoupons() {
        val entity = order ?: return
        // The coupon picker gets the server price when known, otherwise the order's price as text.
        val total = pricesDetail?.price ?: entity.price.toString()
        SelectCouponDialogFragment.newInstance(hotelCoder ?: entity.hotelCoder ?: "", total, entity.companyId.toString())
            .show(childFragmentManager, "SelectCouponDialogFragment")
    }

    /**
     * "SubmitOrder" comes from the price detail sheet's submit button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitEvent(event: String) {
        // Any other string on the bus is ignored.
        if ("SubmitOrder" == event) {
            submitOrder()
        }
    }

    /**
     * Books again at the price the live check reported.
     */
    fun submitOrderWithPrice(price: Double) {
        order?.price = price
        // Clearing the server price makes submitOrder book at the new order price instead of the
        // stale one.
        pricesDetail = null
        submitOrder()
    }

    /**
     * Validates, builds the booking request and starts createBooking; the answer arrives in
     * onResultCreateBooking, onResultPriceChange or onDismissHud.
     */
    private fun submitOrder() {
        val entity = order ?: return
        val name = find<EditText>(R.id.etUserName)?.text?.toString()?.trim() ?: ""
        val phone = find<EditText>(R.id.etTel)?.text?.toString()?.trim() ?: ""
        // Email is optional and stays null when the field is missing.
        val email = find<EditText>(R.id.etEmail)?.text?.toString()?.trim()
        var missing = false
        // Every guest is flagged, not just the first one missing, so the adapter can mark all
        // empty name fields at once.
        for (traveler in travelers) {
            traveler.isLastNameEmpty = traveler.lastName.isNullOrEmpty()
            traveler.isFirstNameEmpty = traveler.firstName.isNullOrEmpty()
            if (traveler.isLastNameEmpty == true || traveler.isFirstNameEmpty == true) missing = true
        }
        if (missing) {
            find<RecyclerView>(R.id.recyclerViewHotelOrderContentLayout)?.adapter?.notifyDataSetChanged()
            ToastUtils.showToast("请填写入住人姓名")
            return
        }
        // Guest names are checked before the contact, so a form missing both shows only the guest
        // message first.
        if (name.isEmpty() || phone.isEmpty()) {
            ToastUtils.showToast("请填写联系人信息")
            return
        }
        // Only checked remarks are sent; with no remarks loaded the list is empty and both remark
        // strings are empty.
        val remarks = noteViewModel.remarks().value?.filter { it.isCheck == true } ?: emptyList()
        val reqDtos = ReqDtos(
            bookPriceTotal = pricesDetail?.price?.toDoubleOrNull() ?: entity.price,
            bookOriginalPriceTotal = entity.price,
            cmsSource = source,
            companyDTO = CompanyDTO(entity.companyId, entity.companyName),
            couponId = coupon?.couponId,
            ecoupon = coupon?.couponCode,
            hotelId = entity.hotelId,
            isDocking = entity.isDocking,
            roomTypeId = entity.hotelRoomId,
            switchCode = entity.switchCode,
            optionalResource = OptionalResource(
                adultNum = entity.adultNum,
                childNum = entity.childNum,
                hotelBeds = entity.bedTypeCategoryDTOS?.firstOrNull()?.bedTypes,
                linkUrl = entity.linkUrl,
                num = entity.number,
                ratePlanCode = entity.ratePlanId,
                ratePlanName = entity.ratePlanName,
                rateplanRuleDTOS = entity.cancelPolicies,
                usingStartDate = entity.checkInDate,
                usingEndDate = entity.checkOutDate,
                ratePlanPriceDTOS = entity.priceDetailDTOList,
                childAges = entity.childAgesList
            ),
            orderContactsDTO = OrderContactsDTO(name, phone, email),
            passengerDTOs = travelers.mapIndexed { index, traveler ->
                PassengerDTO(
                    type = 1,
                    namech = "${traveler.lastName}${traveler.firstName}",
                    roomIndex = index.toString()
                )
            },
            userRemark = remarks.joinToString(",") { it.chineseNote ?: "" },
            userRemarkEN = remarks.joinToString(",") { it.englishNote ?: "" },
            isIntegral = if (useIntegral) 1 else 0
        )
        // The dialog stays up until the presenter calls onDismissHud or the booking succeeds.
        hud?.showHud()
        hud?.setMessage("提交中…")
        presenter?.createBooking(ReqCreateBookingEntity(reqDtos), reqDtos)
    }

    override fun onResultPriceChange(t: LiveCheckDTOEntity?) {
        // Shown when the server rejects the booking with a live check result; the user may cancel
        // or confirm through PriceSetter.
        FxDialog.builder()
            .setMessage(R.string.hotel_price_change)
            .setHasCancelableBtn(true)
            .setOnConfirmClick(PriceSetter(t, this))
            .build()
            .show(childFragmentManager, "onPriceChanges")
    }

    /**
     * The booking is made; payment goes on in the cashier. Its result comes back through the
     * activity (onPayResult).
     */
    override fun onResultCreateBooking(t: ResCreateBookingEntity, reqDtos: ReqDtos) {
        onDismissHud()
        val payEntity = JSPayEntity()
        payEntity.id = t.orderId
        // The cashier shows the total that was sent in the request, 0.00 if it was null.
        payEntity.price = StringUtils.formatTwoDecimals(reqDtos.bookPriceTotal ?: 0.0)
        payEntity.name = order?.hotelName
        payEntity.productId = t.productId
        payEntity.payType = t.productType
        payEntity.order_url = t.detailLinkUrl
        // A plain Context is enough to open the cashier, so the fragment stays in place until
        // onPayResult.
        OrderUtils.goToPayActivity(requireContext(), payEntity)
    }

    override fun onDismissHud() {
        hud?.dismissHud()
    }

    /**
     * No prepay is started from this fragment; these callbacks only close the progress dialog.
     */
    override fun onWechatPrePayResult(t: Any) {
        onDismissHud()
    }

    override fun onAlipayPrePayResult(t: Any) {
        onDismissHud()
    }

    fun onPayResult(result: Boolean) {
        // On success the whole activity closes; otherwise the form stays so the user can pay
        // again.
        if (result) {
            activity?.finish()
        } else {
            ToastUtils.showToast("支付未完成")
        }
    }
}
