/*
 * Bottom sheet that shows the remark options held by the activity-scoped SelectNoteViewModel in a
 * wrapping flex list. When the view is created, it copies the view model's remarks into a local
 * draft, and the adapter is given that draft. Confirm writes the draft back through updateRemarks,
 * while cancel and close only dismiss, so any draft changes are dropped. onStart clears the sheet
 * container's background and, after layout, sizes the sheet to its content. Lifecycle and click
 * callbacks also report to the Sensors analytics helpers.
 */
package com.prisavex.fx.activity.hotel.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.activity.hotel.order.adapter.RemarkAdapter
import com.prisavex.fx.activity.hotel.order.model.RemarkEntity
import com.prisavex.fx.databinding.SelectNoteFragmentBinding
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.prisavex.fx.R

/**
 * Select Note Fragment
 */
class SelectNoteFragment : BottomSheetDialogFragment() {
    /**
     * Draft list of remarks: null until setupViews runs and non-null after it. It is handed to the
     * adapter and, on confirm, to updateRemarks.
     */
    private var remarks: ArrayList<RemarkEntity>? = null

    companion object {
        fun create() : SelectNoteFragment{
            return SelectNoteFragment()
        }
    }

    /**
     * Uses the activity's store and factory, so this sheet gets the same SelectNoteViewModel
     * instance as the activity and as any fragment scoped the same way. It is created on first
     * access.
     */
    private val viewModelLazy = createViewModelLazy(
        SelectNoteViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )
    private val viewModel: SelectNoteViewModel get() = viewModelLazy.value

    private var _binding: SelectNoteFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Copies each remark field by field instead of sharing the objects, so changes to the draft
     * don't reach the view model's entities until confirm. If the LiveData has no value, remarks
     * becomes an empty list, not null.
     */
    private fun copyRemarks(){
        val livedata = viewModel.remarks().value
        remarks = ArrayList()
        livedata?.let {
            remarks?.clear()
            for(i in it){
                val entity = RemarkEntity()
                entity.chineseNote = i.chineseNote
                entity.englishNote = i.englishNote
                entity.isCheck = i.isCheck
                remarks?.add(entity)
            }
        }
    }
    private fun setupViews(view: View) {
        // Row direction with wrapping and FLEX_START lays the remarks out left-aligned, moving
        // items onto new lines when a row fills.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.recyclerView.layoutManager = layoutManager
        copyRemarks()
        // remarks!! holds because copyRemarks has just assigned it.
        val adapter = RemarkAdapter(requireContext(), remarks!!, 0, null)
        binding.recyclerView.adapter = adapter
        binding.firstText.setOnClickListener { onCancelClicked(it) }
        binding.secondText.setOnClickListener { onConfirmClicked(it) }
        binding.icon.setOnClickListener { onCloseClicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectNoteFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material container that wraps this view. Clearing its
        // background leaves only this view's own drawing visible.
        dialog?.window?.findViewById<View?>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

        // Posted so it runs after the view is attached and laid out, when requireView().parent and
        // its layoutParams exist.
        view?.post { adjustBottomSheetHeight() }
    }

    private fun adjustBottomSheetHeight() {
        val layoutParams = requireView().layoutParams;
        val parent = requireView().parent as View;
        // The behavior belongs to the parent container, not to this view.
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        // The sheet sizes to its content.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        requireView().layoutParams = layoutParams

        // PEEK_HEIGHT_AUTO lets the behavior pick the collapsed height itself instead of using a
        // fixed value.
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO;
    }

    @SensorsDataInstrumented
    private fun onCancelClicked(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConfirmClicked(view: View) {
        // updateRemarks copies the draft again and recounts the checked items, so the stored list
        // does not share objects with this draft.
        viewModel.updateRemarks(remarks!!)
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCloseClicked(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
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

    @Deprecated("Deprecated in Java")
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
