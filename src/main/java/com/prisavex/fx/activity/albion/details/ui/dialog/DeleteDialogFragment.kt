/*
 * Shows a bottom sheet with one action, either deleting or reporting a piece of content, chosen by
 * the "show_dialog_type" argument. Delete asks for confirmation through an FxDialog and then calls
 * the presenter. The presenter answers through onResultDeleteArticle, which broadcasts a
 * DeleteContentEvent and finishes the host activity with RESULT_OK. Report hands the id and type
 * to ReportFragmentDialog and closes this sheet.
 */
package com.prisavex.fx.activity.albion.details.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.R
import com.prisavex.fx.activity.albion.details.model.ArticleEntity
import com.prisavex.fx.activity.life.model.ArticleProductEntity
import com.prisavex.fx.activity.albion.details.model.CollectEntity
import com.prisavex.fx.activity.articlecolumn.model.DeleteContentEvent
import com.prisavex.fx.widget.dialog.FxDialog
import com.prisavex.fx.activity.albion.details.presenter.ArticleDetailProcenter
import com.prisavex.fx.activity.albion.details.presenter.IArticleDetailProcenter
import com.prisavex.fx.activity.albion.details.ui.IArticleDetailView

class DeleteDialogFragment : BottomSheetDialogFragment(), IArticleDetailView {

    /**
     * Holds the content id: create stores articleId under "item_count". It is passed to the delete
     * call, the report dialog and the posted event.
     */
    var itemCount:String? = null
    var itemType:String? = null

    var presenter: IArticleDetailProcenter? = null
    /**
     * Only the exact value "Report" selects report mode; any other value, including null, selects
     * delete mode. create always writes "Delete".
     */
    var showDialogType :String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read here, before onViewCreated uses showDialogType to choose the
        // label and icon.
        arguments?.let {
            itemCount = it.getString("item_count")
            itemType = it.getString("item_type")
            showDialogType = it.getString("show_dialog_type")
        }
    }


    companion object {
    @JvmStatic
        fun create(articleId: String, articleType: String): DeleteDialogFragment {
            val fragment = DeleteDialogFragment()
            val bundle = Bundle()
            bundle.putString("item_count", articleId)
            bundle.putString("item_type", articleType)
            bundle.putString("show_dialog_type", "Delete")
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.delete_custom_dialog, container, false)
    }
    override fun onStart() {
        super.onStart()
        // Makes the material bottom sheet container transparent so the inflated layout's own
        // background is what shows.
        dialog?.window?.let {
            // change background
            val bottomSheet = it.findViewById(R.id.design_bottom_sheet) as View?
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        // Posting waits until the view is attached, so requireView().parent is the sheet container
        // when expandBottomSheet runs.
        view?.post { expandBottomSheet() }
    }

    private fun expandBottomSheet() {
        // Sets the sheet's content to WRAP_CONTENT, so the sheet is only as tall as its layout.
        val layoutParams = requireView().layoutParams
        val screenHeight = resources.displayMetrics.heightPixels
        val parent = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requireView().layoutParams = layoutParams
    }

    private fun onActionClick(view: View) {
        // TextUtils.equals is null-safe, so a missing type falls through to the delete
        // confirmation.
        if (TextUtils.equals("Report",showDialogType)){
            showReportDialog()
        }else
            showDeleteConfirmDialog()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter gets this fragment as its view, and the delete result comes back through
        // onResultDeleteArticle.
        presenter = ArticleDetailProcenter(this)
        // The label and icon use the same "Report" test as onActionClick, so the text shown
        // matches the action taken.
        view.findViewById<TextView>(R.id.my_content_delete_btn).setText(if (TextUtils.equals("Report",showDialogType)){R.string.report_str}else{R.string.delete_btn})
        view.findViewById<ImageView>(R.id.my_content_delete_img).setImageResource(if (TextUtils.equals("Report",showDialogType)){R.drawable.report_normal}else{R.drawable.icon_article_delete})

        view.findViewById<ViewGroup>(R.id.my_content_delete_action)?.setOnClickListener {
            onActionClick(it)
        }
        view.findViewById<TextView>(R.id.my_content_cancel_btn)?.setOnClickListener {
            onCancelClick(it)
        }
    }

    /**
     * The message is the video wording only when itemType is exactly "video". Confirming passes
     * itemCount to the presenter, and this sheet stays open until the result arrives.
     */
    private fun showDeleteConfirmDialog() {
        FxDialog.Builder()
            .setMessage(if(TextUtils.equals(itemType,"video")){R.string.confirm_delete_video_message}else{R.string.confirm_delete_content_message})
            .setHasCancelableBtn(true)
            .setOnConfirmClick {
                presenter?.deleteArticle(itemCount)
            }.build()
            .show(getChildFragmentManager(), "onClickDeleteItem")
    }

    private fun showReportDialog() {
        // Uses the activity's fragment manager instead of the child manager, so the report sheet
        // stays up after this sheet is dismissed on the next line.
        activity?.supportFragmentManager?.let {
            ReportFragmentDialog.create(itemCount,itemType).show(it,"ReportFragmentDialog")
        }
        dismiss()
    }

    /**
     * Only a true result acts: it posts DeleteContentEvent(1, id), closes the sheet and finishes
     * the host activity with RESULT_OK. A false result leaves everything open.
     */
    override fun onResultDeleteArticle(showToast: Boolean) {
        if(showToast) {
            org.greenrobot.eventbus.EventBus.getDefault().post(DeleteContentEvent(1,itemCount))
            dismiss()
            activity?.let{
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }

        }
    }

    /**
     * Gives the presenter this fragment's context, which is null once the fragment is detached.
     */
    override fun getHostContext(): Context? {
        return context
    }

    override fun onResultFocusUser(show: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onLoadArticleDetailData(data: ArticleEntity?) {
        TODO("Not yet implemented")
    }

    override fun onCollectArticleResult(data: CollectEntity?) {
        TODO("Not yet implemented")
    }

    override fun onLoadRelateProductData(data: ArticleProductEntity?) {
        TODO("Not yet implemented")
    }
}
