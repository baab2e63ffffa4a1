/*
 * Shows at most three category tabs from a list of FilterProductBean and highlights one selected
 * tab. setItems replaces the list and redraws all tabs. Each holder styles itself by comparing its
 * position with selectedPosition. A click sends an analytics event, toggles the selection, passes
 * the new index and the item to the optional listener, and then redraws every tab.
 * selectedPosition is the only selection state shared by all holders, and -1 means nothing is
 * selected.
 */
package com.prisavex.fx.activity.pay.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.pay.model.FilterProductBean
import com.prisavex.fx.databinding.ItemPayresultFilterTabBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import com.prisavex.fx.util.ViewUtil

class RecommendProductTabAdapter(mAc: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 数据项
    private var items: List<FilterProductBean> = ArrayList()

    // 当前选中位置
    private var selectedPosition = -1

    fun setItems(list: List<FilterProductBean>) {
        // selectedPosition is left unchanged here, so the same index stays highlighted against the
        // new list.
        this.items = list
        notifyDataSetChanged()
    }

    // 最多显示 3 个分类
    override fun getItemCount(): Int {
        // Items after the third are never bound: five items give a count of 3, and two items give
        // 2.
        return if (items.size <= 3) items.size else 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TabViewHolder.
        val tabHolder = holder as TabViewHolder
        tabHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPayresultFilterTabBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TabViewHolder(binding)
    }

    fun setListener(listener: OnCategorySelectListener?) {
        this.listener = listener

    }

    inner class TabViewHolder(vb: ItemPayresultFilterTabBinding) :
        RecyclerView.ViewHolder(vb.getRoot()) {
        val binding: ItemPayresultFilterTabBinding = vb

        fun bind(position: Int) {
            // position comes from getItemCount, so only indices 0 to 2 are read.
            val item = items[position]
            binding.textView.setText(item.typeName)

            // 设置选中状态
            if (selectedPosition == position) {
                binding.textView.setTextColor(Color.parseColor("#ff6633")) // 选中颜色
                binding.textView.setBackgroundResource(R.drawable.button_30_bg) // 选中背景
                ViewUtil.setTextStrokeWidth(binding.textView, 0.7f) // 设置加粗
            } else {
                binding.textView.setTextColor(Color.parseColor("#333333"))
                binding.textView.setBackgroundResource(R.drawable.button_27_bg)
                ViewUtil.setTextStrokeWidth(binding.textView, 0.0f) // 取消加粗
            }

            // 设置点击事件
            binding.root.setOnClickListener(View.OnClickListener { view ->
                // 埋点：商品推荐-分类按钮点击
                HomeSensors.trackPageClick(
                    "PayResultPage",
                    "PayResultPage_ProductRecommend",
                    "CategoryButton",
                    item.typeId.toString(),
                    item.typeName
                )
                // Clicking the tab that is already selected clears the selection. With tab 1
                // selected, clicking tab 1 gives -1 and clicking tab 2 gives 2.
                selectedPosition = if (selectedPosition == position) {
                    -1 // 取消选中
                } else {
                    position // 选中当前项
                }

                // 通知监听者选中状态已更改
                if (listener != null) {
                    // The listener receives the new index, which is -1 after a deselect, together
                    // with the clicked item.
                    listener!!.onCategorySelected(selectedPosition, item)
                }
                // A full redraw is needed so the previously selected tab loses its highlight.
                notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            })
        }
    }

    interface OnCategorySelectListener {
        fun onCategorySelected(position: Int, bean: FilterProductBean)
    }

    /**
     * Set through setListener. When it is null, a click still updates the selection and sends the
     * analytics event.
     */
    private var listener: OnCategorySelectListener? = null
}
