/*
 * Shows ContentBean entries as wallet coupon rows, each with an image loaded from themePicUri, the
 * title and the subtitle. setItems replaces the whole list and redraws it, and each row reads its
 * bean by position when bound. Tapping a row's note view passes the bean's title and
 * customFields.location to the registered ClickCallback2. Tapping its amount view opens an info
 * dialog built from the same two values. Only one dialog is kept at a time, in alterDialog.
 */
package com.prisavex.fx.activity.mine.balance.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.databinding.ItemWalletCouponsBinding
import com.prisavex.fx.widget.dialog.CenterAlterDialog
import unnamed.GlideImageLoader

class CardExchangeAdapter(val mAc: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setItems is called, so getItemCount reports 0 and no row is bound.
     */
    private var items: List<ContentBean>? = null
    fun setItems(list: List<ContentBean>) {
        this.items = list
        // The whole list is redrawn because no per-item change is computed.
        notifyDataSetChanged()
    }

    private var clickCallback: ClickCallback2? = null
    fun setClickCallback(callback: ClickCallback2) {
        clickCallback = callback
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MViewHolder.
        val cityViewHolder = holder as MViewHolder
        cityViewHolder.bindItem(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return MViewHolder(
            ItemWalletCouponsBinding.bind(
                LayoutInflater.from(mAc).inflate(R.layout.item_wallet_coupons, parent, false)
            )
        )
    }

    inner class MViewHolder(private val vb: ItemWalletCouponsBinding) :
        RecyclerView.ViewHolder(vb.root) {
        fun bindItem(position: Int) {
            // Every read below is null-safe, so a missing bean or field leaves the views with null
            // text and the image load with a null URI.
            val bean = items?.get(position)
            val uri = bean?.themePicUri
            GlideImageLoader.loadBasicWithListener(mAc, uri, vb.iconView)
            vb.amountView.text = bean?.title
            vb.titleView.text = bean?.subtitle
            vb.noteView.setOnClickListener {
                // The title is passed as coinName. If no callback is registered, the tap does
                // nothing.
                clickCallback?.onExchangeSelected(bean?.title, bean?.customFields?.location)
            }
            vb.amountView.setOnClickListener {
                showDialog(bean?.title, bean?.customFields?.location)
            }
        }
    }


    /**
     * Keeps the latest dialog so that a repeated tap can dismiss it before a new one replaces it.
     */
    private var alterDialog: CenterAlterDialog? = null

    fun showDialog(title: String?, type: String?) {
        if (alterDialog != null) {
            alterDialog?.dismiss()
            alterDialog = null
        }
        val view = LayoutInflater.from(mAc).inflate(R.layout.dialog_card_info_hint, null)
        alterDialog = CenterAlterDialog(mAc, view)
        val titleText = view.findViewById<TextView>(R.id.titleView)
        val tipText = view.findViewById<TextView>(R.id.tipText)
        val changeBtn = view.findViewById<TextView>(R.id.changeBtn)
        titleText.text = title
        // The type sets the tip text and button label, and only "0", "1" and "2" show the dialog.
        // Any other value, null included, builds the dialog but never shows it.
        when (type) {
            "0" -> {
                tipText.text = "指定合作渠道兑换通道"
                changeBtn.text = mAc.resources.getString(R.string.exchange_wallet)
                alterDialog?.show()
            }
            "1" -> {
                tipText.text = "悦途俱乐部会籍兑换尊享高端会员礼遇"
                changeBtn.text = mAc.resources.getString(R.string.exchange_vip)
                alterDialog?.show()
            }
            "2" -> {
                tipText.text = "专属心礼卡、员工福利独家权益兑换"
                changeBtn.text = mAc.resources.getString(R.string.exchange_vip2)
                alterDialog?.show()
            }
        }
        // The close icon is wired whatever the type, and it dismisses whichever dialog alterDialog
        // holds at tap time.
        view.findViewById<ImageView>(R.id.closeIcon).setOnClickListener {
            alterDialog?.dismiss()
        }
    }

    interface ClickCallback2 {
        fun onExchangeSelected(coinName: String?, location: String?)
    }


}
