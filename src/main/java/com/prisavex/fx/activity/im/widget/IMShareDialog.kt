/*
 * Shows a share confirmation dialog in one of two layouts: a plain one with a title and image, or
 * a goods one that also shows a price. Callers pick the layout with init, then call the matching
 * show method, which fills the views, loads a rounded image and shows the dialog. Send passes the
 * input text to the listener before dismissing. Every dismiss clears the input, so the next
 * showing starts empty.
 */
package com.prisavex.fx.activity.im.widget

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import com.prisavex.fx.R
import com.prisavex.fx.databinding.CsLayoutImShareDialogBinding
import unnamed.DeviceUtils
import unnamed.DisplayUtils
import com.prisavex.fx.util.image.FxImageLoader
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMShareDialog(context: Context) : Dialog(context, R.style.NormalDialog) {

    interface OnIMShareDialogClickListener {

        //点击取消
        fun cancel()

        //发送消息
        fun sendMessage(textMessage: Editable)

    }

    private var listener: OnIMShareDialogClickListener? = null

    private var binding: CsLayoutImShareDialogBinding? = null

    init {
        binding = CsLayoutImShareDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding!!.root)

        binding!!.cancel.setOnClickListener { view ->
            listener?.cancel()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding!!.sure.setOnClickListener { view ->
            listener?.sendMessage(binding!!.inputLayout.text)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        setOnDismissListener {
            binding?.inputLayout?.setText("")
        }
    }

    fun setOnImShareDialogClickListener(listener: OnIMShareDialogClickListener) {
        this.listener = listener
    }

    fun init(dialogType: Int) {
        // Type 1 selects the plain layout; any other value, such as 0 or 2, selects the goods
        // layout.
        if (dialogType == 1) {
            initNormalDialog()
        } else {
            initGoodsDialog()
        }
    }

    fun showNormalData(title: String, url: String) {
        binding?.run {
            normalTitle.text = title
            FxImageLoader.displayImageWithRadiusImage(
                context,
                url,
                DeviceUtils.dpToPx(10.0f),
                normalImg
            )
            // This is the dialog's own show(), reached from inside the binding receiver scope.
            show()
        }
    }

    fun showGoodsData(title: String, url: String, salePrice: String) {
        binding?.run {
            // A blank price, such as an empty string or spaces only, hides the whole price row
            // instead of showing an empty label.
            if (!salePrice.isBlank()) {
                goodsPriceLayout.visibility = View.VISIBLE
                goodsPrice.text = salePrice
            } else {
                goodsPriceLayout.visibility = View.GONE
            }
            goodsTitle.text = title
            FxImageLoader.displayImageWithRadiusImage(
                context,
                url,
                DeviceUtils.dpToPx(10.0f),
                goodsImg
            )
            show()
        }
    }

    private fun initNormalDialog() {
        binding?.run {
            normalLayout.visibility = View.VISIBLE
            goodsLayout.visibility = View.GONE
        }
    }

    private fun initGoodsDialog() {
        binding?.run {
            normalLayout.visibility = View.GONE
            goodsLayout.visibility = View.VISIBLE
        }
    }

}
