/*
 * Shows search results as a list of groups, each with a title, an optional show-all link and a
 * nested product list. bind splits each SearchContentPublicData into a product list and a title,
 * and gives each group its own SearchProductNewAdapter that shares productListener. The fields
 * context, data and productListener must be assigned before the RecyclerView asks for the item
 * count or for views.
 */
package com.prisavex.fx.activity.home.search.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.home.search.model.SearchContentPublicData

class SearchProductGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    lateinit var context: Activity
    lateinit var data: List<SearchContentPublicData>
    private var listener: GroupClickListener? = null
    lateinit var productListener: SearchProductNewAdapter.OnSearchActionListener

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        (holder as MyDetailHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyDetailHolder(LayoutInflater.from(context).inflate(R.layout.item_search_product_group, parent, false))
    }

    fun setListener(listener: GroupClickListener) {
        this.listener = listener
    }

    inner class MyDetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById<TextView>(R.id.itemProductGroupName)
        val showAllView: TextView = itemView.findViewById<TextView>(R.id.itemGroupShowAllTV)
        val productRecycler: RecyclerView = itemView.findViewById<RecyclerView>(R.id.itemProductRcv)

        @SuppressLint("SetTextI18n")
        fun bind(@SuppressLint("RecyclerView") position: Int) {
            val item = data[position]

            // These are the data class's first two properties, used as the product list and the
            // group title.
            val list = item.component1()
            val title = item.component2()
            // The title is shown only when there are two or more groups.
            if (data!=null && !data.isEmpty() && data!!.size>1){
                titleView.visibility=View.VISIBLE
            }else{
                titleView.visibility=View.GONE
            }
            titleView.text = title
            // With four products the link is hidden, and with five it is shown.
            if (list != null && list.size >= 5) {
                showAllView.visibility = View.VISIBLE
                showAllView.text =  "查看全部${title}产品"
            } else {
                showAllView.visibility = View.GONE
            }

            // A new manager and adapter are made on each bind, so a recycled holder never keeps
            // the previous group's products.
            productRecycler.layoutManager = LinearLayoutManager(context)
            val productAdapter = SearchProductNewAdapter(context, productListener)
            if (list != null) {
                productAdapter.setDataList(list)
            }
            productRecycler.adapter = productAdapter

            showAllView.setOnClickListener {
                // Nothing happens if setListener was never called.
                listener?.onGroupShowAll(title)
            }
        }

    }

    interface GroupClickListener {
        fun onGroupShowAll(title: String?)
    }
}
