/*
 * Lists wallet flow records, one row each, with description, order number, an optional card label,
 * formatted time and a signed amount. setRecords replaces the whole list and redraws; the rows
 * have no click handling.
 */
package com.prisavex.fx.activity.mine.balance.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.mine.balance.model.Record
import com.prisavex.fx.databinding.ItemWalletRecordBinding
import unnamed.DisplayDateUtils
import unnamed.StringUtils

class BalanceRecordAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var records: List<Record>

    init {
        records = ArrayList()
    }

    fun setRecords(records: List<Record>) {
        this.records = records
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val cityViewHolder = viewHolder as CityViewHolder
        cityViewHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.item_wallet_record, parent, false)
        val binding = ItemWalletRecordBinding.bind(view)
        return CityViewHolder(binding!!)
    }

    inner class CityViewHolder(private val binding: ItemWalletRecordBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(position: Int) {
            val record = records[position]
            binding.statusView.text = record.flowDesc
            binding.detailText.text = "单号：" + record.orderNo
            // INVISIBLE rather than GONE keeps the row's space when orderNo is null or empty. The
            // text is set first either way, so a null orderNo would read 单号：null while hidden.
            binding.detailText.visibility =
                if (record.orderNo == null || record.orderNo!!.length == 0) View.INVISIBLE else View.VISIBLE
            if (record.cardCode != null && !StringUtils.isBlank(
                    record.cardCode
                )
            ) {
                // Only the last four characters of the card code are kept: 6222001234 becomes
                // 1234. Codes of four or fewer characters are shown whole.
                var code = record.cardCode
                if (!StringUtils.isBlank(code) && code!!.length > 4) {
                    code = code.substring(code.length - 4, code.length)
                }
                // With a non-blank cardTypeName the label reads name(尾号1234); without one it reads
                // just (尾号1234).
                if (record.cardTypeName != null && !StringUtils.isBlank(record.cardTypeName)) {
                    binding.labelView.text = record.cardTypeName + "(尾号" + code + ")"
                } else {
                    binding.labelView.text = "(尾号" + code + ")"
                }
                binding.detailLayout.visibility = View.VISIBLE
            } else {
                binding.detailLayout.visibility = View.GONE
            }
            binding.timeView.text = DisplayDateUtils.formatDate(record.createTime)
            // flowType 1 and 3 show as income, with a + sign in #FF6633. Every other value,
            // including unknown ones, shows with a - sign in #333333. flowAmount is appended as it
            // is, without trimming.
            if (record.flowType == 1 || record.flowType == 3) {
                binding.amountView.text = "+ ¥" + record.flowAmount
                binding.amountView.setTextColor(Color.parseColor("#FF6633"))
            } else {
                binding.amountView.text = "- ¥" + record.flowAmount
                binding.amountView.setTextColor(Color.parseColor("#333333"))
            }
        }
    }
}
