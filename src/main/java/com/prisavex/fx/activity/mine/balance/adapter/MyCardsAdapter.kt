/*
 * Shows a list of GiftCard rows in a RecyclerView, one item_heart_gift_card layout per card.
 * setCards swaps the whole list and redraws it. Each CityViewHolder.bind then reads the card at
 * its position and sets the icon, name, face value, balance, validity text, colours and
 * backgrounds. The face value is shrunk by fitAmountText to fit a fixed width. Row taps open the
 * balance record screen or a search screen, or pass the remark to the CardClickCallback registered
 * through setClickCallback.
 */
package com.prisavex.fx.activity.mine.balance.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.search.ui.SearchResultNewAc
import com.prisavex.fx.activity.mine.balance.model.GiftCard
import com.prisavex.fx.activity.mine.balance.ui.MyBalanceRecordAc
import com.prisavex.fx.databinding.ItemHeartGiftCardBinding
import unnamed.ContentJumpHelper
import unnamed.DateDiffCalculator
import unnamed.DisplayDateUtils
import unnamed.StringUtils

class MyCardsAdapter(mAc: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val activity = mAc
    private var cards: MutableList<GiftCard> = mutableListOf()
    /**
     * Stays null until setClickCallback is called, and remark taps are dropped until then because
     * of the safe call.
     */
    private var clickCallback: CardClickCallback? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setCards(list: MutableList<GiftCard>) {
        // The given list is kept by reference, not copied, so later changes the caller makes to it
        // show only after another notify call.
        cards = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns CityViewHolder, so this cast holds for every row.
        val mHolder = holder as CityViewHolder
        mHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHeartGiftCardBinding.bind(
            LayoutInflater.from(activity).inflate(
                R.layout.item_heart_gift_card, parent, false
            )
        )
        return CityViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    inner class CityViewHolder(vb: ItemHeartGiftCardBinding) :
        RecyclerView.ViewHolder(vb.root) {

        val binding = vb
        fun bind(position: Int) {
            // The click listeners below capture this card, so each rebind replaces them with
            // listeners for the row's current card.
            val card = cards.get(position)
            // Only a cardType of exactly "1" picks the limit icon, and every other value gets the
            // common icon.
            if (card.cardType=="1"){
                binding.imageView.setImageResource(R.mipmap.history_entries_icon_limit)
            }else{
                binding.imageView.setImageResource(R.mipmap.history_entries_icon_common)
            }
            binding.tagText.setText(card.cardName)
            binding.subtitleText.getPaint().setFakeBoldText(true)
            fitAmountText(binding.subtitleText, StringUtils.trimDecimalZeros(card.faceValue.toString()))

            binding.priceText.text="心礼卡余额：¥"+card.cardBalance
            // The remark row is shown only for a non-blank remark, and that remark is what its tap
            // sends to the callback.
            if (card.remark.isNullOrBlank()){
                binding.titleText.visibility = View.GONE
            }else{
                binding.titleText.visibility = View.VISIBLE
            }
            if (card.endDate.isNullOrBlank()){
                binding.actionText.text = ""
            }else{
                // endDate was checked non-blank just above, so the !! cannot throw here. A
                // daysUntil above 10 or at most 0 shows the start-end range in grey. A value from
                // 1 to 3 shows the end month and day in red. A value from 4 to 10 shows a red
                // countdown, so 7 gives the end date followed by a 7-day count.
                val daysUntil = DateDiffCalculator.diffDays(card.endDate!!)
                if (daysUntil > 10) {
                    binding.actionText.text="有效期："+DisplayDateUtils.formatDisplayDate(card.startDate)+"-"+DisplayDateUtils.formatDisplayDate(card.endDate)
                    binding.actionText.setTextColor(Color.parseColor("#666666"))
                }else if (daysUntil<=0){
                    binding.actionText.text="有效期："+DisplayDateUtils.formatDisplayDate(card.startDate)+"-"+DisplayDateUtils.formatDisplayDate(card.endDate)
                    binding.actionText.setTextColor(Color.parseColor("#666666"))
                }else if (daysUntil < 4) {
                    binding.actionText.text = DisplayDateUtils.formatMonthDay(card.endDate) + "到期"
                    binding.actionText.setTextColor(Color.parseColor("#FF3333"))
                } else { // daysUntil is between 4 and 10 inclusive
                    binding.actionText.text = "距" + DisplayDateUtils.formatDisplayDate(card.endDate) + "到期，还有" + daysUntil + "天"
                    binding.actionText.setTextColor(Color.parseColor("#FF3333"))
                }
            }
            // A balance is valid only when it is non-blank and its numeric value is above zero, so
            // "0" or "0.00" makes the card inactive.
            val isValid = !card.cardBalance.isNullOrBlank() && (StringUtils.toDoubleOrZero(card.cardBalance!!) > 0)
            // Any cardStatus other than "0" or "1", or an invalid balance, draws the greyed
            // inactive style. This branch rewrites actionText with the full range in grey, so the
            // red expiry text chosen above never stays on an inactive card.
            if ((card.cardStatus != "0" && card.cardStatus != "1")||!isValid) {
                binding.actionText.text="有效期："+DisplayDateUtils.formatDisplayDate(card.startDate)+"-"+DisplayDateUtils.formatDisplayDate(card.endDate)
                binding.contentLayout.setBackgroundResource(R.mipmap.home_card_bg1)
                
                // The balance badge marks an invalid balance, and the other badge appears only
                // when the status alone made the card inactive.
                if (!isValid) binding.badgeImage.setImageResource(R.mipmap.history_card_ic_icon_balance)
                else binding.badgeImage.setImageResource(R.mipmap.history_card_ic_icon1)
                binding.countText.visibility = View.GONE
                binding.badgeImage.visibility = View.VISIBLE
                binding.statusText.visibility = View.INVISIBLE

                binding.originalPriceText.setTextColor(Color.parseColor("#999999"))
                binding.subtitleText.setTextColor(Color.parseColor("#999999"))
                binding.tagText.setTextColor(Color.parseColor("#999999"))
                binding.actionText.setTextColor(Color.parseColor("#999999"))
                binding.timeText.setTextColor(Color.parseColor("#666666"))
                binding.priceText.setTextColor(Color.parseColor("#999999"))
                binding.container.setBackgroundResource(R.mipmap.home_card_item_bg1)
            }else{
                if (card.isNewAcquire){
                    binding.countText.visibility = View.VISIBLE
                }else{
                    binding.countText.visibility = View.GONE
                }

                binding.contentLayout.setBackgroundResource(R.mipmap.home_card_bg2)

                binding.badgeImage.visibility = View.GONE
                binding.statusText.visibility = View.VISIBLE
                binding.originalPriceText.setTextColor(Color.parseColor("#FF6633"))
                binding.subtitleText.setTextColor(Color.parseColor("#FF6633"))
                binding.tagText.setTextColor(Color.parseColor("#333333"))
                binding.timeText.setTextColor(Color.parseColor("#FF6633"))
                binding.priceText.setTextColor(Color.parseColor("#333333"))
                binding.container.setBackgroundResource(R.mipmap.home_card_item_bg2)
            }

            // timeText's visibility is not changed here, so the record screen can be opened for
            // inactive cards too.
            binding.timeText.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("cardCode", card.cardCode)
                ContentJumpHelper.launchFromActivityWithBundle(activity, MyBalanceRecordAc::class.java, bundle)
            }
            // statusText is invisible on inactive cards, so this search is reachable only from
            // active ones. It sends an empty keyword and fixed type values that do not depend on
            // the card.
            binding.statusText.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("keyword", "")
                bundle.putString("searchType", "心礼卡可用")
                bundle.putString("keyWordType", "关键词")
                ContentJumpHelper.launchFromActivityWithBundle(
                    activity,
                    SearchResultNewAc::class.java,
                    bundle
                )
            }
            binding.titleText.setOnClickListener {
                clickCallback?.onRemarkSelected(card.remark)
            }
        }

        /**
         * Sets the text at full size, measures it with the view's paint against the dp_53
         * dimension, and applies a RelativeSizeSpan to the whole string only when the text is at
         * least that wide. For example, a 159px limit and text measuring 212px give a ratio of
         * 0.75, so the text is drawn at three quarters size. Empty text measures 0 and gets no
         * span.
         */
        fun fitAmountText(view: TextView, text: String) {
            view.text = text

            // Get max width from dimension
            val maxWidth = activity.resources.getDimension(R.dimen.dp_53)

            // Calculate the scale ratio to fit within maxWidth
            val originalWidth = view.getPaint().measureText(text)
            val scaleRatio = maxWidth / originalWidth

            // Apply font size change only if needed
            val spannableString = SpannableString(text)
            if (originalWidth >= maxWidth) {
                spannableString.setSpan(
                    RelativeSizeSpan(scaleRatio),
                    0,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            view.text = spannableString
        }
    }

    interface CardClickCallback {
        fun onRemarkSelected(remark: String?)
    }

    /**
     * Only one callback is held, so a later call replaces the earlier one.
     */
    fun setClickCallback(callback: CardClickCallback) {
        clickCallback = callback
    }
}
