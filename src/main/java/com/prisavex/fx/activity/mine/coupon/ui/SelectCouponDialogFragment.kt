/*
 * Shows a bottom sheet that lists coupons for one product, lets the user pick one and writes the
 * choice into a view model shared with the host activity. It can also redeem a typed code.
 * Arguments packed by newInstance are read in onCreate. onViewCreated takes any preselected coupon
 * id from the view model, then setupView builds the adapter and asks the presenter for the list.
 * The presenter answers through onCouponsLoaded, item taps come back through callback, and a
 * successful redemption reloads the list. After layout, onStart makes the sheet fully expanded.
 */
package com.prisavex.fx.activity.mine.coupon.ui

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.order.UseIntegralViewModel
import com.prisavex.fx.activity.mine.coupon.adapter.SelectCouponAdapter
import com.prisavex.fx.activity.mine.coupon.model.CouponEntity
import com.prisavex.fx.databinding.FragmentSelectCouponDialogListDialogBinding
import com.prisavex.fx.widget.listener.ClickCallback
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.CouponPresenter
import unnamed.CouponView
import unnamed.RequestContract
import unnamed.ToastUtils

/**
 * [BottomSheetDialogFragment] subclass.
 */
class SelectCouponDialogFragment : BottomSheetDialogFragment(), CouponView, ClickCallback,
    View.OnClickListener {
  /**
   * Inflated on first access, so onCreateView and setupView work on the same view tree for the
   * life of this fragment object.
   */
  private val binding: FragmentSelectCouponDialogListDialogBinding by lazy {
    FragmentSelectCouponDialogListDialogBinding.inflate(layoutInflater)
  }

  /**
   * Scoped to the host activity, so a coupon set here can still be read there after the sheet is
   * dismissed.
   */
  private val integralViewModel: UseIntegralViewModel by activityViewModels()
  lateinit var adapter: SelectCouponAdapter
  var selectedCoupon: CouponEntity? = null
  lateinit var presenter: RequestContract
  /**
   * The same instance is handed to the adapter in setupView. onCouponsLoaded refills it in place
   * with clear and addAll, so the fragment and the adapter keep sharing one list.
   */
  var coupons = arrayListOf<CouponEntity>()
  var productId: String? = ""
  var companyId: String? = ""
  var productType: String? = "23"
  var totalPrice: String? = ""
  /**
   * Id of the coupon to preselect. It is filled in onViewCreated before the adapter is built. When
   * it is empty, the first loaded coupon becomes the selection.
   */
  var couponId: String? = ""
  private val productTypes = arrayListOf<String>()

  companion object {
    // productType is not put into the bundle, so onCreate falls back to its default for it.
    fun newInstance(productId: String, totalPrice: String, companyId: String): SelectCouponDialogFragment {
      val fragment = SelectCouponDialogFragment()
      val args = bundleOf(
          "arg_product_id" to productId,
          "arg_price" to totalPrice,
          "companyId" to companyId,
          "isHotel" to true
      )
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Replaces the list the adapter was built with. An empty result shows the right panel instead
   * of the left one. With no preset couponId the first coupon becomes the selection; otherwise
   * every coupon whose id matches is marked, and the last match wins.
   */
  override fun onCouponsLoaded(list: List<CouponEntity>?) {
    list?.let {
      coupons.clear()
      coupons.addAll(it as ArrayList<CouponEntity>)
      if (coupons.size <= 0) {
        binding.leftPanel.visibility = View.GONE
        binding.rightPanel.visibility = View.VISIBLE
      } else {
        binding.rightPanel.visibility = View.GONE
      }
      for (i in 0..coupons.size - 1) {
        if (!TextUtils.isEmpty(couponId)) {
          if (coupons.get(i).couponId == couponId) {
            adapter?.selectPosition(i)
            selectedCoupon = coupons.get(i)
          }
        } else {
          selectedCoupon = coupons.get(i)
          break
        }
      }
    }
    // Runs even when list is null, so the adapter is refreshed with whatever the shared list
    // already holds.
    adapter.updateCoupons(coupons)
  }

  /**
   * 列表item点击回调
   */
  override fun callback(position: Int, value: String, flag: Int) {
    // All three branches select the same coupon and differ only in check status. It is true only
    // for a non-empty value with a flag other than -1.
    if ("" == value) {
      coupons[position].setCheckStatus(false)
      selectedCoupon = coupons[position]
    } else if (flag == -1) {
      coupons[position].setCheckStatus(false)
      selectedCoupon = coupons[position]
    } else {
      coupons[position].setCheckStatus(true)
      selectedCoupon = coupons[position]
    }
    // A checked coupon is stored and the sheet closes through confirmSelection. An unchecked one
    // is still stored in the view model, but the sheet stays open.
    if (selectedCoupon?.isCheckStatus == true) {
      confirmSelection()
    } else {
      viewModel.setCoupon(coupons[position])
    }
  }

  override fun onExchangeSuccess(result: Any?) {
    ToastUtils.show("兑换成功")
    // Reloads the list after the toast so the newly redeemed coupon can appear.
    requestCouponList()
  }

  /**
   * requireContext throws if the fragment is not attached when the presenter asks for it.
   */
  override fun getHostContext(): Context = requireContext()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      totalPrice = it.getString("arg_price")
      companyId = it.getString("companyId")
      // "23" applies whenever the key is absent, which is always the case for instances built by
      // newInstance.
      productType = it.getString("productType", "23")
      productId = it.getString("arg_product_id")
      it.getBoolean("isHotel", true)
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // With a context, the app's bottom-sheet theme is used; without one, the default dialog is
    // used.
    return if (context == null) {
      super.onCreateDialog(savedInstanceState)
    } else {
      BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View = binding.root

  override fun onStart() {
    super.onStart()
    // Clears the material sheet container's background so only the inflated layout's own
    // background is drawn.
    dialog?.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
    // Posted so it runs after the view is attached to the sheet container, which adjustSheetHeight
    // reads as its parent.
    view?.post { adjustSheetHeight() }
  }

  private fun adjustSheetHeight() {
    val layoutParams = requireView().layoutParams
    val parent = requireView().parent as View
    val behavior = BottomSheetBehavior.from(parent)
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    requireView().layoutParams = layoutParams
    // In BottomSheetBehavior, -1 is the automatic peek height.
    behavior.peekHeight = -1
    behavior.state = BottomSheetBehavior.STATE_EXPANDED // 直接展开
  }

  @SensorsDataInstrumented
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Only a coupon whose check status is true gives a preselected id. This must happen before
    // setupView, because the adapter receives couponId in its constructor.
    if (viewModel.getCouponData().value != null) {
      if (viewModel.getCouponData().value?.isCheckStatus!!) {
        couponId = viewModel.getCouponData().value?.couponId
      }
    }
    setupView()
    // Both views route to onClick, which dispatches on view id.
    binding.emptyText.setOnClickListener(this)
    binding.bottomBar.setOnClickListener(this)
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
  }

  private val viewModel: UseIntegralViewModel
    get() = integralViewModel //获取Activity级别的ViewModel

  private fun setupView() {
    // These two values are sent as the "brandId" list of the coupon request.
    productTypes.add("1")
    productTypes.add("2")
    binding.couponList.setHasFixedSize(true)
    val manager = LinearLayoutManager(context)
    binding.couponList.layoutManager = manager
    adapter = SelectCouponAdapter(activity, coupons, couponId, this)
    binding.couponList.adapter = adapter
    // Enables emptyText and gives it one tint while the input has text, and disables it with
    // another tint when the input is empty.
    binding.searchInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        if (!TextUtils.isEmpty(s.toString())) {
          ViewCompat.setBackgroundTintList(
              binding.emptyText,
              ColorStateList.valueOf(Color.parseColor("#EF8200"))
          )
          binding.emptyText.isEnabled = true
        } else {
          ViewCompat.setBackgroundTintList(
              binding.emptyText, ColorStateList.valueOf(Color.parseColor("#CCCCCC"))
          )
          binding.emptyText.isEnabled = false
        }
      }

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      }
    })
    binding.searchInput.clearFocus()
    binding.emptyText.requestFocus()
    // Issued last, after the lateinit adapter exists, because onCouponsLoaded calls
    // adapter.updateCoupons.
    requestCouponList()
  }

  private fun requestCouponList() {
    // Builds the body {"reqDtos": {brandId, productId, companyId, productType, totalPrice}}.
    // companyId is left out when null or empty. productId, productType and totalPrice must be
    // non-null, or the !! assertions throw.
    val map = hashMapOf<String, Any>()
    val listCouponReq = hashMapOf<String, Any>()
    listCouponReq["brandId"] = productTypes
    listCouponReq["productId"] = productId!!
    if (!TextUtils.isEmpty(companyId)) {
      listCouponReq["companyId"] = companyId!!
    }
    listCouponReq["productType"] = productType!!
    listCouponReq["totalPrice"] = totalPrice!!
    map["reqDtos"] = listCouponReq
    // The presenter is created by whichever of this method or exchangeCoupon runs first.
    if (!this::presenter.isInitialized) {
      presenter = CouponPresenter(this)
    }
    presenter?.listCoupons(map)
  }

  //兑换优惠码
  private fun exchangeCoupon(code: String) {
    val map = hashMapOf<String, Any>()
    val exchangReq = hashMapOf<String, Any>()
    exchangReq["ecoupon"] = code
    if (!this::presenter.isInitialized) {
      presenter = CouponPresenter(this)
    }
    map["reqDtos"] = exchangReq
    // Sends {"reqDtos": {"ecoupon": code}}. On success the presenter calls onExchangeSuccess.
    presenter.loadCoupons(map)
  }

  @SensorsDataInstrumented
  override fun onClick(view: View) {
    when (view.id) {
      R.id.selectCouponCloseLL -> {
        dismiss()
      }

      R.id.tv_exchange -> {
        // A code that is blank after trimming shows a prompt instead of sending a request.
        val trimmedCode = binding.searchInput.text.toString().trim()
        if (!TextUtils.isEmpty(trimmedCode)) {
          exchangeCoupon(trimmedCode)
        } else {
          ToastUtils.show("请输入兑换码")
        }
      }
    }
    // Tracks every click after dispatch, including ids that match no branch.
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  private fun confirmSelection() {
    // With no selection, the sheet closes without touching the view model.
    selectedCoupon?.let {
      viewModel.setCoupon(it)
    }
    dismiss()
  }

  @SensorsDataInstrumented
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Each lifecycle override like this one calls super first, then reports the event to the
    // tracking helper.
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
  }

  @SensorsDataInstrumented
  override fun onPause() {
    super.onPause()
    FragmentTrackHelper.trackFragmentPause(this)
  }

  @SensorsDataInstrumented
  override fun onResume() {
    super.onResume()
    FragmentTrackHelper.trackFragmentResume(this)
  }

  @SensorsDataInstrumented
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
  }
}
