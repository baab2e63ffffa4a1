/*
 * Shows a non-cancelable dialog with the result of a publish attempt. A success flag and the
 * result entity, both kept in the fragment arguments, choose the layout, image and texts.
 * onCreateDialog builds the dialog and has bindViews fill its views. The close icon only
 * dismisses. The share button turns the entity's H5 share info into a ShareContent, passes it to
 * ShareHelper and then dismisses. Both inputs are read back from the arguments on each access, so
 * a recreated fragment shows the same state.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.prisavex.fx.R
import com.prisavex.fx.activity.lifecircle.editcontent.model.ResPublishLifeActEntity
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.util.share.ShareContent
import com.prisavex.fx.util.share.ShareHelper
import unnamed.AppUtils

/**
 * The fragment framework calls the empty primary constructor when it recreates the dialog, so all
 * data has to travel through the arguments, as the secondary constructor does.
 */
class LifePublishResultNoticeDialog() : DialogFragment() {

    constructor(entity: ResPublishLifeActEntity, success: Boolean) : this() {
        arguments = bundleOf("entity" to entity, "success" to success)
    }

    /**
     * requireArguments throws when no arguments were set, for example after a direct call to the
     * no-argument constructor. The entity must be Serializable to sit in the bundle.
     */
    private val mEntity get() = requireArguments().getSerializable("entity") as ResPublishLifeActEntity
    private val success get() = requireArguments().getBoolean("success")

    /**
     * This is re-evaluated on every read, but it only depends on success, which is fixed in the
     * arguments, so it always gives the same layout.
     */
    private val layoutId: Int
        get() {
            return if (success) {
                R.layout.dialog_life_publish_result_notice_success
            } else {
                R.layout.dialog_life_publish_result_notice_failed
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached. With setCancelable(false), neither
        // the back press nor an outside tap closes the dialog, so the close icon and the share
        // button are the only ways out.
        return Dialog(activity!!, R.style.Theme_FX_MaterialAlertDialog).apply {
            setContentView(layoutId)
            setCancelable(false)
            bindViews(this)
        }
    }

    private fun bindViews(dialog: Dialog) {
        dialog.apply {
            findViewById<ImageView>(R.id.v_iv_close).setOnClickListener {
                onCancelClick()
            }

            if (success) {
                findViewById<ImageView>(R.id.v_iv_result)
                    .setImageResource(R.drawable.bg_life_entered_success)

                val content = StringBuffer()
                    .append("快邀请朋友们来")
                    .append("参加你的活动吧~")
                    .toString()
                findViewById<TextView>(R.id.v_tv_subtitle).text = content

                findViewById<TextView>(R.id.v_tv_title).text = "活动发布成功！"
            } else {
                findViewById<ImageView>(R.id.v_iv_result)
                    .setImageResource(R.drawable.bg_life_entered_failed)

                val content = StringBuffer()
                    .append("抱歉，您的内容发布失败了。")
                    .appendLine()
                    .append("您可以点击前往草稿箱查看并重试。")
                    .toString()
                findViewById<TextView>(R.id.v_tv_subtitle).text = content

                findViewById<TextView>(R.id.v_tv_title).text = "发布出错了…"
            }

            // This listener is set in both branches, so the failure layout must also contain
            // v_tv_share.
            findViewById<TextView>(R.id.v_tv_share).setOnClickListener {
                onShareClick()
            }
        }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onShareClick() {
        // Without H5 share info nothing is shared, but the dialog is still dismissed below.
        if (mEntity.shareInfo?.h5ShareInfo != null) {
            mEntity.shareInfo?.h5ShareInfo?.let {
                val content = ShareContent()

                // For userId 42 and publicShow true this gives
                // memberId=42&publicShow=true&auditStatus=0. auditStatus is always 0.
                val param = StringBuffer()
                    .append("memberId=")
                    .append(AccountController.getInstance().userId)
                    .append("&publicShow=")
                    .append(it.publicShow)
                    .append("&auditStatus=")
                    .append(0)
                    .toString()
                // A null linkSrcUri leaves shareUrl null. Otherwise the URL and param are passed
                // together to AppUtils.appendQueryParams.
                content.shareUrl = it.linkSrcUri?.let { url -> AppUtils.appendQueryParams(url, param) }
                content.shareTitle = it.title
                content.shareDesc = it.description
                content.sharePicUrl = it.themePicUrl
                content.sourceId = it.targetId
                content.sourceType = "10"
                content.authorName = AccountController.getInstance().nameCh
                content.authorAvatar = AccountController.getInstance().userAvatar
                content.channelCode = "wechat"
                content.type = 4
                ShareHelper.getInstance(activity).startShare(content)
            }
        }
        dismiss()
    }

}
