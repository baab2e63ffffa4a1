/*
 * Adapter for the right-hand filter list. Each row shows a category name, a three-column grid of
 * its options through SearchFilterTypeChildsAdapter, and a toggle that shows more than nine
 * options. Only the "价格区间" row also shows min/max price fields. minPrice and maxPrice belong to
 * the adapter, not to a row: bind fills them from a checked option, and the field watchers
 * overwrite them on edit and report the pair through OnFilterRangeListener. The same listener is
 * passed to every child adapter.
 */
package com.prisavex.fx.activity.home.search.adapter

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.search.model.MFilterEntity

/**
 * 右边列表
 */
class SearchFilterRightTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private var items: List<MFilterEntity> = ArrayList()
    private val activity: Activity
    /**
     * Only read in bind and never assigned in this class, so row 0 is the only row whose name is
     * marked selected.
     */
    private var selectedIndex = 0

    /**
     * Starts empty, so the price fields stay blank until setPriceRange, a checked option or typing
     * fills them.
     */
    private var minPrice = ""
    private var maxPrice = ""

    private var listener: OnFilterRangeListener? = null

    fun setItems(items: List<MFilterEntity>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * This does not notify. The values appear when the price row is next bound, and a checked
     * option in that row replaces them then.
     */
    fun setPriceRange(minPrice: String, maxPrice: String) {
        this.minPrice = minPrice
        this.maxPrice = maxPrice
    }

    constructor(mAc: Activity) {
        this.activity = mAc
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates CityViewHolder, so this cast holds.
        val cityViewHolder = holder as CityViewHolder
        cityViewHolder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_filter_right_type, parent, false)
        return CityViewHolder(view)
    }

    fun setOnFilterTypeListener(filterTypeListener: OnFilterRangeListener) {
        this.listener = filterTypeListener
    }

    inner class CityViewHolder : RecyclerView.ViewHolder {
        private val nameView: TextView = itemView.findViewById(R.id.itemFilterName)
        private val showMoreView: TextView = itemView.findViewById(R.id.itemFilterShowMoreTV)
        private val childsRecycler: RecyclerView = itemView.findViewById(R.id.itemFilterChildsRCV)

        private val priceLayout: LinearLayout = itemView.findViewById(R.id.itemFilterPriceView)
        private val minPriceEdit: EditText = itemView.findViewById(R.id.itemFilterMinPriceET)
        private val maxPriceEdit: EditText = itemView.findViewById(R.id.itemFilterMaxPriceET)
        /**
         * Kept so that a recycled holder removes its previous watcher before adding a new one.
         * Otherwise a watcher tied to an earlier item and position would keep firing.
         */
        private var minWatcher: TextWatcher? = null
        private var maxWatcher: TextWatcher? = null

        constructor(itemView: View) : super(itemView)

        fun bind(position: Int) {
            val item = items[position]
            nameView.text = item.name
            nameView.isSelected = selectedIndex == position

            // Nine matches the collapsed count passed to the child adapter below.
            if (item.typeList != null && item.typeList.size > 9) {
                showMoreView.visibility = View.VISIBLE
            } else {
                showMoreView.visibility = View.GONE
            }

            minWatcher?.let { minPriceEdit.removeTextChangedListener(it) }
            minWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The Handler uses the current thread's looper, so this work runs after the
                    // current text change has finished rather than inside it.
                    android.os.Handler().post(Runnable {
                        minPriceEdit.setSelection(s.toString().length)
                        if (item.name == "价格区间") {
                            // Typed text that differs from the stored value unchecks every option
                            // and rebinds the row. Example: "0-100" is checked and the user types
                            // "05". All options are cleared and minPrice becomes "05". The rebind
                            // then finds nothing checked and sets "05" back, and the new watcher
                            // sees equal text and only reports.
                            if (s.toString() != minPrice) {
                                for (entity in item.typeList) {
                                    entity.isCheck = false
                                }
                                notifyItemChanged(position)
                            }
                        }
                        // Stored after the comparison above and before the listener call, so the
                        // listener receives the value just typed.
                        minPrice = s.toString()
                        if (item.name == "价格区间") {
                            listener?.onPriceRangeChanged(minPrice, maxPrice)
                        }
                    })
                }

            }.also { minPriceEdit.addTextChangedListener(it) }

            maxWatcher?.let { maxPriceEdit.removeTextChangedListener(it) }
            maxWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    android.os.Handler().post(Runnable {
                        maxPriceEdit.setSelection(s.toString().length)
                        if (item.name == "价格区间") {
                            // Same rule as the min field: the stored value is compared before it
                            // is overwritten below.
                            if (s.toString() != maxPrice) {
                                for (entity in item.typeList) {
                                    entity.isCheck = false
                                }
                                notifyItemChanged(position)
                            }
                        }
                        maxPrice = s.toString()
                        if (item.name == "价格区间") {
                            listener?.onPriceRangeChanged(minPrice, maxPrice)
                        }
                    })
                }

            }.also { maxPriceEdit.addTextChangedListener(it) }

            if (item.name == "价格区间") {
                priceLayout.visibility = View.VISIBLE
                // Only names with a "-" are used: "100-200" gives min "100" and max "200". If
                // several options are checked, the last one wins, and names without "-" leave the
                // previous values.
                for (bean in item.typeList) {
                    if (bean.isCheck) {
                        val moneys = bean.name?.split("-")
                        if (!moneys.isNullOrEmpty() && moneys.size > 1) {
                            minPrice = moneys[0]
                            maxPrice = moneys[1]
                        }
                    }
                }
                // setText fires the watchers just attached, so binding the price row reports the
                // current range to the listener once the posted work runs.
                minPriceEdit.setText(minPrice)
                maxPriceEdit.setText(maxPrice)
            } else {
                priceLayout.visibility = View.GONE
            }

            val layoutManager = GridLayoutManager(activity, 3)
            layoutManager.orientation = GridLayoutManager.VERTICAL
            childsRecycler.layoutManager = layoutManager
            // A new child adapter is built on every bind, including the rebind that follows a
            // price edit.
            val childsAdapter = SearchFilterTypeChildsAdapter(activity, position, item.name, item.typeList, listener)
            childsRecycler.adapter = childsAdapter
            // Uses the same values the toggle passes: 9 while collapsed, the full size while
            // expanded. For example, 12 options start at 9 and change to 12 after a tap, while 7
            // options always get 7.
            if (item.typeList.size > 9) {
                childsAdapter.setSelectedPosition(9)
            } else {
                childsAdapter.setSelectedPosition(item.typeList.size)
            }
            showMoreView.setOnClickListener {
                // The view's selected state serves as the expanded flag.
                if (showMoreView.isSelected) {
                    showMoreView.isSelected = false
                    showMoreView.text = "展开"
                    childsAdapter.setSelectedPosition(9)
                } else {
                    showMoreView.isSelected = true
                    showMoreView.text = "收起"
                    childsAdapter.setSelectedPosition(item.typeList.size)
                }
            }
        }
    }

    /**
     * onPriceRangeChanged is called by the price watchers here. onItemPositionChanged is never
     * called in this class; the listener is only handed on to the child adapters.
     */
    interface OnFilterRangeListener {
        fun onItemPositionChanged(parentPosition: Int, childsPositon: Int)

        fun onPriceRangeChanged(minPrice: String, maxPrice: String)
    }
}
