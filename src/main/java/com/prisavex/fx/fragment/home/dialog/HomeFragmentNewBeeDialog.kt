/*
 * Shows a full-screen dialog that only its close button can dismiss. In onCreate, after the
 * content view is set, the window is sized to the width and height of the host Activity's display.
 */
package com.prisavex.fx.fragment.home.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater

import com.prisavex.fx.R
import com.prisavex.fx.databinding.LayoutHomeFragmentNewBeeDialogBinding

class HomeFragmentNewBeeDialog : Dialog {
    private lateinit var binding: LayoutHomeFragmentNewBeeDialogBinding
    var mAc: Activity

    /**
     * Applies the MyDialog theme; the two-argument constructor has already set mAc, so this
     * assignment repeats it.
     */
    constructor(activity: Activity) : this(activity, R.style.MyDialog) {
        mAc = activity
    }

    constructor(activity: Activity, themeResId: Int) : super(activity, themeResId) {
        mAc = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutHomeFragmentNewBeeDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Back presses and outside taps do not close it, so closeButton is the only way out.
        setCancelable(false)
        val metrics = DisplayMetrics()
        mAc.windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // If there is no window, the size from the layout and theme is left as it is.
        window?.let { window ->
            val lp = window.attributes
            lp.width = width
            lp.height = height
            window.attributes = lp
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
