/*
 * Lists filter options that toggle on and off independently and tells a listener which position
 * was tapped. Each row reads its checked state from the entity itself. A tap flips isCheck on the
 * caller's own object, redraws every row and then calls onChildClick. The listener is optional;
 * without one, taps still toggle.
 */
package com.prisavex.fx.activity.home.search.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.search.model.MFilterChildEntity
import com.prisavex.fx.databinding.ItemFilterComplexAdapterBinding
import com.prisavex.fx.util.ViewUtil

class SalesFilterChildAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var items: List<MFilterChildEntity> = emptyList()

  fun setItems(items: List<MFilterChildEntity>) {
    this.items = items
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as CityViewHolder).bind(position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(activity).inflate(R.layout.item_filter_complex_adapter, parent, false)
    return CityViewHolder(ItemFilterComplexAdapterBinding.bind(view))
  }

  inner class CityViewHolder(val binding: ItemFilterComplexAdapterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(index: Int) {
      val data = items[index]
      binding.textView.text = data.name
      // Selection state and stroke width both follow isCheck, with 1.5f passed when checked and 0f
      // otherwise, so a recycled row never keeps the other state.
      binding.textView.setSelected(data.isCheck)
      if (data.isCheck) {
        ViewUtil.setTextStrokeWidth(binding.textView, 1.5f)
      } else {
        ViewUtil.setTextStrokeWidth(binding.textView, 0f)
      }
      // Hides the divider view on the final row only.
      if (index == items.size - 1) {
        binding.view.visibility = View.GONE
      }else{
        binding.view.visibility = View.VISIBLE
      }

      binding.textView.setOnClickListener {
        data.isCheck = !data.isCheck
        binding.textView.isSelected = data.isCheck
        // A full refresh rebinds every row so the stroke width matches the new state.
        notifyDataSetChanged()
        listener?.onChildClick(index)
      }
    }

  }

  private var listener: OnFilterChildListener? = null

  fun setOnFilterChildListener(listener: OnFilterChildListener) {
    this.listener = listener
  }

  interface OnFilterChildListener {
    fun onChildClick(position: Int)
  }
}
