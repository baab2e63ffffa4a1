/*
 * Shows a bottom sheet where the user reports content, either by picking reasons from a loaded
 * list or by ticking a checkbox and typing their own reason. onCreate reads the target id and
 * type. onViewCreated sets up a wrapping flexbox list, then the presenter, which loads reasons for
 * that type, then the click listeners. The presenter fills the shared items list through
 * onLoadLifeArticleData and reports the outcome of a submission through onLoadContentReport. The
 * checkbox and the list exclude each other: ticking the box clears every listed selection, and
 * picking a reason unticks the box.
 */
package com.prisavex.fx.activity.life.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.R
import com.prisavex.fx.activity.life.adapter.ReportAdapter
import com.prisavex.fx.activity.life.model.ReportEntity
import com.prisavex.fx.activity.life.model.ReportReasonItem
import com.prisavex.fx.activity.life.model.ReportResultEntity
import com.prisavex.fx.databinding.FragmentReportDialogBinding
import com.prisavex.fx.activity.life.presenter.ReportPresenter

class ReportFragmentDialog : BottomSheetDialogFragment(),
    ReportAdapter.OnReasonSelectedListener, IReportView {

    private var adapter: ReportAdapter? = null
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private lateinit var items: ArrayList<ReportReasonItem>
    private var presenter: ReportPresenter? = null
    /**
     * Category code sent with each submission as a string, chosen in initPresenter from
     * targetType.
     */
    private var reportType = 0
    private var targetId: String? = null
    private var targetType: String? = null

    /**
     * Inflated once per fragment instance on first use in onCreateView; later accesses reuse the
     * same views.
     */
    private val binding by lazy { FragmentReportDialogBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            targetId = it.getString(ARG_PARAM1)
            targetType = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        view?.post { expandSheet() }
    }

    /**
     * Also sets an automatic peek height and forces the expanded state, so the whole reason list
     * shows at once.
     */
    private fun expandSheet() {
        val layoutParams = requireView().layoutParams
        val screenHeight = resources.displayMetrics.heightPixels
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requireView().layoutParams = layoutParams
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: items and the adapter must exist before the presenter starts its query,
        // because its callback clears and fills items.
        setupRecyclerView()
        initPresenter()
        setupListeners()
    }

    private fun setupRecyclerView() {
        // 创建流式布局管理器
        val layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        binding.list.layoutManager = layoutManager
        items = ArrayList()
        adapter = context?.let { ReportAdapter(it, items, this) }
        binding.list.adapter = adapter
    }

    private fun initPresenter() {
        presenter = context?.let { ReportPresenter(it, this) }
        // For example, "comment" gives reportType 1 with list query 0, "product_comment" gives 3
        // with 0, and "lifeCircle" gives 2 with 1; "article", "video", null or any other value
        // gives 0 with 1.
        when (targetType) {
            "article" -> {
                reportType = 0
                presenter?.queryReportListData(1)
            }
            "video" -> {
                reportType = 0
                presenter?.queryReportListData(1)
            }
            "lifeCircle" -> {
                reportType = 2
                presenter?.queryReportListData(1)
            }
            "comment" -> {
                reportType = 1
                presenter?.queryReportListData(0)
            }
            "product_comment" -> {
                reportType = 3
                presenter?.queryReportListData(0)
            }
            else -> {
                reportType = 0
                presenter?.queryReportListData(1)
            }
        }
    }

    private fun setupListeners() {
        binding.image.setOnClickListener { onCancelClick(it) }
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked -> onAgreeCheckedChanged(buttonView, isChecked) }
        binding.footer.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * Ticking the box deselects every listed reason and enables the text field; unticking only
     * disables the field again.
     */
    private fun onAgreeCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            items.forEach { it.isCheck = false }
            adapter?.notifyDataSetChanged()
        }
        binding.editText.isEnabled = isChecked
    }

    private fun onSubmitClick(view: View) {
        submitReport()
    }

    /**
     * Flattens the groups into one list: a type-1 header with the group name is added only when
     * there is more than one group and the group's type is non-empty, followed by each sub-reason
     * as type 0, skipping key "100", which submitReport uses for custom text. Two groups of 3 and
     * 2 reasons give 7 items; a single group gives only its rows.
     */
    override fun onLoadLifeArticleData(entity: ReportEntity?) {
        items.clear()
        entity?.reportReasons?.forEach { reason ->
            if (entity.reportReasons?.size!! > 1 && !TextUtils.isEmpty(reason.type)) {
                val headerItem = ReportReasonItem().apply {
                    this.reason = reason.type
                    type = 1
                }
                items.add(headerItem)
            }
            reason.reason?.forEach { subReason ->
                if (!TextUtils.equals("100", subReason.key)) {
                    subReason.type = 0
                    items.add(subReason)
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Unticking the box fires its listener, which disables the text field, keeping the two kinds
     * of choice exclusive.
     */
    override fun onReasonSelected(item: ReportReasonItem, position: Int) {
        binding.checkBox.isChecked = false
    }

    override fun onLoadContentReport(entity: ReportResultEntity?) {
        // The result can arrive after the sheet has been removed; returning early keeps
        // requireActivity in showTipDialog from being reached without a host.
        if (!isAdded) return
        if (entity != null) {
            // A null result leaves the sheet open so the user can try again.
            showTipDialog(entity.tip)
            dismiss()
        }
    }

    override fun onResultCheckUserContentFreeze(failed: Boolean, message: String?) {
        TODO("Not yet implemented")
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * The dialog is shown before its window content is replaced with the inflated layout; the
     * close icon only dismisses this tip.
     */
    private fun showTipDialog(text: String?) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.BottomDialog)
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.update_manage_dialog, null)
        val textTip = view.findViewById<TextView>(R.id.textTip)
        val imageClose = view.findViewById<ImageView>(R.id.image_close)
        val dialog = builder.create()
        textTip.text = text
        dialog.show()
        dialog.window?.setContentView(view)
        imageClose.setOnClickListener { v -> onDialogCloseClick(dialog, v) }
    }

    private fun onDialogCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * With the box ticked, empty text only shows a grey hint and sends nothing; otherwise the
     * typed text goes out with key "100". With the box unticked, one request is sent per selected
     * item, so two selected reasons send two requests and none sends nothing.
     */
    private fun submitReport() {
        if (binding.checkBox.isChecked) {
            if (TextUtils.isEmpty(binding.editText.text)) {
                binding.editText.hint = "请填写具体举报理由，不超过300字"
                context?.let {
                    binding.editText.setHintTextColor(ContextCompat.getColor(it, R.color.color_999))
                }
            } else {
                presenter?.contentReport(targetId, binding.editText.text.toString(), reportType.toString(), "100")
            }
        } else {
            items.forEach { item ->
                if (item.isCheck!!) {
                    presenter?.contentReport(targetId, item.msg, reportType.toString(), item.key)
                }
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(
            param1: String?,
            param2: String?
        ): ReportFragmentDialog {
            val fragment = ReportFragmentDialog()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
