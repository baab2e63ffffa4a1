/*
 * Bottom sheet that lists the user's orders and returns the one chosen through
 * OrderSelectListener. The order data comes from ChooseOrderViewModel, which is scoped to the host
 * activity, and is watched through LiveData for as long as this view exists. A loading view covers
 * the content until the first orderList value arrives; the list is then shown, or an empty tip if
 * there are no orders. Choosing an order calls the callback and closes the sheet. The remaining
 * lifecycle overrides forward visibility changes to the Sensors tracking helper.
 */
package com.prisavex.fx.activity.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.activity.message.adapter.ChooseOrderAdapter
import com.prisavex.fx.activity.message.model.MsgOrderEntity
import com.prisavex.fx.activity.message.vm.ChooseOrderViewModel
import com.prisavex.fx.databinding.FragmentChooseOrderBinding
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ChooseOrderFragment : BottomSheetDialogFragment() {


    /**
     * Receives the order chosen in the sheet; set through newInstance or setClickCallback.
     */
    interface OrderSelectListener {
        fun onOrderSelected(order: MsgOrderEntity?)
    }

    companion object {

        @JvmStatic
        fun newInstance(callback: OrderSelectListener): ChooseOrderFragment {
            val fragment = ChooseOrderFragment().also {
                it.callback = callback
            }
            return fragment
        }
    }

    private var callback: OrderSelectListener? = null
    var loadingView: ProLoadingView? = null
        private set

    /**
     * Inflated lazily on first access, so onCreateView and initView share one binding instance.
     */
    private val vb: FragmentChooseOrderBinding by lazy {
        FragmentChooseOrderBinding.inflate(layoutInflater)
    }

    /**
     * Activity-scoped, so the order list is shared with the host activity and outlives the dialog
     * itself.
     */
    private val viewModel: ChooseOrderViewModel by activityViewModels()

    fun initView() {

        // Sheet height is fixed at 80% of the screen height; for example, a 2000 px screen gives
        // 1600 px.
        val height = resources.displayMetrics.heightPixels
        val layoutParams = vb.rootView.layoutParams
        layoutParams.height = (height * 0.8).toInt()
        vb.rootView.layoutParams = layoutParams

        // The loading view is created hidden and added to contentLayout, then shown, so it is only
        // visible once it is attached.
        loadingView = ProLoadingView(requireActivity()).apply {
            this.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            dismiss()
        }
        vb.contentLayout.addView(loadingView)
        vb.contentLayout.visibility = View.VISIBLE
        loadingView?.show()

        val adapter = ChooseOrderAdapter(ArrayList(), requireActivity())
        vb.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        vb.recyclerView.adapter = adapter

        // The fetch starts before the observer is attached; a LiveData observer still receives the
        // latest value once it starts observing.
        viewModel.getMyOrderData()

        // Every emission hides the loading overlay, including null or empty ones, so the spinner
        // never stays up after a result.
        viewModel.orderList.observe(viewLifecycleOwner) {
            vb.contentLayout.visibility = View.GONE
            loadingView?.dismiss()
            if (it != null && it.isNotEmpty()) {
                adapter.setOrders(it)
                vb.textView.visibility = View.GONE    //没有数据的tip
            } else {
                vb.textView.visibility = View.VISIBLE //没有数据的tip
            }
        }

        // Selecting an order reports it to the callback before closing the sheet; if no callback
        // was set, the sheet just closes.
        adapter.setClickCallback(object : ChooseOrderAdapter.OnOrderClickListener {
            override fun onOrderSelected(order: MsgOrderEntity) {
                callback?.onOrderSelected(order)
                dismiss()
            }
        })


        vb.imageView.setOnClickListener { view ->
            run {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return vb.rootView
    }

    /**
     * Makes the Material bottom sheet container transparent, so only this layout's own background
     * shows.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val v = dialog?.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            v?.setBackgroundResource(android.R.color.transparent)
        }
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Replaces any callback given to newInstance; the last one set receives the selection.
     */
    fun setClickCallback(selectListener: OrderSelectListener) {
        this.callback = selectListener
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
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
