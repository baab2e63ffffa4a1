/*
 * Shows the outcome of publishing an article as a bottom dialog that only its close and action
 * buttons can dismiss. The success flag picks the layout and texts. After a failure the action
 * button opens the draft list, and after success it opens the user's page, using the Albion
 * screens when sourcesType is "app_albion".
 */
package com.prisavex.fx.activity.ugc.release.videoEditing

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.prisavex.fx.R
import com.prisavex.fx.activity.albion.ugc.mine.ui.AlbionMineActivity
import com.prisavex.fx.activity.albion.ugc.mine.ui.UGCDraftActivity
import com.prisavex.fx.activity.ugc.mine.ui.UGCMineActivity
import unnamed.ContentJumpHelper

/**
 * The empty constructor lets the system recreate the fragment, and the secondary constructor
 * stores its values in arguments, which survive that recreation.
 */
class ArticleReleaseDialog() : DialogFragment() {

    constructor(articleId: String?, success: Boolean, sourcesType: String) : this() {
        arguments = bundleOf("articleId" to articleId, "success" to success, "sourcesType" to sourcesType)
    }

    /**
     * Each read goes to the arguments, so requireArguments throws if the dialog was built without
     * them.
     */
    private val articleId get() = requireArguments().getString("articleId")
    private val success get() = requireArguments().getBoolean("success")
    private val sourcesType get() = requireArguments().getString("sourcesType")

    @LayoutRes
    fun getLayoutId(): Int =
        if (success)
            R.layout.dialog_article_release_success
        else
            R.layout.dialog_article_release_failure

    fun bindViews(dialog: Dialog) {
        // Both layouts must contain iv_close, tv_summary and tv_action, and the failure layout
        // must also contain iv_logo and tv_title, or these non-null assertions throw.
        dialog.findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            dismiss()
        }

        if (!success) {
            dialog.findViewById<ImageView>(R.id.iv_logo)!!.setImageResource(R.drawable.ic_ugc_no_network)
            dialog.findViewById<TextView>(R.id.tv_title)!!.text = "发布出错了…"
            dialog.findViewById<TextView>(R.id.tv_summary)!!.text =
                        "抱歉，您的内容发布失败了。\n您可以点击前往草稿箱查看并重试。"
        } else {
            val builder = SpannableStringBuilder().apply { append("您的内容可前往 我的-个人主页 查看") }
            // The span from 8 to 16 covers indices 8 through 15 of the text: the part after the
            // first space, up to and including the second space.
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF6600")), 8, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            dialog.findViewById<TextView>(R.id.tv_summary)!!.setText(builder)
        }

        dialog.findViewById<TextView>(R.id.tv_action)!!.setOnClickListener {
            val intent = Intent()
            // The target screen receives the article id and a refresh flag set to true.
            intent?.putExtra("articleId", articleId)
            intent?.putExtra("isRefresh", true)
            if (!success) {
                // Any sourcesType other than "app_albion", including null, opens the non-Albion
                // screens.
                ContentJumpHelper.launchActivity(context, if ("app_albion" == sourcesType) UGCDraftActivity::class.java
                else com.prisavex.fx.activity.ugc.mine.ui.UGCDraftActivity::class.java,
                        intent)
            } else {
                if("app_albion" == sourcesType)
                ContentJumpHelper.launchActivity(context, AlbionMineActivity::class.java, intent)
                else
                    ContentJumpHelper.launchActivity(context, UGCMineActivity::class.java, intent)
            }
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let { Dialog(it, R.style.CustomDialogStyleBottom) }

        dialog?.setContentView(getLayoutId())
        // With cancel turned off, back presses and outside taps do not close the dialog.
        dialog?.setCancelable(false)
        if (dialog != null) {
            bindViews(dialog)
        }
        return dialog!!
    }
}
