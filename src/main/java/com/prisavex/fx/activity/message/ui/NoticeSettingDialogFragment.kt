/*
 * Shows a notice dialog anchored to the top of the screen that offers to open the app's settings,
 * and shakes its icon when it opens. onViewCreated finds the views and sets up the clicks. onStart
 * runs after it, records the screen width, sizes the window from that width and pushes the content
 * view down by a share of it. Confirm calls AppUtils.openAppSettings and then dismisses, while
 * cancel and taps on the outside layout only dismiss.
 */
package com.prisavex.fx.activity.message.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.prisavex.fx.R
import unnamed.AppUtils

internal class NoticeSettingDialogFragment : DialogFragment() {
    companion object {
        /**
         * The count is stored in the arguments Bundle under "item_count", so it is kept when the
         * fragment is recreated.
         */
        fun newInstance(itemCount: Int): NoticeSettingDialogFragment {
            val f = NoticeSettingDialogFragment()
            val args = Bundle()
            args.putInt("item_count", itemCount)
            f.arguments = args
            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.notice_setting_dialog_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window: Window? = dialog.window
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val windowParams: WindowManager.LayoutParams = window!!.attributes
        windowParams.gravity = Gravity.TOP
        screenWidth = displayMetrics.widthPixels.toFloat()
        // The width is 73% of the screen width, truncated; on a 1080 px wide screen that is 788
        // px, and the height fills the screen.
        windowParams.width = (screenWidth * 0.73).toInt()
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = windowParams
        // contentView was found in onViewCreated, which runs before onStart. Its parent must give
        // it LinearLayout params for this cast. The top margin is 26% of the screen width, for
        // example 280 px on a 1080 px screen.
        val params = contentView?.layoutParams
        (params as LinearLayout.LayoutParams).setMargins(0, (screenWidth * 0.26).toInt(), 0, 0)
    }

    private var contentView : TextView?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val messageIcon = view.findViewById<ImageView>(R.id.messageIcon)
        val animatorSet = AnimatorSet()
        // Each step lasts duration / 3 = 66 ms by integer division. The middle swing plays four
        // times, once plus three reversed repeats, and ends at -30 degrees. The last step returns
        // the icon to 0, so the whole shake takes about 396 ms.
        val duration:Long = 200
        val animator1 = ObjectAnimator.ofFloat(messageIcon, "rotation", -30f).setDuration(duration / 3)
        val animator2 = ObjectAnimator.ofFloat(messageIcon, "rotation", -30f, 30f).apply {
            this.duration = duration / 3
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = 3
        }
        val animator3 = ObjectAnimator.ofFloat(messageIcon, "rotation", 0f).setDuration(duration / 3)
        animatorSet.playSequentially(animator1, animator2, animator3)
        animatorSet.start()
        // 外部点击dismiss
        view.findViewById<ViewGroup>(R.id.outsideLayout).setOnClickListener {
            dismiss()
        }
        contentView = view.findViewById<TextView>(R.id.contentView)
        val messageCountText = view.findViewById<TextView>(R.id.messageCountText)
        val confirmTextView = view.findViewById<TextView>(R.id.confirmTextView)
        // Any exception from opening the settings is caught and printed inside
        // jumpToNotificationSettings, so the dialog is dismissed even when opening them fails.
        confirmTextView.setOnClickListener {
            jumpToNotificationSettings()
            dismiss()
        }
        val cancelTextView = view.findViewById<TextView>(R.id.cancelTextView)
        cancelTextView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Set in onStart from the display metrics and used there for both the window width and the
     * content margin.
     */
    private var screenWidth:Float = 0f

    private fun jumpToNotificationSettings(){
        try {
           AppUtils.openAppSettings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
