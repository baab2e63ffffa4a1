/*
 * Prompts the user, in a dialog with a shaking bell icon, to open the app's system info screen.
 * onViewCreated starts the bell animation, keeps the title and tip views, and wires three ways to
 * close the dialog, one of which first calls checkPermission. onStart runs after the view exists,
 * so it can size the window from the screen width and then push the title down in proportion to
 * that same width.
 */
package com.prisavex.fx.activity.message.newmsg.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.prisavex.fx.R
import com.prisavex.fx.util.AppUtils

const val ARG_ITEM_COUNT = "item_count"

/**
 *通知没有开的弹框
 */
class NoticeSettingDialogFragment : DialogFragment() {

    private var  textTitle: TextView?=null
    private var  textTips: TextView?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notice_seeting_dialog_list_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val iconBells = view.findViewById<ImageView>(R.id.icon_bells)

        val animatorSet =  AnimatorSet()
        // Each step lasts 200/3 ms with integer division, i.e. 66 ms, so the whole shake is one 66
        // ms swing to -30°, four 66 ms passes of scale2 and a 66 ms return to 0°, about 396 ms.
        val time = 200L / 3
        val scale1 = ObjectAnimator.ofFloat(iconBells, "rotation", -30f).setDuration(time)
        val scale2 = ObjectAnimator.ofFloat(iconBells, "rotation", -30f, 30f).setDuration(time)
        // With REVERSE and repeatCount 3 the swing runs -30→30→-30→30→-30, ending at -30°, which
        // is why scale3 is needed to bring the bell back upright.
        scale2.repeatMode = ValueAnimator.REVERSE
        scale2.repeatCount = 3
        val scale3 =   ObjectAnimator.ofFloat(iconBells, "rotation", 0f).setDuration(time)
        animatorSet.playSequentially(scale1,scale2,scale3)
        animatorSet.start()

        val rootView = view.findViewById<ViewGroup>(R.id.rootView)
        // Tapping anywhere on the root view closes the dialog, as does the backDismiss text below.
        rootView.setOnClickListener(View.OnClickListener { v -> dismiss() })

        textTitle = view.findViewById(R.id.text_title)
        textTips = view.findViewById(R.id.text_tips_info)

        // Dismisses even when opening settings fails, since checkPermission catches the exception.
        view.findViewById<TextView>(R.id.checkBtn).setOnClickListener(View.OnClickListener { v ->
            checkPermission()
            dismiss()
        })

        view.findViewById<TextView>(R.id.backDismiss).setOnClickListener(View.OnClickListener { v -> dismiss() })
    }

    private var width : Float = 0f
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onStart() {
        super.onStart()
        // Assumes the fragment is shown as a dialog whose window exists by onStart; both !! here
        // and below throw otherwise.
        val window = dialog!!.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val params = window!!.attributes
        params.gravity = Gravity.TOP

        // Example: on a 1080 px wide screen the window is 788 px wide (1080 × 0.73 = 788.4,
        // truncated), full height and pinned to the top.
        width = dm.widthPixels.toFloat()
        params.width  = (width * 0.73).toInt()

        params.height =  ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params

        // Needs textTitle set by onViewCreated and its parent to be a LinearLayout, or the cast
        // throws; on a 1080 px screen the top margin becomes 280 px.
        val layoutParams = textTitle?.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0,(width *0.26).toInt(),0,0)

    }

    companion object {

        /**
         * Puts itemCount into the arguments under ARG_ITEM_COUNT.
         */
        fun newInstance(itemCount: Int): NoticeSettingDialogFragment =
            NoticeSettingDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ITEM_COUNT, itemCount)
                }
            }
    }

    private fun checkPermission(){
        // Any exception from AppUtils.openAppInfo is printed and swallowed, so it never reaches
        // the click handler.
        try {
            AppUtils.openAppInfo()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
