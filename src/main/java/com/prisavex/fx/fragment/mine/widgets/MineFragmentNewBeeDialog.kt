/*
 * Shows a full-screen guide dialog that cannot be cancelled, with overlay pieces moved to match
 * positions passed in by the caller. The five-argument constructor stores a benefits position, a
 * coupon position and the coupon's size. onCreate sizes the window to the display, then shifts the
 * benefits and coupon views by those coordinates minus the status bar height. Closing writes false
 * under MemberCenterNewBee in BoolPrefs, then dismisses.
 */
package com.prisavex.fx.fragment.mine.widgets

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.prisavex.fx.R
import com.prisavex.fx.databinding.LayoutMineFragmentNewBeeDialogBinding
import com.prisavex.fx.util.AppUtils
import unnamed.BoolPrefs

class MineFragmentNewBeeDialog : Dialog {

    private lateinit var binding: LayoutMineFragmentNewBeeDialogBinding
    var mAc: Activity
    /**
     * The coupon view's size in pixels; in onCreate, locals with the same names shadow these,
     * hence this.width and this.height below.
     */
    var width = 0
    var height = 0
    /**
     * Set only by the five-argument constructor, which must be used because onCreate reads both
     * arrays.
     */
    private lateinit var benefitsPosition: IntArray
    private lateinit var dialogPosition: IntArray

    constructor(activity: Activity, themeResId: Int) : super(activity, themeResId) {
        mAc = activity
    }

    constructor(activity: Activity, benefitsPosition: IntArray, dialogPosition: IntArray, width: Int, height: Int) : this(
        activity,
        R.style.MyDialog
    ) {
        mAc = activity
        this.benefitsPosition = benefitsPosition
        this.dialogPosition = dialogPosition
        this.width = width
        this.height = height
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutMineFragmentNewBeeDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(false)
        val metrics = DisplayMetrics()
        mAc.windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        window?.let { window ->
            val lp = window.attributes
            lp.width = width
            lp.height = height
            window.attributes = lp

            //根据权益系统位置，重置遮罩层
            val statusBarHeight = AppUtils.getStatusBarHeight(context)
            // Only arrays of exactly two entries are applied, with index 1 as the vertical
            // coordinate: 600 with a 60 px status bar gives a topMargin of 540.
            if (benefitsPosition.size == 2) {
                val benefitsParams = binding.benefits.layoutParams as ConstraintLayout.LayoutParams
                benefitsParams.topMargin = benefitsPosition[1] - statusBarHeight
                binding.benefits.layoutParams = benefitsParams
            }
            //根据弹窗位置，重置弹窗
            if (dialogPosition.size == 2) {
                val couponParams = binding.coupon.layoutParams as ConstraintLayout.LayoutParams
                couponParams.topMargin = dialogPosition[1] - statusBarHeight
                // Index 0 becomes the left margin unchanged, and the size comes from the
                // constructor, not from the display.
                couponParams.leftMargin = dialogPosition.get(0)
                couponParams.width = this.width
                couponParams.height = this.height
                binding.coupon.layoutParams = couponParams
            }
        }
        binding.closeButton.setOnClickListener {
            BoolPrefs.putBoolean("MemberCenterNewBee", false)
            dismiss()
        }
    }


}
