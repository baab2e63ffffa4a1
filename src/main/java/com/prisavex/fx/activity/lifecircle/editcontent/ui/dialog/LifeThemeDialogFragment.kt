/*
 * Shows a bottom sheet with a horizontal list of image URLs taken from the activity-scoped
 * LifecircleViewModel. On confirm it writes the picked URL back through setContent. The
 * ViewModel's current content, if any, is preselected. onStart clears the sheet container's
 * background and posts a resize that makes the sheet wrap its content and open fully expanded.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.activity.lifecircle.editcontent.adapter.LifeThemeAdapter
import com.prisavex.fx.activity.lifecircle.editcontent.ui.main.LifecircleViewModel
import com.prisavex.fx.databinding.FragmentLifeThemeDialogLayoutBinding

class LifeThemeDialogFragment : BottomSheetDialogFragment() {

    lateinit var mImageList: ArrayList<String>
    private lateinit var mAdapter: LifeThemeAdapter
    private var subTitle: String? = null
    private val viewModel: LifecircleViewModel by activityViewModels()
    /**
     * The binding is created once per fragment instance, so onCreateView returns the same root
     * view on every call.
     */
    private val binding by lazy { FragmentLifeThemeDialogLayoutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            subTitle = it.getString(ARG_SUBTITLE)
            it.getInt(ARG_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // 获取BottomSheet的根视图
            val bottomSheet = it.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent) // 设置背景为透明，或者你想要的任何颜色
        }

        // 确保对话框显示后再调整高度
        view?.post {
            adjustSheetHeight()
        }
    }

    private fun adjustSheetHeight() {
        val layoutParams = this.requireView().layoutParams
        // BottomSheetBehavior.from throws IllegalArgumentException unless this parent's layout
        // params carry a BottomSheetBehavior, which holds for the design_bottom_sheet container.
        val bottomSheet = this.requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)

        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.requireView().layoutParams = layoutParams
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

        // 强制 BottomSheet 展开到完全展开状态
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mImageList = ArrayList()
        // This throws if the ViewModel has no tag list yet. The URLs are copied into a new list
        // that the adapter gets in place of the ViewModel's.
        mImageList.addAll(viewModel.tagList.value!!)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mAdapter = LifeThemeAdapter(mImageList, this.context, viewModel.coverUrl.value)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = mAdapter
        binding.tvTitle.text = subTitle
        // Preselects the stored content, so reopening the sheet shows the previous choice.
        if (viewModel.content.value != null) {
            mAdapter.updateSelectedUrl(viewModel.content.value!!)
        }

        binding.btnSure.setOnClickListener { onConfirmClick() }
    }

    private fun onConfirmClick() {
        viewModel.setContent(mAdapter.selectedUrl)
        dismiss()
    }

    companion object {
        private const val ARG_SUBTITLE = "sub_title"
        private const val ARG_TYPE = "type"
        /**
         * Stores the subtitle for tvTitle and a fixed type of 1.
         */
        fun newInstance(subTitle: String?): LifeThemeDialogFragment {
            val fragment = LifeThemeDialogFragment()
            val args = Bundle()
            args.putString(ARG_SUBTITLE, subTitle)
            args.putInt(ARG_TYPE, 1)
            fragment.arguments = args
            return fragment
        }
    }
}
