/*
 * Shows a caller-supplied view as a full-width dialog anchored to the bottom of the screen, with a
 * transparent window and hidden navigation bar. The constructor applies all window settings once
 * through initView, and show is overridden so calling it again restarts the dialog.
 */
package com.prisavex.fx.util.share.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.prisavex.fx.R

class ShareDialog(context: Context, layout: View) :
    Dialog(context, R.style.AlertDialogEnterFormBottomStyle) {

    init {
        initView(layout)
    }

    private fun initView(layout: View) {
        setContentView(layout)

        // The transparent background lets the supplied layout's own shape show instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setCancelable(true) // 可取消
        setCanceledOnTouchOutside(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val decorView = window?.decorView
        decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)

        // 底部弹出
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
    }

    override fun show() {
        // Showing while already visible dismisses first, so show is never a no-op.
        if (isShowing) {
            dismiss()
        }
        super.show()
    }
}
