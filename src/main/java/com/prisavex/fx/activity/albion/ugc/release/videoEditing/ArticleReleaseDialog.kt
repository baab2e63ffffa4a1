/*
 * Shows a publish-result dialog whose layout, texts and action all depend on isMineArticle. When
 * it is true, the dialog shows the success layout with a highlighted hint, and the action opens
 * AlbionMineActivity. When it is false, the dialog shows the failure layout with an error image
 * and texts, and the action opens UGCDraftActivity. Either target receives articleId and
 * isRefresh=true, and the dialog dismisses itself after launching it.
 */
package com.prisavex.fx.activity.albion.ugc.release.videoEditing

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.prisavex.fx.R
import com.prisavex.fx.activity.albion.ugc.mine.ui.AlbionMineActivity
import com.prisavex.fx.activity.albion.ugc.mine.ui.UGCDraftActivity
import unnamed.ContentJumpHelper

class ArticleReleaseDialog : DialogFragment() {
    /**
     * Both fields are read when the dialog is built, so they must be set before it is shown; as
     * plain fields they are not kept when the fragment is recreated.
     */
    var isMineArticle = false
    var articleId: String? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let {
            Dialog(it, R.style.SimpleDialog)
        }
        dialog?.run {

            setContentView(getLayoutId())
            setCancelable(false)
            setupViews(this)
        }

        return dialog!!
    }

    fun getLayoutId(): Int {
        return if (isMineArticle) R.layout.layout_dialog_release_success else R.layout.layout_dialog_release_fail
    }

    fun setupViews(dialog: Dialog) {
        dialog.findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            dismiss()
        }

        if (!isMineArticle) {
            val image = dialog.findViewById<ImageView>(R.id.dialog_pic)
            image.setImageResource(R.drawable.img_popupupla_ugc_fail)

            val title = dialog.findViewById<TextView>(R.id.dialogTitle)
            title.text = "发布出错了…"

            val description = dialog.findViewById<TextView>(R.id.dialogDescription)
            description.text = "抱歉，您的内容发布失败了。\n您可以点击前往草稿箱查看并重试。"

        } else {
            val description = dialog.findViewById<TextView>(R.id.dialogDescription)

            // The span covers indices 8 through 15, which is the 我的-个人主页 part plus the space after
            // it, and colors it orange.
            val ss = SpannableStringBuilder("您的内容可前往 我的-个人主页 查看")
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF6600")),
                8,
                16,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            description.text = ss
        }

        val actionBtn = dialog.findViewById<TextView>(R.id.dialog_action)
        actionBtn.setOnClickListener {
            // Despite its name, this is an Intent that carries the extras handed to
            // ContentJumpHelper.
            val bundle = Intent()
            bundle.putExtra("articleId", articleId)
            bundle.putExtra("isRefresh", true)
            if (!isMineArticle) {
                ContentJumpHelper.launchActivity(context, UGCDraftActivity::class.java, bundle)
            } else {
                ContentJumpHelper.launchActivity(context, AlbionMineActivity::class.java, bundle)
            }
            dismiss()
        }
    }
}
