/*
 * Shows a pay channel's title and description in a plain AlertDialog. The text travels in the
 * fragment arguments, so it is restored when the dialog is recreated.
 */
package com.prisavex.fx.activity.pay.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Argument keys: the first holds the title and the second the description.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Explains a pay channel: its title and description, with one button to close.
 */
class PayChannelDescFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null click listener on the single button just closes the dialog; a null title or
        // message shows nothing.
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString(ARG_PARAM1))
            .setMessage(arguments?.getString(ARG_PARAM2))
            .setPositiveButton("我知道了", null)
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String?, desc: String?) = PayChannelDescFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, title)
                putString(ARG_PARAM2, desc)
            }
        }
    }
}
