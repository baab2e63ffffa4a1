/*
 * Bottom-sheet dialog that shows a cancel-policy list and an HTML notice, both read from a view
 * model shared with the host activity. newInstance stores a string in the arguments, and onCreate
 * reads it back. onViewCreated uses only whether that string is empty to decide if the policy list
 * appears. onStart clears the sheet container's background and posts a resize, so the sheet wraps
 * its content once the view is attached.
 */
package com.prisavex.fx.activity.hotel.order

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
import com.prisavex.fx.activity.hotel.detail.adapter.HotelCancelPolicyAdapter
import com.prisavex.fx.databinding.BookingNoticeFragmentLayoutBinding

class BookingNoticeFragment : BottomSheetDialogFragment() {
    /**
     * Only its emptiness matters: when null or empty, the policy header and list are hidden.
     */
    private var description: String? = null


    private val viewModel: SelectNoteViewModel by activityViewModels()
    /**
     * Inflated on first access; onCreateView returns this root and ignores the supplied inflater
     * and container.
     */
    private val binding: BookingNoticeFragmentLayoutBinding by lazy {
        BookingNoticeFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            description = it.getString(ARG_PARM_TIP_PART1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * 强制设置 Bottom Sheet 高度为包裹内容
     */
    private fun resetSheetHeight(target: BookingNoticeFragment) {
        val lp = target.requireView().layoutParams
        val displayMetrics = target.resources.displayMetrics
        val dialogHeight = displayMetrics.heightPixels
        // The fragment's view sits inside the bottom-sheet container, whose behavior owns the peek
        // height; this cast needs the view already attached, which the post in onStart waits for.
        val bottomSheet: View = target.requireView().parent as View
        val behavior = BottomSheetBehavior.from<View>(bottomSheet)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        target.requireView().layoutParams = lp
        behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val bottomSheet: View? =
                dialog?.window?.findViewById(com.prisavex.fx.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        // Posted so the resize runs after the dialog has placed the view in its sheet parent.
        view?.post {
            resetSheetHeight(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCancelPolicyList(view)
        // The notice is read once, so later changes to this value are not picked up here.
        if (viewModel.text().value != null) {
            setNoticeHtml(viewModel.text().value.toString())
        }
    }

    private fun setupCancelPolicyList(view: View) {
        if (TextUtils.isEmpty(description)) {
            binding.firstTextView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            // With no policies loaded, the adapter becomes null and the header keeps its
            // layout-defined visibility.
            binding.recyclerView.adapter = viewModel.cancelPolicies().value?.let {
                binding.firstTextView.visibility = View.VISIBLE
                HotelCancelPolicyAdapter(it)
            }
        }
    }

    private fun setNoticeHtml(html: String) {
        binding.secondTextView.text = Html.fromHtml(html)
    }

    companion object {
        private const val ARG_PARM_TIP_PART1 = "des"

        @JvmStatic
        fun newInstance(param1: String): BookingNoticeFragment {
            val fragment = BookingNoticeFragment()
            val args = Bundle()
            args.putString(ARG_PARM_TIP_PART1, param1)
            fragment.arguments = args
            return fragment
        }

    }
}
