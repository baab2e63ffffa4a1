/*
 * Shows a bottom-sheet dialog with a hotel room's details: cover image, title, capacity text, bed
 * types, description, meals, cancellation policy, price and a buy action. It runs in one of three
 * modes, set by its arguments: order mode (from newOrderInstance), room mode (the default), or
 * rate-plan mode (createInstance with isForRoom false). onCreate reads the arguments, and
 * onViewCreated sets default section visibility from isForRoom. It then reads the order from the
 * activity-scoped SelectNoteViewModel and calls setupViews, whose helpers may override those
 * defaults. Buy actions post a HotelBuyEvent on the default EventBus and dismiss the sheet, and
 * onStart expands the sheet fully after layout.
 */
package com.prisavex.fx.activity.hotel.detail.ui

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.R
import com.prisavex.fx.activity.articlecolumn.model.HotelBuyEvent
import com.prisavex.fx.activity.hotel.detail.adapter.HotelBedTypeAdapter
import com.prisavex.fx.activity.hotel.detail.adapter.HotelCancelPolicyAdapter
import com.prisavex.fx.activity.hotel.detail.adapter.HotelMealAdapter
import com.prisavex.fx.activity.hotel.detail.model.req.ReqDosOrderEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomDetailEntity
import com.prisavex.fx.activity.hotel.detail.model.res.PriceDetailsEntity
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlanEntity
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlansEntity
import com.prisavex.fx.activity.hotel.order.SelectNoteViewModel
import com.prisavex.fx.databinding.FragmentRoomTypeBinding
import org.greenrobot.eventbus.EventBus
import unnamed.GlideImageLoader

class RoomTypeFragment : BottomSheetDialogFragment() {

    /**
     * Stays 0 until onViewCreated reads the display width, so setupRoomImage must run after that
     * assignment.
     */
    private var screenWidth = 0
    private var roomDetail: HotelRoomDetailEntity? = null
    private var ratePlan: RatePlanEntity? = null
    /**
     * Checked before isForRoom in every helper, so order mode wins even though newOrderInstance
     * also sets isForRoom to false.
     */
    private var isForOrder: Boolean = false
    private var ratePlans: RatePlansEntity? = null
    /**
     * Defaults to true when the argument is missing. When both flags are false the fragment is in
     * rate-plan mode and reads from ratePlans.
     */
    private var isForRoom: Boolean = true
    /**
     * Filled in onViewCreated from the activity's SelectNoteViewModel, not from the arguments. It
     * is used only in order mode.
     */
    private var orderEntity: ReqDosOrderEntity? = null

    private val viewModel: SelectNoteViewModel by activityViewModels()
    /**
     * Lazy, so the first access in onCreateView inflates the layout from this fragment's own
     * layoutInflater. Later accesses reuse that same instance.
     */
    private val binding by lazy { FragmentRoomTypeBinding.inflate(layoutInflater) }

    /**
     * Picks the bed-type list for the current mode. The "more" button shows only when there is
     * more than one entry, for example 2 entries shows it and 1 or none hides it. If the source
     * list is null, the adapter is set to null and the list stays empty.
     */
    private fun setupBedTypes() {
        binding.roomList.layoutManager = LinearLayoutManager(context)
        binding.titleText.text = "床型"
        if (isForOrder) {
            binding.roomList.adapter = orderEntity?.bedTypeCategoryDTOS?.let {
                HotelBedTypeAdapter(it)
            }
            binding.buttonText.visibility = if (orderEntity?.bedTypeCategoryDTOS.isNullOrEmpty()) {
                View.GONE
            } else {
                if (orderEntity?.bedTypeCategoryDTOS?.size!! > 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        } else if (isForRoom) {
            binding.roomList.adapter = roomDetail?.bedTypeCategories?.let {
                HotelBedTypeAdapter(it)
            }

            binding.buttonText.visibility =
                if ((roomDetail?.bedTypeCategories?.size ?: 0) > 1) View.VISIBLE else View.GONE
        } else {
            binding.roomList.adapter = ratePlans?.bedTypeCategories?.let {
                HotelBedTypeAdapter(it)
            }
            binding.buttonText.visibility =
                if ((ratePlans?.bedTypeCategories?.size ?: 0) > 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Room mode shows a tappable count of ratePlan.ratePlans, for example three plans gives the
     * text with 3. A tap posts a HotelBuyEvent with the extra argument 1 and closes the sheet.
     * Rate-plan mode instead styles the buy button grey and disabled when the plan is full, or red
     * and enabled otherwise.
     */
    private fun setupPriceLabel() {
        if (isForOrder) {
            binding.addressText.visibility = View.GONE
            binding.descriptionText.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            if (isForRoom) {
                binding.addressText.visibility = View.VISIBLE
                binding.addressText.text =
                    String.format("查看全部%d个价格", ratePlan?.ratePlans?.size)
                binding.addressText.setOnClickListener {
                    val bean =
                        HotelBuyEvent(ratePlans, ratePlan, 1)
                    EventBus.getDefault().post(bean)
                    dismiss()
                }
            } else {
                binding.addressText.visibility = View.GONE
                if (ratePlans?.isFull()!!) {
                    binding.descriptionText.setBackgroundResource(R.drawable.shape_btn_black_bg)
                    binding.descriptionText.setTextColor(Color.parseColor("#999999"))
                    binding.descriptionText.isEnabled = false
                } else {
                    binding.descriptionText.setBackgroundResource(R.drawable.shape_btn_red_bg)
                    binding.descriptionText.setTextColor(Color.parseColor("#333333"))
                    binding.descriptionText.isEnabled = true
                }
            }
        }
    }

    /**
     * Order mode takes the logo from the order and the other modes take it from ratePlan. The
     * image is sized to a 3:2 box across the screen width, for example 1080 px wide gives 1080 /
     * 1.5 = 720 px high.
     */
    private fun setupRoomImage() {
        val logo = if (isForOrder) {
            orderEntity?.hotelRoomLogo
        } else {
            ratePlan?.hotelRoomLogo
        }
        val h = (screenWidth / 1.5).toInt()
        val lp = binding.coverImage.layoutParams
        lp?.width = screenWidth
        lp?.height = h
        binding.coverImage?.layoutParams = lp
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the bundled
        // default image instead of calling Glide.
        if (TextUtils.isEmpty(logo)) {
            binding.coverImage?.setImageResource(R.drawable.img_default)
        } else {
            GlideImageLoader.loadDefault(context, logo, binding.coverImage)
        }
    }

    /**
     * The order matters where helpers touch the same view. setupPriceLabel runs after setupPrice,
     * and both set up descriptionText, so its enabled state comes from setupPriceLabel.
     */
    private fun setupViews() {
        setupRoomImage()
        setupTitleAndInfo()
        setupBedTypes()
        setupDescription()
        setupMeals()
        setupCancelPolicy()
        setupPrice()
        setupPriceLabel()
        setupFacilities()
    }

    /**
     * Facilities are shown only in order mode and only when roomDetail has facility types. In
     * every other case both facility views are hidden.
     */
    private fun setupFacilities() {
        val hotelRoomFacility = roomDetail?.hotelRoomFacility?.facilityTypes
        if (hotelRoomFacility.isNullOrEmpty() || !isForOrder) {
            binding.bathText.visibility = View.GONE
            binding.bedText.visibility = View.GONE
        } else {
            binding.bathText.visibility = View.VISIBLE
            binding.bedText.visibility = View.VISIBLE
            val sb = StringBuilder()
            roomDetail?.hotelRoomFacility?.facilityTypes?.forEach {
                sb.append(it.name).append(",")
            }
            // Drops the trailing comma. For names A and B the builder holds "A,B," and becomes
            // "A,B". The branch guarantees at least one name was appended.
            sb.delete(sb.length - 1, sb.length)
            binding.bathText.text = "房型设施"
            binding.bedText.text = sb.toString()
        }
    }

    /**
     * Builds the meal rows by mode. Order mode copies the order's daily price details and
     * rate-plan mode copies the plan's price details. Room mode makes one synthetic row with an
     * empty sale date and the plan's breakfast name. An empty list still gets an adapter, which
     * just shows no rows.
     */
    private fun setupMeals() {
        binding.priceText.text = "餐食"
        binding.photoList.layoutManager = LinearLayoutManager(context)
        val priceList = mutableListOf<PriceDetailsEntity>()
        if (isForOrder) {
            orderEntity?.priceDetailDTOList?.let {
                priceList.addAll(it)
            }
        } else {
            if (isForRoom) {
                val item = PriceDetailsEntity()
                item.saleDate = ""
                item.breakfastName = "${ratePlans?.breakfastName}"
                priceList.add(item)
            } else {
                ratePlans?.priceDetails?.let {
                    priceList.addAll(it)
                }
            }
        }
        binding.photoList.adapter = HotelMealAdapter(priceList)
    }

    /**
     * Order and rate-plan modes show the policy list and hide its heading when there are no policy
     * texts. Room mode hides only the list, and the heading stays as onViewCreated left it, which
     * is hidden for room mode.
     */
    private fun setupCancelPolicy() {
        binding.actionText?.text = "退订政策"
        if (isForOrder) {
            binding.amenityList.visibility = View.VISIBLE
            binding.amenityList.layoutManager = LinearLayoutManager(context)
            binding.amenityList.adapter = orderEntity?.cancelPolicyTexts?.let {
                HotelCancelPolicyAdapter(it)
            }
            if (orderEntity?.cancelPolicyTexts.isNullOrEmpty()) {
                binding.actionText.visibility = View.GONE
            }
        } else {
            if (isForRoom) {
                binding.amenityList.visibility = View.GONE
            } else {
                binding.amenityList.visibility = View.VISIBLE
                binding.amenityList.layoutManager = LinearLayoutManager(context)
                binding.amenityList.adapter = ratePlans?.cancelPolicyTexts?.let {
                    HotelCancelPolicyAdapter(it)
                }
                if (ratePlans?.cancelPolicyTexts.isNullOrEmpty()) {
                    binding.actionText.visibility = View.GONE
                }
            }
        }
    }

    private fun setupDescription() {
        binding.areaText?.text = "客房详细信息"
        // The HTML is rendered only when a description exists. Otherwise capacityText keeps
        // whatever text the layout defines.
        if (roomDetail?.description != null) {
            binding.capacityText?.text = Html.fromHtml(roomDetail?.description)
        }
    }

    /**
     * The title comes from roomDetail in every mode. The subtitle joins capacity, child limit,
     * floor and area into three lines.
     */
    private fun setupTitleAndInfo() {
        if (isForOrder) {
            binding.noteText.text = roomDetail?.name
        } else {
            if (isForRoom) {
                binding.noteText.text = roomDetail?.name
            } else {
                binding.noteText.text = roomDetail?.name
            }
        }
        binding.subtitleText.text =
            "可入住 ${roomDetail?.maxCheckInPerson} 人 （最多含 ${roomDetail?.maxBookChild} 名儿童）\n" +
                    "楼层：${roomDetail?.floor}层面\n" +
                    "房间面积：${roomDetail?.floorArea}平米"
    }

    /**
     * The price comes from the order in order mode, or from ratePlans otherwise. tagText gets a
     * strike-through copy of the same value, but is hidden at the end in every mode.
     */
    private fun setupPrice() {
        if (isForOrder) {
            binding.footerText.text = orderEntity?.price.toString()
            binding.tagText.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tagText.text = orderEntity?.price.toString()

        } else {
            binding.footerText?.text = ratePlans?.price.toString()
            binding.tagText.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tagText.text = ratePlans?.price.toString()

            // Room and rate-plan modes share this buy handler. It does nothing while the plan is
            // full, so room mode, where setupPriceLabel never disables the button, is blocked here
            // as well.
            binding.descriptionText.setOnClickListener {
                if (!ratePlans?.isFull()!!) {
                    val bean =
                        HotelBuyEvent(
                            ratePlans,
                            ratePlan
                        )
                    EventBus.getDefault().post(bean)
                    dismiss()
                }
            }
        }
        binding.tagText.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments all references stay null and the flag defaults apply, which is room
        // mode.
        arguments?.let {
            roomDetail = it.getSerializable(ARG_PARAM1) as HotelRoomDetailEntity?
            ratePlan = it.getSerializable(ARG_PARAM2) as RatePlanEntity?
            isForRoom = it.getBoolean(ARG_IS_FOR_ROOM, true)
            isForOrder = it.getBoolean(ARG_IS_FOR_ORDER, false)
            ratePlans = it.getSerializable(ARG_SINGLE_RATE_PLAN_ENTITY) as RatePlansEntity?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    private fun adjustSheetHeight() {
        val layoutParams = requireView().layoutParams

        val screenHeight: Int = resources.displayMetrics.heightPixels

        // BottomSheetBehavior.from needs the view's parent to be the sheet container that carries
        // the behavior. That is why this runs only from the post in onStart, after the dialog has
        // attached the view.
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 将调整后的参数重新应用到BottomSheet上
        requireView().layoutParams = layoutParams

        // 折叠高度由内容自动决定
        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
        // 直接完全展开
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Clears the sheet container's default background so only the fragment layout's own background
     * is visible. The height change is posted so it runs after the view is attached and laid out.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        view?.post {
            adjustSheetHeight()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheetHeight = resources.displayMetrics.heightPixels
        screenWidth = resources.displayMetrics.widthPixels
        // These defaults hide the meal, policy and price sections in room mode and show them
        // otherwise. Later setup helpers may change the same views again, for example
        // contentLayout in order mode.
        binding.actionText.visibility = if (isForRoom) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.amenityList.visibility = if (isForRoom) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.priceText.visibility = if (isForRoom) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.photoList.visibility = if (isForRoom) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.contentLayout.visibility = if (isForRoom) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The map container is the one section that does the opposite, showing only in room mode.
        binding.mapContainer.visibility = if (isForRoom) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.badgeImage.setOnClickListener {
            dismiss()
        }
        // This read must come before setupViews, because every order-mode helper reads
        // orderEntity. It takes the value current at this moment and does not observe later
        // changes.
        orderEntity = viewModel.order().value
        setupViews()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_IS_FOR_ROOM = "arg_is_for_room"
        private const val ARG_IS_FOR_ORDER = "arg_is_for_order"
        private const val ARG_SINGLE_RATE_PLAN_ENTITY = "arg_single_rate_plan_entity"

        /**
         * Passes only roomDetail, so in order mode ratePlan and ratePlans are null. Order mode
         * therefore takes price, bed, meal and policy data from the view model's order.
         */
        @JvmStatic
        fun newOrderInstance(
            roomDetail: HotelRoomDetailEntity?,
        ): RoomTypeFragment {
            return RoomTypeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, roomDetail)
                    putBoolean(ARG_IS_FOR_ORDER, true)
                    putBoolean(ARG_IS_FOR_ROOM, false)
                }
            }
        }

        /**
         * Never sets the order flag, so isForOrder stays false. isForRoom then chooses between
         * room mode and rate-plan mode.
         */
        @JvmStatic
        fun createInstance(
            roomDetail: HotelRoomDetailEntity?,
            ratePlan: RatePlanEntity?, isForRoom: Boolean, ratePlans: RatePlansEntity?
        ) =
            RoomTypeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, roomDetail)
                    putSerializable(ARG_PARAM2, ratePlan)
                    putBoolean(ARG_IS_FOR_ROOM, isForRoom)
                    putSerializable(ARG_SINGLE_RATE_PLAN_ENTITY, ratePlans)
                }
            }
    }
}
