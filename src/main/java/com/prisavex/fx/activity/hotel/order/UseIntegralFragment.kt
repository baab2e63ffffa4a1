/*
 * A bottom sheet where the user picks how many account points to apply to a hotel order, sharing
 * its result through the activity-scoped UseIntegralViewModel. When the view is created, initView
 * stores a point cap in the view model and shows it, along with any amount chosen earlier.
 * HotelPricePresenter is then asked for price detail using the order id and coupon values read
 * from the arguments. Its onResultIntegral callback overwrites the shown amount and the deductible
 * price. Pressing the use button writes the typed amount and the latest price detail back to the
 * view model and dismisses the sheet, so the host activity sees the result.
 */
package com.prisavex.fx.activity.hotel.order

import android.annotation.SuppressLint
import android.graphics.Color
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.activity.hotel.order.model.ResCompanyBonusEntity
import com.prisavex.fx.activity.hotel.order.model.ResPricesDetailEntity
import com.prisavex.fx.activity.hotel.order.presenter.HotelPricePresenter
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.databinding.FmUseIntegralBinding
import com.prisavex.fx.R
import unnamed.KeyboardHelper

/**
 * 使用积分
 *
 */
class UseIntegralFragment : BottomSheetDialogFragment(), IHotelPriceView {

    /**
     * Created in onViewCreated only when a context is present; stays null before that.
     */
    var presenter: HotelPricePresenter? = null
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: FmUseIntegralBinding? = null
    /**
     * activityViewModels scopes the instance to the host activity, so values set here outlive the
     * dismissed sheet.
     */
    @get:JvmName("viewModelRef")
    private val viewModel: UseIntegralViewModel by activityViewModels()

    /**
     * Read once when the fragment is constructed; later balance changes are not seen by this
     * instance.
     */
    private var accountPoint: Int = AccountController.getInstance().account.point

    /**
     * These three values are filled from the arguments in onCreate and passed unchanged to
     * getPriceDetail2.
     */
    var tempOrderId: String? = null
    var couponCode: String? = null
    var couponsId: String? = null

    private fun initView() {
        initData()
        // The cap is the smaller of 50000 and the balance: with 12000 points it becomes 12000, and
        // with 80000 it stays 50000.
        getViewModel().setIntegral(50000)
        if(getViewModel().getIntegral()>accountPoint){
            getViewModel().setIntegral(accountPoint)
        }

        getBinding().ponitString.text = "${getViewModel().getIntegral()}"
        // Reads the shared LiveData, so an amount applied in an earlier opening of the sheet is
        // shown again; 0 leaves the layout text.
        val usedIntegral = getViewModel().getUsedIntegral()
        if (usedIntegral > 0) {
            getBinding().title.text = "$usedIntegral"
        }

        getBinding().btnUse.setOnClickListener {
            onUseClick(it)
        }

        // A listener is registered on the activity every time the view is created.
        KeyboardHelper.addKeyboardListener(getActivity(), object : KeyboardHelper.KeyboardListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                setContentHeight(true, keyboardHeight)
            }

            override fun onKeyboardHidden() {
                setContentHeight(false, 0)
            }
        })
    }

    fun initData() {}

    /**
     * Replaces bottomLay's params so it acts as a spacer whose height equals the keyboard height
     * while the keyboard is shown and 0 once it is hidden.
     */
    private fun setContentHeight(keyboardShown: Boolean, keyboardHeight: Int) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (keyboardShown) {
            params.height = keyboardHeight
        } else {
            params.height = 0
        }
        getBinding().bottomLay.layoutParams = params
    }

    fun onUseClick(v: View) {
        var num = getBinding().title.text.toString()
        // Empty input counts as 0; any other text must parse as an Int for toInt below to succeed.
        if (num == "") {
            num = "0"
        }
        // Price detail is stored only once the presenter result has arrived; otherwise the view
        // model keeps whatever it held before.
        pricesDetail?.let { getViewModel().setPricesDetail(it) }
        getViewModel().setUsedIntegral(num.toInt())

        dismiss()

    }

    private fun getViewModel() = viewModel

    private fun getBinding(): FmUseIntegralBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取页面参数
        arguments?.let {
            tempOrderId = it.getString(ARG_TEMP_ORDER_ID)
            couponCode = it.getString(ARG_COUPONCODE)
            couponsId = it.getString(ARG_COUPONSID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FmUseIntegralBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // Clears the material sheet container's background so the layout's own background shows
        // through.
        if (dialog != null) {
            dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
        }

        // Posted so the view is attached to the sheet container before expandBottomSheet reads its
        // parent.
        view?.post {
            expandBottomSheet()
        }

    }

    /**
     * The view's parent is the bottom-sheet container; wrapping content and forcing STATE_EXPANDED
     * opens the sheet fully instead of at peek height.
     */
    private fun expandBottomSheet() {
        val layoutParams = requireView().layoutParams
        val bottomSheet = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requireView().layoutParams = layoutParams
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the request, so the cap and any earlier amount show first and are
        // then overwritten by onResultIntegral.
        initView()

        presenter = context?.let { HotelPricePresenter(this, it) }
        //获得积分信息
        presenter?.getPriceDetail2(true, tempOrderId, couponCode, couponsId, null)

    }

    /**
     * Null until the first onResultIntegral call.
     */
    var pricesDetail: ResPricesDetailEntity? = null

    @SuppressLint("SetTextI18n")
    override fun onResultIntegral(pricesDetail: ResPricesDetailEntity?) {
        this.pricesDetail = pricesDetail
        val bonusQuery = pricesDetail?.bonusQueryResDTO
        if (bonusQuery != null && bonusQuery.uesBonus != 0) {
            getBinding().title.text = "${bonusQuery.uesBonus}"
            getBinding().ponitString1.text = "¥${bonusQuery.deductiblePrice}"
            getBinding().ponitString1.setTextColor(Color.parseColor("#FF6600"))
        } else {
            getBinding().title.text = "0"
            getBinding().ponitString1.text = "¥0"
            getBinding().ponitString1.setTextColor(Color.parseColor("#999999"))
        }

    }

    override fun onResultPriceDetail(entity: ResPricesDetailEntity?) {
        TODO("Not yet implemented")
    }

    override fun onResultCheckCompanyCanUse(entity: ResCompanyBonusEntity?) {
        TODO("Not yet implemented")
    }


    companion object {
        /**
         * Argument keys read in onCreate.
         */
        private const val ARG_TEMP_ORDER_ID = "arg_temp_order_id"
        private const val ARG_COUPONCODE = "arg_couponCode"
        private const val ARG_COUPONSID = "arg_couponsId"
    }


}
