/*
 * Shows the life-circle activity list in a RecyclerView fed by LifeCircleInfoListVM: the view
 * model's list LiveData fills the adapter and its error LiveData shows a toast, and both stop the
 * refresh spinner. Loading starts with reloadData at the end of onCreate, after the observers are
 * attached, and an idle scroll at the last row calls loadMore. Adapter callbacks send a tapped
 * activity to a web page and a tapped banner to a content jump.
 */
package com.prisavex.fx.activity.lifecircle.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.lifecircle.adapter.LifeCircleInfoListAdapter
import com.prisavex.fx.activity.lifecircle.model.LifeCircleInfo
import com.prisavex.fx.activity.lifecircle.vm.LifeCircleInfoListVM
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.bean.PageComponentContentBean
import com.prisavex.fx.databinding.AcLifeCircleInfosListBinding
import unnamed.ContentJumpHelper
import unnamed.ToastUtils
import unnamed.WebNavigator

/**
 * 相约活动列表: the banner and the activities, newest first, paged by the last activity's id. Pull
 * to refresh reloads both; the floating button opens the publish page.
 */
class LifeCircleInfoListActivity : BaseActivity(), LifeCircleInfoListAdapter.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private val vb by lazy { AcLifeCircleInfosListBinding.inflate(layoutInflater) }
    /**
     * Null until onCreate assigns it; the scroll and refresh callbacks reach it through ?. so a
     * call before then does nothing.
     */
    private var viewModel: LifeCircleInfoListVM? = null
    private var adapter: LifeCircleInfoListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(vb)
        setTitleBarText("相约", true)
        adapter = LifeCircleInfoListAdapter(this)
        adapter?.setOnLifeCircleInfoClickListener(this)
        val layoutManager = LinearLayoutManager(this)
        vb.recyclerView.layoutManager = layoutManager
        vb.recyclerView.adapter = adapter
        vb.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // With an empty list itemCount - 1 is -1 and findLastVisibleItemPosition returns -1,
            // so an idle scroll still calls loadMore.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // At the last row, the next page is asked for.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1
                ) {
                    viewModel?.loadMore()
                }
            }
        })
        vb.swipeRefreshLayout.setOnRefreshListener(this)
        vb.imageView.setOnClickListener { ContentJumpHelper.openLifeCircleEdit(this) }

        viewModel = ViewModelProvider(this).get(LifeCircleInfoListVM::class.java)
        viewModel?.lifeCircleInfoList?.observe(this) { list ->
            vb.swipeRefreshLayout.isRefreshing = false
            // A null list is treated as empty: the empty-state layout shows and the adapter gets
            // an empty list.
            val items = list ?: arrayListOf()
            vb.layout.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            adapter?.setItems(items)
        }
        viewModel?.errorInfo?.observe(this) { e ->
            vb.swipeRefreshLayout.isRefreshing = false
            // Refresh is stopped before the toast so a failed reload does not leave the spinner
            // turning.
            ToastUtils.showToast(this, e.message, Toast.LENGTH_SHORT)
        }
        viewModel?.reloadData()
    }

    override fun onRefresh() {
        viewModel?.reloadData()
    }

    override fun onInfoClick(info: LifeCircleInfo, position: Int) {
        WebNavigator.open(this, info.linkSrcUri, info.title)
    }

    override fun onBannerClick(bannerContent: PageComponentContentBean) {
        // The banner item carries the same jump fields as a ContentBean.
        val bean = JSON.parseObject(JSON.toJSONString(bannerContent), ContentBean::class.java)
        ContentJumpHelper.handleContentJump(this, bean, true)
    }

    override fun getScreenName(): String {
        return "LifeCircleList"
    }
}
