/*
 * Pages the current member's customer list from TimAdvisorManager into customersInfo and sends
 * failures to errorInfo. reloadData resets the paging state and fetches page 1. loadMore advances
 * pageNo while hasNext holds. pageNo and totalCount are shared between these calls and the
 * asynchronous callbacks.
 */
package com.prisavex.fx.activity.im.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prisavex.fx.activity.im.manager.TimAdvisorManager
import com.prisavex.fx.activity.im.model.AdvisorCustomerEntity
import com.prisavex.fx.activity.im.model.PageData
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener

class CustomerManagementVM : ViewModel() {

    val customersInfo = MutableLiveData<ArrayList<AdvisorCustomerEntity>>()
    val errorInfo = MutableLiveData<Error>()


    private val memberId: String? = AccountController.getInstance().userId
    private var pageSize: Int = 10
    private var pageNo: Int = 1
    /**
     * Int.MAX_VALUE makes hasNext true before the first response arrives.
     */
    private var totalCount: Int = Int.MAX_VALUE

    private val advisorManager = TimAdvisorManager()

    fun reloadData() {
        totalCount = Int.MAX_VALUE
        pageNo = 1
        loadData()
    }

    private fun loadData() {
        // memberId is read once at construction; if it is null or blank, no request is made and
        // nothing is posted.
        if (memberId.isNullOrBlank()) return
        // The page number is captured so onError can tell whether pageNo has moved since the
        // request started.
        val requestedPage = pageNo
        advisorManager.getAdvisorCustomers(memberId, requestedPage, pageSize, ProgressSubscriber(object : SubscriberOnNextListener<PageData<AdvisorCustomerEntity>> {
            override fun onNext(o: PageData<AdvisorCustomerEntity>) {
                // A response without page info sets totalCount to 0, which makes hasNext false.
                totalCount = o.page?.totalCount ?: 0
                // A response whose page number is not 1, including a missing one, is appended; for
                // example, 10 loaded items plus a 10-item page 2 post 20 items.
                if (o.page?.pageNo != 1) {
                    val oldData = customersInfo.value ?: ArrayList()
                    oldData.addAll(o.data ?: ArrayList())
                    customersInfo.postValue(oldData)
                } else {
                    customersInfo.postValue(o.data ?: ArrayList())
                }
            }

            override fun onError(code: Int, message: String) {
                // The rollback happens only if pageNo still equals the failed page; for example, a
                // failed page 3 sets pageNo back to 2.
                if (requestedPage > 1 && pageNo == requestedPage) {
                    pageNo = requestedPage - 1
                }
                errorInfo.postValue(Error(message))
            }

        }, null, false))
    }

    fun hasNext(): Boolean {
        // For example, 20 loaded items with totalCount 25 returns true.
        return (customersInfo.value?.size ?: 0) < totalCount
    }

    fun loadMore(): Boolean {
        if (hasNext()) {
            // pageNo is advanced before the request and is rolled back if the request fails.
            pageNo++
            loadData()
            return true
        }
        return false
    }
}
