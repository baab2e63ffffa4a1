/*
 * Shows a bottom sheet listing the year strings passed in the arguments and preselects the entry
 * equal to the requested year. onCreate keeps the default empty list when the list argument is
 * missing, and the requested year may come back null. Tapping the title sends the selected entry
 * to the callback and then dismisses; the close icon only dismisses. onStart makes the container
 * background transparent and limits the sheet's height once, after the first layout.
 */
package com.prisavex.fx.activity.mine.balance.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.activity.mine.balance.adapter.YearFilterAdapter
import com.prisavex.fx.databinding.FragmentYearFilterBinding
import com.prisavex.fx.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class YearFilterFragment : BottomSheetDialogFragment() {
    private var years: MutableList<String> = ArrayList()
    /**
     * Becomes null when the argument is absent; no entry then matches, so row 0 stays selected.
     */
    private var yearNumber: String? = ""
    private var callback: Callback? = null
    private val binding: FragmentYearFilterBinding by lazy {
        FragmentYearFilterBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance(years: ArrayList<String>, yearNumber: String, callback: Callback) =
            YearFilterFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ARG_PARAM1, years)
                    putString(ARG_PARAM2, yearNumber)
                }
                this.callback = callback
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.getStringArrayList(ARG_PARAM1) != null) {
                years = it.getStringArrayList(ARG_PARAM1)!!
            }
            yearNumber = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

        // Cap the sheet at 70% of the screen height
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs only once, so the new layoutParams do not start another pass through this
                // listener.
                binding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dm = resources.displayMetrics
                val layoutParams = binding.rootView.layoutParams
                // For example, on a 2000px screen a sheet taller than 1400px is set to exactly
                // 1400px.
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
        // Preselect the last entry matching the requested year, else the first
        var selectedPosition = 0
        // k goes from 1 to years.size and each pass checks index k-1. With ["a","b","a"] and "a",
        // the selection becomes 0 and then 2. For an empty list, size is -1, so the loop is
        // skipped.
        var k = 0
        val size = years.size - 1
        if (size >= k){
            do{
                k++
                if (years[k - 1] == yearNumber) {
                    selectedPosition = k - 1
                }
            }while (k<=size)
        }
        val listAdapter = YearFilterAdapter(requireActivity())
        listAdapter.selectedPosition = selectedPosition
        listAdapter.setItems(years)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter

        binding.title.setOnClickListener{
            // The guard avoids indexing an empty list or a negative position; the sheet still
            // dismisses without calling the callback.
            if(years.isNotEmpty() && listAdapter.selectedPosition >= 0){
                val year = years[listAdapter.selectedPosition]
                this.callback?.onSelected(year)
            }
            dismiss()
        }

        binding.image.setOnClickListener{
            dismiss()
        }
    }

    fun interface Callback {
        fun onSelected(str: String)
    }

    /**
     * Overwrites the callback set through newInstance.
     */
    fun setClickCallback(callback: Callback) {
        this.callback = callback
    }
}
