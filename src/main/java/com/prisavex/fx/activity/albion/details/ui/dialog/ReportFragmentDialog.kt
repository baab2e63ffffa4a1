/*
 * Collects a report reason for a piece of content and submits it through ReportPresenter.
 * onViewCreated builds a flexbox list backed by reasonItems, maps the target type to a report type
 * and asks the presenter for reasons. The presenter fills the shared list through
 * onLoadLifeArticleData. The user either picks listed reasons or checks the checkbox to type free
 * text, and the two modes clear each other. onLoadContentReport shows the returned tip and closes
 * the sheet.
 */
package com.prisavex.fx.activity.albion.details.ui.dialog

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
import com.prisavex.fx.activity.albion.details.adapter.ReportAdapter
import com.prisavex.fx.activity.albion.details.model.ReportEntity
import com.prisavex.fx.activity.albion.details.model.ReportReasonItem
import com.prisavex.fx.activity.albion.details.model.ReportResultEntity
import com.prisavex.fx.databinding.FragmentReportDialogBinding
import com.prisavex.fx.activity.albion.details.presenter.ReportPresenter

/**
 * A simple [Fragment] subclass.
 * Use the [ReportFragmentDialog.create] factory method to
 * create an instance of this fragment.
 */
class ReportFragmentDialog : BottomSheetDialogFragment(), ReportAdapter.OnReasonSelectedListener, IReportView {
    /**
     * Read from "param1" and "param2", which create writes. The id is sent with each report, and
     * the type picks reportType and the query.
     */
    private var targetId: String? = null
    private var targetType: String? = null
    private var presenter: ReportPresenter? = null
    /**
     * 0 for article, video or any unknown type, 1 for comment and 2 for lifeCircle. It is sent to
     * the presenter as a string.
     */
    private var reportType:Int = 0

    /**
     * Inflated on first access with the fragment's layoutInflater; every later getBinding call
     * returns the same views.
     */
    private val binding: Lazy<FragmentReportDialogBinding>
            = lazy { FragmentReportDialogBinding.inflate(layoutInflater) }

    /**
     * Assigned in setupRecyclerView and shared by reference with the adapter, so changing it and
     * then calling notifyDataSetChanged refreshes the list.
     */
    private lateinit var reasonItems: ArrayList<ReportReasonItem>

    private var adapter: ReportAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            targetId = it.getString("param1")
            targetType = it.getString("param2")
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param id Id of the reported content.
         * @param type Type of the reported content.
         * @return A new instance of fragment ReportFragmentDialog.
         */
        @JvmStatic
        fun create(id: String?, type: String?) = ReportFragmentDialog().apply {
            arguments = Bundle().apply {
                putString("param1", id)
                putString("param2", type)
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lazy binding is created here, so the views exist before onViewCreated wires them.
        return getBinding().root
    }
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // change background
            val bottomSheet = it.findViewById(R.id.design_bottom_sheet) as View?
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        view?.post { expandBottomSheet() }
    }
    /**
     * Called through view.post so the parent is the sheet container whose BottomSheetBehavior can
     * be fetched.
     */
    private fun expandBottomSheet() {
        val layoutParams = requireView().layoutParams
        val screenHeight = resources.displayMetrics.heightPixels
        val parent = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)

        // 设置BottomSheet的高度为WRAP_CONTENT，值会根据内容调整
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requireView().layoutParams = layoutParams
        // 设置PeekHeight为自适应
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        // 设置状态为展开
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onLoadContentReport(data:ReportResultEntity?) {
        // The callback can arrive after the fragment is removed; showTipDialog's requireActivity
        // would throw in that case.
        if (!isAdded) return
        // Null data does nothing, and the sheet stays open.
        data?.let {
            showTipDialog(data.tip)
            dismiss()
        }
    }

    override fun onResultCheckUserContentFreeze(success: Boolean, msg: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Flattens the reason groups into one list. A header row (type 1) is added only when there is
     * more than one group and the group's type is non-empty. Every reason (type 0) is added except
     * those with key "100". For example, groups A{1,2} and B{100,3} give [A, 1, 2, B, 3]; a single
     * group gives no headers.
     */
    override fun onLoadLifeArticleData(data:ReportEntity?){
        // Clearing first keeps a repeated load from duplicating rows.
        reasonItems.clear()
        data?.reportReasons?.let { firstList ->
            for (item in firstList) {
                if (data.reportReasons?.size!! > 1 && !TextUtils.isEmpty(item.type)) {
                    val report = ReportReasonItem()
                    report.reason = item.type
                    report.type = 1
                    reasonItems.add(report)
                }

                item.reason?.let { secondList ->
                    for (entity in secondList) {
                        if (!TextUtils.equals("100", entity.key)) {
                            entity.type = 0
                            reasonItems.add(entity)
                        }
                    }
                }
            }
        }
        // The adapter is null if the context was null at setup, and then nothing is redrawn.
        adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecyclerView must run before setupReportType, because a presenter callback clears
        // reasonItems, which is uninitialized until then.
        setupRecyclerView()
        setupReportType()
        setupListeners()
    }

    private fun setupRecyclerView() {
                val flexboxLayoutManager = FlexboxLayoutManager(this.context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                    flexWrap = FlexWrap.WRAP
                }
                getBinding().list.layoutManager = flexboxLayoutManager


                reasonItems = arrayListOf()
                adapter = this.context?.let {
                    ReportAdapter(
                        it,
                        reasonItems,
                        this@ReportFragmentDialog
                    )
                }
                getBinding().list.adapter = adapter

    }

    private fun setupReportType() {
        presenter = context?.let {
            ReportPresenter(
                it, this
            )
        }
        // Comments query reason list 0; every other type, including null, queries list 1.
        when(targetType){
            "article"->{
                reportType = 0
                presenter?.queryReportListData(1)
            }
            "video"->{
                reportType = 0
                presenter?.queryReportListData(1)
            }
            "comment"->{
                reportType = 1
                presenter?.queryReportListData(0)
            }
            "lifeCircle"->{
                reportType = 2
                presenter?.queryReportListData(1)
            } else->{
                reportType = 0
                presenter?.queryReportListData(1)
            }
        }
    }

    private fun setupListeners() {
        getBinding().image.setOnClickListener {
            onCloseClick(it)
        }
        getBinding().checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(buttonView, isChecked)
        }


        getBinding().footer.setOnClickListener {
            onSubmitClick(it)
        }

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Picking a listed reason unchecks free-text mode, and onCheckedChanged then disables the text
     * field.
     */
    override fun onReasonSelected(item: ReportReasonItem, position: Int) {
        getBinding().checkBox.isChecked = false
    }

    private fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Entering free-text mode clears every listed selection. Leaving it clears nothing and
        // only disables the text field.
        if (isChecked) {
            for (item in reasonItems) {
                item.isCheck = false
            }
            adapter?.notifyDataSetChanged()
        }
        getBinding().editText.isEnabled = isChecked
    }

    private fun onSubmitClick(view: View) {
        submitReport()
    }

    private fun getBinding(): FragmentReportDialogBinding = binding.value

    private fun submitReport() {
        // In free-text mode an empty field sends nothing and only changes the hint and its color.
        // Otherwise one report is sent with key "100".
        if(getBinding().checkBox.isChecked) {
            // 不能为空
            if (TextUtils.isEmpty(getBinding().editText.text)) {
                getBinding().editText.hint = "请填写具体举报理由，不超过300字"
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.color_999999)
                    getBinding().editText.setHintTextColor(color)
                }
            } else {
                presenter?.contentReport(
                    targetId,
                    getBinding().editText.text.toString(),
                    reportType.toString(),
                    "100"
                )
            }
        } else {
            // Sends one report per checked reason, so two checked reasons make two requests and
            // none checked makes none.
            for (item in reasonItems) {
                if (item.isCheck!!) {
                    presenter?.contentReport(
                            targetId,
                            item.msg,
                            reportType.toString(),
                            item.key
                    )
                }
            }
        }
    }


    /**
     * Builds the dialog, shows it, and only then sets the custom layout on its window, replacing
     * the default content. The close image dismisses it, and a null tip leaves the text empty.
     */
    private fun showTipDialog(content: String?) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.FxCommonDialog)

        val contentView = LayoutInflater.from(requireActivity()).inflate(
            R.layout.update_manage_dialog,
            null
        )
        val textView = contentView.findViewById<TextView>(R.id.content_tv)

        val imgView = contentView.findViewById<ImageView>(R.id.btn_quit)
        val alertDialog = builder.create()
        textView.text = content
        alertDialog.show()
        val window = alertDialog.window
        window?.setContentView(contentView)
        imgView.setOnClickListener {
            alertDialog.dismiss()
        }
    }
}
