/*
 * Backs a grid or flow of city tags. It keeps its own list of ContentBean items and draws each one
 * as a single-line title that is cut off with an ellipsis at the end. It also tracks one selected
 * index, which the OnInitSelectedPosition check compares each position against.
 */
package com.prisavex.fx.activity.home.location.adapter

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


    private val mDataList: MutableList<ContentBean> = ArrayList<ContentBean>()//标签列表
    /**
     * Selected index. It starts at 0, so the first tag reports as selected until setSelected is
     * called, and no check ties it to the list size.
     */
    var position = 0

    override fun getCount(): Int {
        return mDataList!!.size
    }

    override fun getItem(position: Int): Any {
        return mDataList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inflates a new tag_item_city view on every call and never reuses convertView; because the
     * parent passed to inflate is null, the root's layout params from XML are not applied.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(mContext).inflate(
                R.layout.tag_item_city, null)
        val tv: TextView = view.findViewById(R.id.tv_tag)
        val showAllBtn: ImageView? = view.findViewById(R.id.showAllBtn)
        tv.setSingleLine()
        tv!!.ellipsize = TextUtils.TruncateAt.END
        tv.text = mDataList!![position].title
        return view
    }



    /**
     * 向标签池末尾添加标签列表
     *
     * @param datas
     */
    fun onlyAddAll(datas: List<ContentBean>?) {
        // datas must not be null: the !! throws NullPointerException before the list is changed.
        mDataList!!.addAll(datas!!)
        notifyDataSetChanged()
    }

    /**
     * 清空并添加
     * @param datas
     */
    fun clearAndAddAll(datas: List<ContentBean>?) {
        mDataList!!.clear()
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
