package com.prisavex.fx.activity.idcardocr.ui.dailog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import unnamed.AppUtils

/**
 * Bundle key for the first argument. It is private to this file, so copies in sibling files do not
 * clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 权限提示弹窗：tells why a permission is needed after it was refused. The listener hears which 1
 * for "去设置" (callers then open the app settings) and 0 for "取消". Without a listener, as when
 * the dialog is rebuilt from saved state, "去设置" opens the app settings itself.
 */
class PermissionTipsFragment : DialogFragment() {

    private var listener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("权限申请")
            .setMessage(arguments?.getString(ARG_PARAM1))
            .setNegativeButton("取消") { dialog, _ -> listener?.onClick(dialog, 0) }
            .setPositiveButton("去设置") { dialog, _ -> listener?.onClick(dialog, 1) ?: AppUtils.openAppSettings() }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            message: String,
            listener: DialogInterface.OnClickListener?
        ): PermissionTipsFragment {
            val fragment = PermissionTipsFragment()
            fragment.arguments = Bundle().apply { putString(ARG_PARAM1, message) }
            fragment.listener = listener
            return fragment
        }
    }
}
