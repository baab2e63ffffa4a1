/*
 * Wraps two notification-setting requests made through NotifySetManager and exposes their results
 * as LiveData. A status query fills notifyStatus. A switch change fills the value returned by
 * notifyOperate(), which receives null when the request fails, so observers can tell a failure
 * from a success.
 */
package com.prisavex.fx.activity.mine.setting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.mine.setting.model.NotifySetEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.activity.mine.setting.manage.NotifySetManager
import unnamed.ToastUtils

class NotifyManageVM : ViewModel() {

    private val notifyManage = NotifySetManager()
    val notifyStatus = MutableLiveData<NotifySetEntity>()

    /**
     * 通知操作了
     */
    private var notifyOperateResult = MutableLiveData<NotifySetEntity?>()

    /**
     * 消息开关操作
     */
    fun messageSwitchOperate(params: MutableMap<String, Any>) {
        notifyManage.messageSwitchOperate(params, ProgressSubscriber(object : SubscriberOnNextListener<NotifySetEntity> {
            override fun onError(code: Int, message: String) {
                ToastUtils.show(message)
                // Null here marks a failed switch change, after the error message has been shown
                // as a toast.
                notifyOperateResult.value = null
            }

            override fun onNext(t: NotifySetEntity?) {
                notifyOperateResult.setValue(t)
            }

        }, null, false))
    }

    /**
     * 通知操作
     */
    fun notifyOperate(): MutableLiveData<NotifySetEntity?> {
        return notifyOperateResult
    }

    /**
     * 查询通知状态
     *
     */
    fun queryNotyfyStatus(params: Map<String, Any?>) {
        notifyManage.queryNotifyStatus(params, ProgressSubscriber(object : SubscriberOnNextListener<NotifySetEntity> {
            override fun onError(errorCode: Int, errorMessage: String?) {
            }

            override fun onNext(t: NotifySetEntity?) {
                // postValue hands the update to the main thread, so this works on any thread
                // onNext runs on. Errors leave notifyStatus unchanged.
                notifyStatus.postValue(t)
            }

        }, null, false))
    }

}
