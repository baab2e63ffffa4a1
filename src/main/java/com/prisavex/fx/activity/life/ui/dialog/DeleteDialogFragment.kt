/*
 * Shows a bottom sheet that offers one action on a piece of content: either reporting it or
 * deleting it. Which action it offers depends on the mode string stored by one of the two factory
 * methods. onCreate reads the content id, the type and the mode from the arguments. onViewCreated
 * then builds the presenter and picks the title and icon for the mode. A confirm click either
 * hands over to ReportFragmentDialog, or asks for confirmation and then calls the presenter. A
 * successful onStateChanged callback posts a DeleteContentEvent, closes the sheet and finishes the
 * host activity.
 */
package com.prisavex.fx.activity.life.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.R
import com.prisavex.fx.activity.articlecolumn.model.DeleteContentEvent
import com.prisavex.fx.activity.life.model.ArticleEntity
import com.prisavex.fx.activity.life.model.ArticleProductEntity
import com.prisavex.fx.activity.life.model.CollectEntity
import com.prisavex.fx.widget.dialog.FxDialog
import unnamed.ArticleDetailView
import unnamed.ArticlePresenter2
import unnamed.DetailView

class DeleteDialogFragment : BottomSheetDialogFragment(), ArticleDetailView {
    /**
     * Holds "Report" or "Delete" from the factory methods; any value other than exactly "Report",
     * including null, makes the sheet act as the delete sheet.
     */
    private var showDialogType: String? = null

    /**
     * Assigned in onViewCreated, so it is null before the view exists, and the safe call in the
     * confirm callback then does nothing.
     */
    private var deletePresenter: DetailView? = null

    private var itemType: String? = null

    /**
     * Holds the content id passed as articleId; it is forwarded to the report dialog, the
     * presenter and the DeleteContentEvent.
     */
    private var itemCount: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            itemCount = it.getString(ItemCount)
            itemType = it.getString(ItemType)
            showDialogType = it.getString(ShowDialogType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_dialog_report, container, false)
    }

    override fun onStart() {
        super.onStart()
        // 设置BottomSheetDialog背景为透明
        dialog?.window?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

        // 扩展BottomSheet高度
        view?.post {
            // Posted so it runs after layout, once the view sits inside the bottom sheet
            // container, because expandSheet casts requireView().parent to View.
            expandSheet()
        }
    }

    /**
     * Makes the content view wrap its content, so the sheet is as tall as the layout needs.
     */
    private fun expandSheet() {
        val layoutParams = requireView().layoutParams
        val screenHeight = resources.displayMetrics.heightPixels

        val parent = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        requireView().layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter gets this fragment as its ArticleDetailView, so its result callbacks such
        // as onStateChanged arrive here.
        deletePresenter = ArticlePresenter2(this)

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle?.setText(if (TextUtils.equals("Report", showDialogType))
            R.string.report else R.string.article_detail_delete_title)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        ivIcon?.setImageResource(if (TextUtils.equals("Report", showDialogType))
            R.mipmap.icon_report_button else R.mipmap.icon_delete_button)

        // 设置点击事件
        view.findViewById<View>(R.id.cl_delete)
            ?.setOnClickListener { view: View? -> onConfirmClick(view!!) }
        // Cancel only dismisses the sheet; nothing is sent and the host activity stays open.
        view.findViewById<View>(R.id.tv_cancel)
            ?.setOnClickListener { view: View? -> onCancelClick(view!!) }
    }

    private fun onConfirmClick(view: View) {
        if (TextUtils.equals("Report", showDialogType)) {
            showReportDialog()
        } else {
            showDeleteConfirmDialog()
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Uses the video wording only when itemType is exactly "video"; every other type gets the
     * article wording.
     */
    private fun showDeleteConfirmDialog() {
        FxDialog.Builder().setMessage(if (TextUtils.equals(itemType, "video"))
            R.string.article_detail_delete_video_dialog_title else R.string.article_detail_delete_dialog_title)
            .setHasCancelableBtn(true)
            .setOnConfirmClick {
                // Only this confirm button reaches the presenter; the sheet stays open until
                // onStateChanged reports success.
                deletePresenter?.showError(itemCount)
            }
            .build().show(childFragmentManager, "onClickDeleteItem")
    }

    /**
     * Shown on the activity's fragment manager rather than childFragmentManager, so it outlives
     * this sheet, which is dismissed right after; with no activity, no report dialog appears but
     * the sheet still closes.
     */
    private fun showReportDialog() {
        activity?.supportFragmentManager?.let {
            ReportFragmentDialog.newInstance(itemCount, itemType)
                .show(it, "ReportFragmentDialog")
        }
        dismiss()
    }

    override fun getHostContext(): Context? {
        return context
    }

    override fun onFollowResult(value: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onArticleDetail(entity: ArticleEntity?) {
        TODO("Not yet implemented")
    }

    override fun onArticleProducts(entity: ArticleProductEntity?) {
        TODO("Not yet implemented")
    }

    override fun onCollectResult(entity: CollectEntity?) {
        TODO("Not yet implemented")
    }

    /**
     * On success the event carries code 1 and the content id for other listeners, then the host
     * ends with RESULT_OK; on failure nothing happens and the sheet stays open.
     */
    override fun onStateChanged(success: Boolean) {
        if (success) {
            org.greenrobot.eventbus.EventBus.getDefault().post(DeleteContentEvent(1, itemCount))
            this@DeleteDialogFragment.dismiss()
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    companion object {
        @JvmStatic
        fun newDeleteInstance(articleId: String, articleType: String): DeleteDialogFragment {
            val fragment = DeleteDialogFragment()
            val args = Bundle()
            args.putString(ItemCount, articleId)
            args.putString(ItemType, articleType)
            args.putString(ShowDialogType, "Delete")
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newReportInstance(articleId: String, articleType: String): DeleteDialogFragment {
            val fragment = DeleteDialogFragment()
            val args = Bundle()
            args.putString(ItemCount, articleId)
            args.putString(ItemType, articleType)
            args.putString(ShowDialogType, "Report")
            fragment.arguments = args
            return fragment
        }

        // 参数键常量
        private const val ShowDialogType: String = "show_dialog_type"
        private const val ItemCount: String = "item_count"
        private const val ItemType: String = "item_type"
    }
}
