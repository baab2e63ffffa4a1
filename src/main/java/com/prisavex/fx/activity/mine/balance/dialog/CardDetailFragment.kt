package com.prisavex.fx.activity.mine.balance.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * File-private, so sibling files can declare the same name without clashing.
 */
private const val ARG_PARAM1 = "param1"

/**
 * 使用说明：the remark of one gift card (how and where it can be used), opened from a card of
 * the card package.
 */
class CardDetailFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("使用说明")
            .setMessage(arguments?.getString(ARG_PARAM1))
            .setPositiveButton("我知道了", null)
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(remark: String?): CardDetailFragment {
            val fragment = CardDetailFragment()
            fragment.arguments = Bundle().apply { putString(ARG_PARAM1, remark) }
            return fragment
        }
    }
}
