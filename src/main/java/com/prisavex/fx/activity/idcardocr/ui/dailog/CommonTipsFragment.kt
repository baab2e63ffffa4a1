package com.prisavex.fx.activity.idcardocr.ui.dailog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Bundle key for the first argument. It is private to this file, so the same name elsewhere does
 * not clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 提示弹窗：a plain tip with one button that closes it. The ID-card screen opens it to explain why
 * the real-name check is asked for; an empty text shows that explanation.
 */
class CommonTipsFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val text = arguments?.getString(ARG_PARAM1)
        return AlertDialog.Builder(requireContext())
            .setMessage(if (text.isNullOrEmpty()) "根据相关法规，出行预订需要核验出行人的真实身份，认证信息仅用于身份核验。" else text)
            .setPositiveButton("我知道了", null)
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(text: String): CommonTipsFragment {
            val fragment = CommonTipsFragment()
            fragment.arguments = Bundle().apply { putString(ARG_PARAM1, text) }
            return fragment
        }
    }
}
