/*
 * Pages through the life circle info list for one member, held in myCircleInfoList, with the
 * reported total in totalNum. initData must set memberId before reloadData or loadMore, since
 * every query sends it. reloadData requests page 1, which replaces the list. loadMore requests the
 * next page, which is appended. deleteActivity reloads from page 1 once a delete succeeds.
 */
package com.prisavex.fx.activity.lifecircle.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.prisavex.fx.activity.lifecircle.model.MyLifeCircleInfo
import com.prisavex.fx.activity.lifecircle.model.MyLifeCircleInfoListResponse
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.activity.lifecircle.manager.LifeCircleManager

class MyLifeCircleInfoListVM : ViewModel() {
    private val lifeCircleManager = LifeCircleManager()

    private var pageNumber = 1
    private var pageSize = 10

    /**
     * Total from the last response; starts at Int.MAX_VALUE so loadMore proceeds before any
     * response has arrived.
     */
    private var maxCount = Int.MAX_VALUE
    private var isLoading = false

    private var memberId = ""


    fun initData(memberId: String) {
        this.memberId = memberId
    }

    fun loadMore(): Boolean {
        // E.g. with pageSize 10 and a total of 25: after page 1, 10 < 25 loads page 2; then 20 <
        // 25 loads page 3; then 30 < 25 fails and false is returned.
        if (pageNumber * pageSize < maxCount) {
            pageNumber += 1
            loadData(pageNumber, pageSize)
            return true
        }

        return false
    }

    fun reloadData() {
        pageNumber = 1
        loadData(pageNumber, pageSize)
    }

    fun deleteActivity(lifeActId: String) {
        lifeCircleManager.deleteMyLifeCircle(lifeActId, ProgressSubscriber(object : SubscriberOnNextListener<JsonObject?>{
            override fun onError(code: Int, message: String?) {
                errorInfo.postValue(Exception(message?: ""))
            }

            override fun onNext(result: JsonObject?) {
                reloadData()
            }

        }, null, false))

    }

    private fun loadData(pageNumber: Int, pageSize: Int) {
        isLoading = true
        lifeCircleManager.queryMyLifeCircleInfoList(
            pageNumber, pageSize, memberId,
            ProgressSubscriber(object : SubscriberOnNextListener<MyLifeCircleInfoListResponse?> {

                override fun onError(code: Int, message: String?) {
                    isLoading = false
                    errorInfo.postValue(Exception(message ?: ""))
                }

                override fun onNext(result: MyLifeCircleInfoListResponse?) {
                    isLoading = false
                    var arrayList = myCircleInfoList.value

                    if (arrayList == null) {
                        arrayList = arrayListOf()
                    }

                    // pageNumber here is the parameter captured for this request, so page 1 starts
                    // a new list and later pages add to the current one in place.
                    if (pageNumber == 1) arrayList = arrayListOf()

                    result?.apply {

                        // Updated from every response so loadMore stops at the reported total.
                        maxCount = this.totalNum

                        this.userLifeActs?.run {
                            if (this.isNotEmpty()) {
                                arrayList?.addAll(this)
                            }
                        }
                    }

                    myCircleInfoList.postValue(arrayList)
                    totalNum.value = result?.totalNum
                }

            }, null, false)
        )
    }

    val totalNum = MutableLiveData<Int?>()
    val errorInfo = MutableLiveData<Exception>()
    val myCircleInfoList = MutableLiveData<ArrayList<MyLifeCircleInfo>?>()
}
