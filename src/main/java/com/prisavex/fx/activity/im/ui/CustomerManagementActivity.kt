/*
 * Lists customers in a RecyclerView with pull-to-refresh and paging, and opens ChatRoomActivity
 * for a customer's IM id when the adapter reports a contact action. CustomerManagementVM is called
 * with reloadData on open and on pull, and with loadMore when scrolling stops at the bottom and
 * hasNext() is true. Results come back through customersInfo and failures through errorInfo. Each
 * request first shows the progress dialog, and both observers hide it and stop the refresh
 * spinner.
 */
package com.prisavex.fx.activity.im.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.im.adapter.CustomerManagementAdapter
import com.prisavex.fx.activity.im.model.AdvisorCustomerEntity
import com.prisavex.fx.activity.im.model.AdvisorSimpleEntity
import com.prisavex.fx.activity.im.vm.CustomerManagementVM
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.ActivityCustomerManagementActivityBinding
import unnamed.ToastUtils
import com.prisavex.fx.util.sensors.SensorsUtils

/**
 *
 * 我的客户列表
 */
class CustomerManagementActivity : BaseActivity(),
    CustomerManagementAdapter.CustomerContactListener {

    private lateinit var vm: CustomerManagementVM
    private lateinit var binding: ActivityCustomerManagementActivityBinding

    /**
     * Last visible adapter position, updated on every scroll event and read when scrolling goes
     * idle.
     */
    private var lastVisibleItemPosition = 0
    private var currentScrollState = 0
    private var adapter: CustomerManagementAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCustomerManagementActivityBinding.inflate(layoutInflater)
        setContentBinding(binding)

        setTitleText("我的客户列表")

        initView()
        initVM()
    }

    private fun initView() {
        binding.contentLayout.layoutManager = LinearLayoutManager(this)
        adapter = CustomerManagementAdapter(this)
        adapter!!.setListener(this)
        binding.contentLayout.adapter = adapter

        // A pull starts a full reload with the progress dialog shown; the customersInfo or
        // errorInfo observer later clears the spinner.
        binding.refreshLayout.setOnRefreshListener {
            showProgressDialog()
            vm.reloadData()
        }

        binding.contentLayout
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    currentScrollState = newState
                    // 当不滚动时
                    val layoutManager = recyclerView.layoutManager!!
                    val totalItemCount = layoutManager.itemCount
                    // The bottom counts as reached when the list has children, scrolling is idle
                    // and the last visible index is at least itemCount - 1. With 20 items, index
                    // 19 passes (19 >= 19) and index 18 does not.
                    if (layoutManager.childCount > 0 && currentScrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= totalItemCount - 1) {
                        // 判断是否滚动到底部

                        if (vm.hasNext()) {
                            showProgressDialog()
                            vm.loadMore()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    lastVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                }
            })
    }

    private fun initVM() {
        vm = ViewModelProvider(this)[CustomerManagementVM::class.java]
        with(vm.customersInfo) {
            observe(this@CustomerManagementActivity) {
                // Every delivered list hides the progress dialog and stops the pull-to-refresh
                // spinner.
                hideProgressDialog()

                adapter?.setData(it)

                binding.refreshLayout.isRefreshing = false

                // An empty result shows emptyLayout, and the adapter still gets the empty data
                // first. The list view's own visibility is left unchanged.
                if (it.size == 0) {
                    binding.emptyLayout.visibility = View.VISIBLE
                } else {
                    binding.emptyLayout.visibility = View.GONE
                }
            }
        }

        with(vm.errorInfo) {
            observe(this@CustomerManagementActivity) {
                // Errors hide the loading view and the refresh spinner, then show the message. The
                // adapter data is kept.
                hideProgressDialog()
                binding.refreshLayout.isRefreshing = false
                ToastUtils.show(this@CustomerManagementActivity, it.message)
            }
        }

        // Initial load, with the progress dialog shown until one of the observers hides it.
        showProgressDialog()

        vm.reloadData()
    }

    override fun onContactCustomer(entity: AdvisorCustomerEntity) {
        val timId = entity.timId
        // Customers whose timId is null or blank are skipped, with no tracking event and no chat
        // opened.
        if (timId.isNullOrBlank()) {
            return
        }

        // The tracking call gets a minimal AdvisorSimpleEntity holding only the customer's name
        // and memberId, next to the current user's own entity.
        val customer = AdvisorSimpleEntity()
        customer.advisorName = entity.name
        customer.memberId = entity.memberId

        SensorsUtils.trackIMClickMyCustomer(
            AccountController.getInstance().selfAdvisorSimpleEntity,
            customer
        )

        // Uses the same "identify" extra key that ConversationsActivity uses when it opens
        // ChatRoomActivity.
        startActivity(
            Intent(this, ChatRoomActivity::class.java)
                .putExtra("identify", entity.timId)
        )
    }

    override fun getScreenName(): String {
        return "CustomerManage"
    }
}
