/*
 * Backs the login screen: account login, a WeChat-named login, sending and checking SMS codes, and
 * fetching the user after login. Each request method hands a ProgressSubscriber with the given
 * context and true to LoginManager and posts the outcome to a matching LiveData. Every failure is
 * toasted. doVerifyMessageCodeData, doLogin and doWXLogin also post null, while sendVerityCode and
 * queryUserInfo post nothing on error. queryUserInfo fetches the user through UserRepository,
 * stores it in the cache and AccountController, announces login over EventBus, pushes a profile to
 * Sensors analytics and finally posts the user.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import unnamed.ApiCallback2
import unnamed.DeviceUtils
import unnamed.BoolPrefs
import unnamed.CacheUtils
import com.prisavex.fx.util.sensors.SensorsUtils
import com.prisavex.fx.activity.login.manager.LoginManager
import unnamed.ToastUtils
import unnamed.UserRepository

class LoginVM : ViewModel() {

    private val loginManager = LoginManager()
    private var userInfo = MutableLiveData<UserBean>()
    /**
     * Holds the LoginEntity from doLogin, or null after a failed login.
     */
    private var loginResult = MutableLiveData<LoginEntity>()
    private var wxLoginResult = MutableLiveData<LoginEntity>()
    /**
     * Only successful sends are posted here.
     */
    private var sendCodeResult = MutableLiveData<VerifyImgEntity>()
    private var checkCodeResult = MutableLiveData<VerifyImgEntity>()
    //region get
    fun getUserInfo():LiveData<UserBean>{
        return userInfo
    }
    fun getLoginResult():LiveData<LoginEntity>{
        return loginResult
    }
    fun getSendCodeResult():LiveData<VerifyImgEntity>{
        return sendCodeResult
    }
    fun getCheckCodeResult():LiveData<VerifyImgEntity>{
        return checkCodeResult
    }
    fun getWxLoginResult():LiveData<LoginEntity>{
        return wxLoginResult
    }
    //endregion
    //region 网络请求
    fun sendVerityCode(mContext: Context, params: Map<String, Any?>){
        // Records every attempt as GetVerificationCode_TCAPP. On success fail_reason is an empty
        // string; on failure it carries the server message.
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
                        // Exceptions from posting or tracking are only printed, so neither
                        // callback throws.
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
            },mContext,true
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
                    // Null marks a failed check for observers. The toast shows the reason.
                    checkCodeResult.postValue(null)
                }

            },mContext,true
        ))
    }
    fun doLogin(mContext: Context,params: Map<String, Any?>){
        loginManager.login(params, ProgressSubscriber(
            object : SubscriberOnNextListener<LoginEntity> {
                override fun onNext(data: LoginEntity?) {
                    loginResult.postValue(data)
                }

                override fun onError(code: Int, message: String) {
                    // Observers must null-check, because null here means the login failed.
                    loginResult.postValue(null)
                    ToastUtils.show(message)

                }

            },mContext,true
        ))
    }
    fun doWXLogin(mContext: Context,params: Map<String, Any?>){
        loginManager.wxLogin(params, ProgressSubscriber(
            object : SubscriberOnNextListener<LoginEntity?> {
                override fun onNext(data: LoginEntity?) {
                    wxLoginResult.postValue(data)
                }

                override fun onError(code: Int, message: String) {
                    // Null is posted so WeChat-login observers also get a failure signal, unlike
                    // FastLoginVM.wxLogin.
                    wxLoginResult.postValue(null)
                    ToastUtils.show(message)
                }

            },mContext,true
        ))
    }
    fun queryUserInfo(){
        UserRepository.getUser(object : ApiCallback2<UserBean>() {
            override fun onSuccess(user: UserBean) {
                // The user JSON, token and account data are saved and login() is called before
                // action_login_success is posted. Subscribers to that event can therefore read the
                // stored account.
                CacheUtils.put(App.getInstance(), "user",Gson().toJson(user))
                // With a null or empty refreshToken, the stored token and the AccountController
                // token are left unchanged.
                if (!TextUtils.isEmpty(user.refreshToken)) {
                    CacheUtils.put(
                        App.getInstance(),
                        "token",
                        user.refreshToken
                    )
                    AccountController.getInstance().token = user.refreshToken
                }
                AccountController.getInstance().saveAccountData(user)
                AccountController.getInstance().login()
                EventBus.getDefault().post("action_login_success")
                BoolPrefs.put("noticeIsClose", false)
                // The profile mixes user fields with the device id and App.device_token. On
                // Android's JSONObject a null value removes the key instead of storing null, so
                // missing fields are simply absent.
                val properties = JSONObject()
                try {
                    properties.put("UserName", user.memberinfo.namech)
                    properties.put("memberCode", user.memberCode)
                    properties.put("MemberLevel", user.level)
                    properties.put("MemberID", user.id)
                    properties.put("UserGender", user.memberinfo.gender)
                    properties.put("UserAge", user.memberinfo.birthdayStr)
                    properties.put("UserProvince", user.memberinfo.province)
                    properties.put("DistinctId", DeviceUtils.getDeviceId())
                    properties.put("UserCity", user.memberinfo.city)
                    properties.put("umeng_id", App.device_token)
                    // A JSONException from any put skips profileSet. It is swallowed, so userInfo
                    // is still posted below.
                    SensorsDataAPI.sharedInstance().profileSet(properties)
                } catch (e: JSONException) {
                }
                // Posted last, after the EventBus event and the analytics profile, so observers
                // see a fully stored account.
                userInfo.postValue(user)
            }
            override fun onError(error: Exception) {
                // A failed fetch leaves the cache and account untouched and posts nothing to
                // userInfo.
                ToastUtils.show(error.message)
            }

        })
    }
    //endregion
}
