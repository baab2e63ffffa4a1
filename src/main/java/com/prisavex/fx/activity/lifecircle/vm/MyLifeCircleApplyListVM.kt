/*
 * Loads the apply list for an id into applyList and lets one entry be confirmed at a time.
 * submitMyLifeCircleApplication stores the entry's id in currentConfirmId, and on success marks
 * the matching item in the current list and posts that same list again. Failures from either
 * request are posted to errorInfo as Error.
 */
package com.prisavex.fx.activity.lifecircle.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.prisavex.fx.activity.lifecircle.model.MyLifeCircleApplyItem
import com.prisavex.fx.activity.lifecircle.model.MyLifeCircleApplyListResponse
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.activity.lifecircle.manager.LifeCircleManager

class MyLifeCircleApplyListVM : ViewModel() {
    private var lifeCircleManger = LifeCircleManager()

    /**
     * Id of the latest submission; the success callback matches against it rather than its own
     * argument, and it is cleared only on success.
     */
    private var currentConfirmId: String? = null

    fun loadData(id: String) {
        lifeCircleManger.queryMyLifeCircleApplyList(id, ProgressSubscriber(object :
            SubscriberOnNextListener<MyLifeCircleApplyListResponse?> {
            override fun onError(code: Int, message: String?) {
                errorInfo.postValue(Error(message ?: ""))
            }

            override fun onNext(result: MyLifeCircleApplyListResponse?) {

                // When the response or its list is null, nothing is posted and the previous list
                // stays; otherwise the items are copied into a new ArrayList.
                result?.lifeActRegistList?.run {
                    val tmpArrayList = arrayListOf<MyLifeCircleApplyItem>()
                    this.forEach {
                        tmpArrayList.add(it)
                    }
                    applyList.postValue(tmpArrayList)
                }
            }
        }, null, false))
    }

    fun submitMyLifeCircleApplication(lifeActEnrollId: String) {
        // Net effect: currentConfirmId becomes lifeActEnrollId in every case.
        currentConfirmId.run {
            if (this != lifeActEnrollId)
                currentConfirmId = lifeActEnrollId
        }

        lifeCircleManger.submitMyLifeCircleApplication(lifeActEnrollId, ProgressSubscriber(object :
            SubscriberOnNextListener<JsonObject> {
            override fun onError(code: Int, message: String?) {
                errorInfo.postValue(Error(message ?: ""))
            }

            override fun onNext(t: JsonObject) {
                var list = applyList.value
                list?.run {
                    if (this.isNotEmpty()) {
                        for (item in this) {
                            // Only the first item with that id gets status 1; the list is edited
                            // in place and reposted so observers are notified.
                            if (item.lifeActEnrollId == currentConfirmId) {
                                item.status = 1
                                break
                            }
                        }
                    }
                }
                currentConfirmId = null
                applyList.postValue(list)
            }
        }, null, false))
    }

    val applyList = MutableLiveData<ArrayList<MyLifeCircleApplyItem>>()
    val errorInfo = MutableLiveData<Error>()
}
