/*
 * Exposes whether the IM user is logged in as LiveData and offers a re-login path. The status is
 * set once in init from IMContext.isLogin and then follows keys "0", "9" and "1" from IMContext.
 * requireReLogin either starts a fresh login or fetches a user signature and passes it to
 * IMContext.relogin.
 */
package com.prisavex.fx.activity.im.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prisavex.fx.activity.im.manager.TimAdvisorManager
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.tencent.folidayim.IMContext
import com.tencent.folidayim.ViewModelObservable
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr

import java.util.Observable
import java.util.Observer

class TIMLoginStatusVM : ViewModel(), Observer {
    val userLoginStatusInfo: MutableLiveData<Boolean> = MutableLiveData()
    val errorInfo: MutableLiveData<Error> = MutableLiveData()
    /**
     * Created only on the first re-login that needs a signature.
     */
    private var timAdvisorManager: TimAdvisorManager?

    init {
        timAdvisorManager = null
        IMContext.getInstance().addObserver(
            this, arrayOf(
                "0",
                "9",
                "1"
            )
        )
        // Called after registering, so the initial status is posted even if no notification
        // arrives.
        queryLoginStatus()
    }

    /**
     * 查询登录状态
     */
    private fun queryLoginStatus(){
        userLoginStatusInfo.postValue(IMContext.getInstance().isLogin())
    }

    /**
     * 请求重新登录
     */
    fun requireReLogin(){
        // A null TIM id means no re-login is attempted at all.
        val myTIMId = IMContext.getInstance().getMyTIMId() ?: return
        if(myTIMId.isBlank()){
            // A blank id starts a fresh login through TCUserMgr instead of using a signature.
            TCUserMgr.getInstance().pusherLogin(null)
        }else{
            if(timAdvisorManager == null){
                timAdvisorManager = TimAdvisorManager()
            }

            IMContext.getInstance().getMyTIMId()?.let {
                timAdvisorManager!!.getUserSig(it, ProgressSubscriber(object :
                    SubscriberOnNextListener<String> {
                    override fun onNext(result: String) {
                        // A blank signature is ignored without reporting an error; only onError
                        // fills errorInfo.
                        if(!result.isBlank()){
                            IMContext.getInstance().relogin(result)
                        }
                    }

                    override fun onError(code: Int, message: String) {
                        errorInfo.postValue(Error(message))
                    }
                }, null, false))
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        if(o is ViewModelObservable){
            when (o.key) {
                "0", "9" -> {
                    // Keys "0" and "9" both report logged out, and "1" reports logged in.
                    userLoginStatusInfo.postValue(false)
                }

                "1" -> {
                    userLoginStatusInfo.postValue(true)
                }
            }
        }
    }

    /**
     * 注销界面时，取消监听
     */
    override fun onCleared() {
        IMContext.getInstance().removeObserver(
            this, arrayOf(
                "0",
                "9",
                "1"
            )
        )
    }
}
