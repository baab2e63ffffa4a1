/*
 * Shows a bottom sheet for choosing one of three trade-type filters. The type code passed to
 * newInstance goes through the fragment arguments, is read in onCreate and turned into a
 * preselected row in initView. Tapping the title turns the adapter's selected row back into a
 * code, passes it to the callback and dismisses the sheet. onStart clears the sheet container's
 * background and limits its height after the first layout.
 */
package com.prisavex.fx.activity.mine.balance.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.activity.mine.balance.adapter.TradeTypeFilterAdapter
import com.prisavex.fx.databinding.FragmentTradeTypeFilterBinding
import com.prisavex.fx.R

private const val ARG_PARAM1 = "param1"

class TradeTypeFilterFragment : BottomSheetDialogFragment() {
    /**
     * Holds the code from the arguments: "1" preselects row 1, "2" preselects row 2, and anything
     * else, including null, preselects row 0.
     */
    private var type: String? = null
    private var callback: Callback? = null

    companion object {
        @JvmStatic
        fun newInstance(type: String, callback: Callback) =
            TradeTypeFilterFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, type)
                }
                this.callback = callback
            }
    }

    fun interface Callback {
        fun onSelected(type: String)
    }
    /**
     * Inflated on first use, which is onCreateView, with the fragment's own layoutInflater instead
     * of the inflater parameter; later reads return the same binding.
     */
    private val binding: FragmentTradeTypeFilterBinding by lazy {
        FragmentTradeTypeFilterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString(ARG_PARAM1)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

        // Cap the sheet at 70% of the screen height
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the height limit run on the first layout pass
                // only, so setting layoutParams does not set it off again on the layout it causes.
                binding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dm = resources.displayMetrics
                val layoutParams = binding.rootView.layoutParams
                // With a 2000px screen the limit is 1400px, so a 1600px sheet is set to 1400px and
                // a 1200px sheet keeps its wrapped height.
                if (binding.rootView.height > dm.heightPixels * 0.7) {
                    layoutParams.height = (dm.heightPixels * 0.7).toInt()
                }
                binding.rootView.layoutParams = layoutParams
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
    private fun initView(){
        val list: MutableList<String> = ArrayList()
        list.add("不限")
        list.add("全部收入")
        list.add("全部支出")
        var selectedPosition = 0
        if("1" == this.type){
            selectedPosition = 1
        }else if("2" == this.type){
            selectedPosition = 2
        }
        val listAdapter = TradeTypeFilterAdapter(requireActivity() )
        listAdapter.selectedPosition = selectedPosition
        listAdapter.setItems(list)
        binding.typeList.layoutManager = LinearLayoutManager(requireContext())
        binding.typeList.adapter = listAdapter

        // Row 0 maps to an empty string and rows 1 and 2 to "1" and "2", so the code given back
        // matches what newInstance accepts.
        binding.titleText.setOnClickListener {
            var type = ""
            when(listAdapter.selectedPosition){
                1->{
                    type = "1"
                }
                2->{
                    type = "2"
                }
            }
            this.callback?.onSelected(type)
            dismiss()
        }

        binding.icon.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Replaces the callback given to newInstance; a later call wins.
     */
    fun setClickCallback(callback: Callback) {
        this.callback = callback
    }

}
