/*
 * Backs a list widget with ContentBean items, each drawn as a single-line tag showing the item's
 * title and cut with an ellipsis at the end. It keeps one selected index, reported through
 * isSelectedPosition. Both add methods change the held list and then notify the widget.
 */
package com.prisavex.fx.activity.brand.hotel.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.widget.listener.OnInitSelectedPosition

class HotCityTagAdapter(private val mContext: Context) : BaseAdapter(), OnInitSelectedPosition {
    private val mDataList: MutableList<ContentBean> = mutableListOf()
    /**
     * Defaults to 0, so the first tag reports as selected until setSelected is called.
     */
    var position: Int = 0

    override fun getCount(): Int {
        return mDataList.size
    }

    override fun getItem(position: Int): Any = mDataList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each call inflates a new tag_item_city row with no parent view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(mContext)
        val convertView = inflater.inflate(R.layout.tag_item_city, null)
        val tv_tag = convertView.findViewById<TextView>(R.id.tv_tag)
        val showAllBtn = convertView.findViewById<ImageView>(R.id.showAllBtn)

        tv_tag.setSingleLine()
        tv_tag.ellipsize = TextUtils.TruncateAt.END
        tv_tag.text = mDataList[position].title

        return convertView
    }

    fun onlyAddAll(datas: List<ContentBean>?) {
        mDataList.addAll(datas!!)
        notifyDataSetChanged()
    }

    /**
     * Clears before delegating, so the result holds only the new items. A null list throws after
     * the clear, which leaves the adapter empty.
     */
    fun clearAndAddAll(datas: List<ContentBean>?) {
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
