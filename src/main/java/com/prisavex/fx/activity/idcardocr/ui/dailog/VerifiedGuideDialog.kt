/*
 * A dialog fragment that shows the dialog_verified_guid layout stretched to screen width and full
 * height, pinned to the top, over a transparent window background. newInstance stores an item
 * count in the arguments bundle under item_count. The close area and the confirm button both just
 * dismiss the dialog.
 */
package com.prisavex.fx.activity.idcardocr.ui.dailog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.prisavex.fx.R

class VerifiedGuideDialog : DialogFragment() {
    companion object {
        /**
         * Putting the count in arguments rather than a field lets the framework restore it when
         * the fragment is recreated.
         */
        fun newInstance(itemCount: Int): VerifiedGuideDialog {
            return VerifiedGuideDialog().apply {
                arguments = Bundle().apply {
                    putInt("item_count", itemCount)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_verified_guid, container, false)
    }
    override fun onStart() {
        super.onStart()
        // The dialog and its window exist by onStart, so layout attributes can be changed here;
        // dialog!! throws if the fragment is not being shown as a dialog.
        val window = dialog!!.window
        // A transparent background leaves only the inflated layout visible, without the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val lp = window!!.attributes
        lp.gravity = Gravity.TOP
        lp.width = dm.widthPixels //设置宽度为屏幕宽度
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT //设置高度为MATCH_PARENT
        // Reassigning the attributes makes the window apply the changed gravity, width and height.
        window.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.apply {
            findViewById<ViewGroup>(R.id.card_close).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                dismiss()
            }
        }
    }

}
