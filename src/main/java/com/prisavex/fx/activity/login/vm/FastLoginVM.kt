/*
 * Runs fast login, a WeChat-named login and a profile query through LoginManager, each posting its
 * result to its own LiveData. Each of the three calls passes a null context and false to
 * ProgressSubscriber. Errors are always toasted, but only fastLogin also posts null, so observers
 * of the other two hear nothing on failure.
 */
package com.prisavex.fx.activity.login.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.login.model.LoginEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.bean.UserBean
import com.prisavex.fx.util.LogUtil
import com.prisavex.fx.activity.login.manager.LoginManager
import unnamed.ToastUtils

class FastLoginVM : ViewModel() {
    private val loginManager = LoginManager()
    private val fastLoginResult = MutableLiveData<LoginEntity>()
    private val wxLoginResult = MutableLiveData<LoginEntity>()
    private val userInfoResult = MutableLiveData<UserBean>()
    fun getFastLoginResult():MutableLiveData<LoginEntity>{
        // These getters hand out the MutableLiveData itself, so callers can post to it as well.
        // The callbacks below post through the getters rather than the fields.
        return fastLoginResult
    }
    fun getUserInfoResult():MutableLiveData<UserBean>{
        return userInfoResult
    }
    fun getWxLoginResult():MutableLiveData<LoginEntity>{
        return wxLoginResult
    }
    fun fastLogin(params: Map<String, Any?>){
        loginManager.fastLogin(params, ProgressSubscriber(
            object : SubscriberOnNextListener<LoginEntity> {
                override fun onNext(data: LoginEntity?) {
                    getFastLoginResult().postValue(data)
                }
                override fun onError(code: Int, message: String?) {
                    // Null tells the observer the login failed. message is typed nullable here and
                    // is passed to the toast as is.
                    getFastLoginResult().postValue(null)
                    ToastUtils.show(message)
                }
            },null,false
        ))
    }
    fun queryMyInfo(map: Map<String, Any?>?){
        loginManager.queryMyInfo(map, ProgressSubscriber(
            object : SubscriberOnNextListener<UserBean> {
                override fun onNext(data: UserBean?) {
                    getUserInfoResult().postValue(data)
                }
                override fun onError(code: Int, message: String) {
                    // The failure is logged under queryMyInfoDataError and toasted, and
                    // userInfoResult keeps its previous value.
                    LogUtil.d("queryMyInfoDataError",message)
                    ToastUtils.show(message)
                }

            },null,false
        ))
    }
    fun wxLogin(params: Map<String, Any?>){
        loginManager.wxLogin(params, ProgressSubscriber(
            object : SubscriberOnNextListener<LoginEntity> {
                override fun onNext(data: LoginEntity?) {
                    getWxLoginResult().postValue(data)
                }

                override fun onError(code: Int, message: String) {
                    // Unlike doWXLogin in LoginVM, no null is posted on failure.
                    ToastUtils.show(message)
                }

            },null,false
        ))
    }
}
