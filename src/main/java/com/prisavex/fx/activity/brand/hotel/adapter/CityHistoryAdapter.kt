/*
 * Backs a list widget with CityHistoryBean items, drawing each as a single-line tag of its
 * cityName cut with an ellipsis at the end. It also keeps one selected index that the widget reads
 * through isSelectedPosition. Callers fill it through onlyAddAll or clearAndAddAll, and each of
 * these refreshes the widget.
 */
package com.prisavex.fx.activity.brand.hotel.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.prisavex.fx.R
import com.prisavex.fx.activity.brand.hotel.model.CityHistoryBean
import com.prisavex.fx.widget.listener.OnInitSelectedPosition

class CityHistoryAdapter(private val mContext: Context) : BaseAdapter(), OnInitSelectedPosition {
    private val mDataList: MutableList<CityHistoryBean> = mutableListOf()
    /**
     * Starts at 0, so the first item counts as selected until setSelected changes it. Any int is
     * accepted, whatever the list size.
     */
    var position: Int = 0

    override fun getCount(): Int = mDataList.size

    override fun getItem(position: Int): Any = mDataList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(mContext)
        val convertView = inflater.inflate(R.layout.tag_item_city, null)
        val tv_tag = convertView.findViewById<TextView>(R.id.tv_tag)

        tv_tag.setSingleLine()
        tv_tag.ellipsize = TextUtils.TruncateAt.END
        tv_tag.text = mDataList[position].cityName

        return convertView
    }

    /**
     * Appends after the current items. A null argument throws at the !! before the list changes.
     */
    fun onlyAddAll(datas: List<CityHistoryBean>?) {
        mDataList.addAll(datas!!)
        notifyDataSetChanged()
    }

    /**
     * The list is cleared first, so a null argument leaves it empty and then throws inside
     * onlyAddAll.
     */
    fun clearAndAddAll(datas: List<CityHistoryBean>?) {
        mDataList.clear()
        onlyAddAll(datas)
        notifyDataSetChanged()
    }

    fun setSelected(p: Int) {
        position = p
    }

    override fun isSelectedPosition(poi: Int): Boolean {
        return poi == position
    }
}
