/*
 * Loads one customer's record through queryAdvisorCustomer and exposes it, any error message and
 * the selected project index as LiveData. After each successful load, the selection resets to 0
 * when the first project is non-null and to -1 when there are no projects.
 */
package com.prisavex.fx.activity.im.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prisavex.fx.activity.im.manager.TimAdvisorManager
import com.prisavex.fx.activity.im.model.FoCityCustomerEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener

class PersonalBusinessCardVM : ViewModel() {
    private val timAdvisorManager = TimAdvisorManager()

    val errorInfo = MutableLiveData<Error>()
    private val currentProjectPosition = MutableLiveData<Int>()
    val foCityCustomerInfo = MutableLiveData<FoCityCustomerEntity>()

    fun getCurrentProject(): MutableLiveData<Int> {
        return currentProjectPosition
    }

    fun loadData(memberId: String?, mobile: String?): Boolean {

        // Returns false when memberId is blank, without making a request; true means only that a
        // request was started.
        if (memberId.isNullOrBlank()) return false
        timAdvisorManager.queryAdvisorCustomer(memberId, mobile, ProgressSubscriber(object : SubscriberOnNextListener<FoCityCustomerEntity> {
            override fun onNext(o: FoCityCustomerEntity) {
                foCityCustomerInfo.postValue(o)
                val projects = o.projects
                if (projects.isNullOrEmpty()) {
                    // -1 means no project is selected.
                    switchProject(-1)
                } else {
                    // If the first project entry is null, the previous selection is kept.
                    if (projects[0] != null) {
                        switchProject(0)
                    }
                }
            }

            override fun onError(code: Int, message: String) {
                errorInfo.postValue(Error(message))
            }

        }, null, false))
        return true
    }

    fun switchProject(pos: Int) {
        // Uses setValue, which LiveData allows only on the main thread, while the other fields in
        // this class use postValue.
        currentProjectPosition.value = pos
    }

}
