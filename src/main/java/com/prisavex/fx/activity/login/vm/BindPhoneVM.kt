/*
 * Backs a phone-binding screen. Each method starts one request through LoginManager or
 * UserRepository and reports the outcome by posting to its own LiveData, which the screen
 * observes. Calls share no state beyond those LiveData fields. Failures are shown as toasts, and
 * the code-check and bind requests also post null, so observers must treat null as failure.
 * queryUserInfo is the only method that writes app-wide state: the cache, AccountController, a
 * preference flag and an EventBus event.
 */
package com.prisavex.fx.activity.login.vm

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.prisavex.fx.activity.login.model.LoginEntity
import com.prisavex.fx.activity.login.model.VerifyImgEntity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.bean.UserBean
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.ApiCallback2
import unnamed.BoolPrefs
import unnamed.CacheUtils
import com.prisavex.fx.util.sensors.SensorsUtils
import com.prisavex.fx.activity.login.manager.LoginManager
import unnamed.ToastUtils
import unnamed.UserRepository

class BindPhoneVM : ViewModel(){
    private val loginManager = LoginManager()
    /**
     * Posted only after queryUserInfo has cached the user and logged the account in, so an
     * observer can rely on AccountController already holding this user.
     */
    private var userInfo = MutableLiveData<UserBean>()
    private var bindResult = MutableLiveData<LoginEntity>()
    /**
     * Receives only successes. A failed send posts nothing here, so an observer gets no callback
     * after an error.
     */
    private var sendCodeResult = MutableLiveData<VerifyImgEntity>()
    private var checkCodeResult = MutableLiveData<VerifyImgEntity>()
    //region get
    fun getUserInfo():LiveData<UserBean>{
        return userInfo
    }
    fun getBindResult():LiveData<LoginEntity>{
        return bindResult
    }
    fun getSendCodeResult():LiveData<VerifyImgEntity>{
        return sendCodeResult
    }
    fun getCheckCodeResult():LiveData<VerifyImgEntity>{
        return checkCodeResult
    }
    //endregion
    //region 网络请求
    fun sendVerityCode(mContext: Context, params: Map<String, Any?>){
        // Passes true to ProgressSubscriber here and in doVerifyMessageCodeData, while doBindPhone
        // passes false. Both outcomes are tracked under the same event name and told apart by
        // is_success and fail_reason.
        loginManager.sendMessageCode(params, ProgressSubscriber(
            object : SubscriberOnNextListener<VerifyImgEntity> {
                override fun onNext(data: VerifyImgEntity?) {
                    try {
                        sendCodeResult.postValue(data)
                        val eventJson = JSONObject()
                        eventJson.put("is_success", true)
                        eventJson.put("fail_reason", "")
                        SensorsUtils.trackAppClick(
                            "GetVerificationCode_TCAPP",
                            eventJson
                        )
                    }catch (e:Exception){
                        // Any exception from posting or building the analytics event is only
                        // printed, so the callback never throws.
                        e.printStackTrace()
                    }
                }
                override fun onError(code: Int, message: String) {
                    try {
                        ToastUtils.show(message)
                        val eventJson = JSONObject()
                        eventJson.put("is_success", false)
                        eventJson.put("fail_reason", message)
                        SensorsUtils.trackAppClick(
                            "GetVerificationCode_TCAPP",
                            eventJson
                        )
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            },
            mContext,true
        ))
    }
    fun doVerifyMessageCodeData(mContext: Context,params: Map<String, Any?>){
        loginManager.verifyMessageCode(params, ProgressSubscriber(
            object : SubscriberOnNextListener<VerifyImgEntity> {
                override fun onNext(data: VerifyImgEntity?) {
                    checkCodeResult.postValue(data)
                }

                override fun onError(code: Int, message: String) {
                    ToastUtils.show(message)
                    // Null follows the toast so observers can leave their waiting state. They must
                    // null-check before reading the entity.
                    checkCodeResult.postValue(null)
                }

            },mContext,true
        ))
    }
    fun doBindPhone(mContext: Context,params: Map<String, Any?>){
        loginManager.bindPhone(params, ProgressSubscriber(
            object : SubscriberOnNextListener<LoginEntity> {
                override fun onNext(data: LoginEntity?) {
                    bindResult.postValue(data)
                }

                override fun onError(code: Int, message: String) {
                    // Unlike sendVerityCode, a failure here posts null, which gives observers an
                    // explicit failure signal.
                    bindResult.postValue(null)
                    ToastUtils.show(message)
                }

            },mContext,false
        ))
    }
    fun queryUserInfo(){
        UserRepository.getUser(object : ApiCallback2<UserBean>() {
            override fun onSuccess(user: UserBean) {
                // The user is stored as Gson JSON under "user" first. The token, account data and
                // login state follow, and userInfo is posted last, so all of this is in place when
                // observers run.
                CacheUtils.put(App.getInstance(),"user", Gson().toJson(user))
                // A null or empty refreshToken leaves both the cached token and the
                // AccountController token as they were.
                if (!TextUtils.isEmpty(user.refreshToken)) {
                    CacheUtils.put(App.getInstance(), "token", user.refreshToken)
                    AccountController.getInstance().token = user.refreshToken
                }
                AccountController.getInstance().saveAccountData(user)
                AccountController.getInstance().login()
                BoolPrefs.put("noticeIsClose", false)
                EventBus.getDefault().post("action_login_success")
                userInfo.postValue(user)
            }

            override fun onError(error: Exception) {
                // On failure only a toast is shown. userInfo is not posted and no account state
                // changes.
                ToastUtils.show(error.message)
            }

        })
    }
    //endregion
}
