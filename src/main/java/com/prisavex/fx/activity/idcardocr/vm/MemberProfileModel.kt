/*
 * Holds profile-screen state as LiveData: trader member info, the signed-in user, edit flags,
 * nickname and email input, the email entry being edited and the city list. Network loads go
 * through UserManager with a ProgressSubscriber whose onNext hands the result to a setter that
 * updates the LiveData the screen observes. The user starts from the account cached in
 * AccountController and is then refreshed. Cities come from the "cityData" cache first, and from
 * the network only when that cache is empty or parses to nothing.
 */
package com.prisavex.fx.activity.idcardocr.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prisavex.fx.activity.mine.user.model.CityDataEntity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.bean.UserBean
import kotlinx.coroutines.launch
import unnamed.CacheUtils
import com.prisavex.fx.activity.idcardocr.module.EmailEntity
import kotlinx.coroutines.Dispatchers
import unnamed.ToastUtils
import com.prisavex.fx.activity.idcardocr.module.TraderMemberInfoEntity as TraderMemberInfo
import com.prisavex.fx.activity.mine.user.manager.UserManager

class MemberProfileModel : ViewModel() {

    private val userManager = UserManager()

    /**
     * Created on first read with no value, so observers see nothing until reloadTraderMemberInfo
     * or setTraderMemberInfoEntity supplies an entity.
     */
    val traderMemberInfoEntity by lazy {
        MutableLiveData<TraderMemberInfo>().also { loadTraderMemberInfo() }
    }

    private fun loadTraderMemberInfo(): LiveData<TraderMemberInfo> {
        return MutableLiveData(TraderMemberInfo(0, null, "", "", null))
    }

    fun reloadTraderMemberInfo() {
        // Started on the main dispatcher; onError is empty, so after a failed request the last
        // entity stays.
        viewModelScope.launch(Dispatchers.Main) {
            userManager.getTraderMemberInfo(
                ProgressSubscriber(
                    object : SubscriberOnNextListener<TraderMemberInfo?> {
                        override fun onNext(traderMemberInfo: TraderMemberInfo?) {
                            setTraderMemberInfoEntity(traderMemberInfo)
                        }

                        override fun onError(code: Int, message: String) {}
                    }, null, false
                )
            )
        }
    }

    /**
     * Null results are ignored, keeping the previous entity.
     */
    fun setTraderMemberInfoEntity(traderMember: TraderMemberInfo?) {
        if (traderMember != null) {
            traderMemberInfoEntity.value = traderMember!!
        }
    }

    val isModifyNick = MutableLiveData<Boolean>()
    fun setModifyNick(boolean: Boolean) {
        isModifyNick.value = boolean
    }

    val isModifyEmail = MutableLiveData<Boolean>()

    private val isEdit = MutableLiveData<Boolean>()
    fun getIsEdit(): MutableLiveData<Boolean> = isEdit
    fun setIsEdit(boolean: Boolean) {
        isEdit.value = boolean
    }

    val nickName = MutableLiveData<String>()
    fun setNickName(nick: String) {
        nickName.value = nick
    }

    val email = MutableLiveData<String>()
    fun setEmail(nick: String) {
        email.value = nick
    }

    /**
     * Lazy, so the first read of userData seeds the value and starts a refresh; the cast holds
     * because loadUser builds a MutableLiveData.
     */
    private val user: MutableLiveData<UserBean> by lazy {
        loadUser() as MutableLiveData<UserBean>
    }
    val userData: LiveData<UserBean> get() = user

    /**
     * Returns the cached account at once and, through reloadUser, requests fresh data that later
     * replaces it via setUser.
     */
    private fun loadUser(): LiveData<UserBean> {
        val mld = MutableLiveData(AccountController.getInstance().getAccount())
        reloadUser()
        return mld
    }

    fun reloadUser() {
        viewModelScope.launch(Dispatchers.Main) {
            userManager.queryMyInfoData(
                HashMap<String, Any>(),
                ProgressSubscriber(
                    object : SubscriberOnNextListener<UserBean?> {
                        override fun onNext(loginResponse: UserBean?) {
                            setUser(loginResponse)
                        }

                        override fun onError(code: Int, message: String) {}
                    }, null, false
                )
            )
        }
    }

    /**
     * A null response becomes an empty UserBean and is not persisted; a non-null one is also saved
     * to AccountController, so the next loadUser starts from it.
     */
    fun setUser(loginResponse: UserBean?) {
        if (loginResponse == null) {
            user.value = UserBean()
        } else {
            user.value = loginResponse
            AccountController.getInstance().saveAccountData(loginResponse)
        }
    }

    // ======================= 地址 =======================
    private val cityList: MutableLiveData<List<CityDataEntity>> by lazy {
        // The first access runs loadCityList.
        MutableLiveData<List<CityDataEntity>>().also { loadCityList() }
    }

    /**
     * Rereads the cache and goes to the network only when the cache yields no cities.
     */
    fun reloadCity() {
        loadCityList()
    }

    /**
     * Fetches cities, caches them as JSON under "cityData", and publishes them to App.cityList and
     * to cityList; on error the message is shown as a toast.
     */
    private fun getCityData() {
        val params = HashMap<String, Any?>()
        userManager.getCityData(
            params,
            ProgressSubscriber(
                object : SubscriberOnNextListener<List<CityDataEntity>?> {
                    override fun onNext(loginResponse: List<CityDataEntity>?) {
                        if (null != loginResponse) {
                            App.cityList = loginResponse
                        }
                        // Written even for a null response; Gson serialises null as "null", which
                        // the next loadCityList parses back to null, so it fetches again.
                        CacheUtils.put(App.getInstance(), "cityData", Gson().toJson(loginResponse))
                        setCityList(
                            loginResponse
                        )
                    }

                    override fun onError(code: Int, message: String?) {
                        ToastUtils.show(message)
                    }
                }, null, false
            )
        )
    }

    /**
     * An empty cache string leads straight to a fetch; otherwise the JSON is parsed, a non-empty
     * list goes to App.cityList with no network call, and a null or empty result, for example a
     * cached "[]", falls back to getCityData.
     */
    private fun loadCityList() {
        viewModelScope.launch(Dispatchers.Main) {
            val cityData = CacheUtils.get(App.getInstance(), "cityData", "") as String
            if (!TextUtils.isEmpty(cityData)) {
                val cityDataList = Gson().fromJson<List<CityDataEntity>>(
                    cityData,
                    object : TypeToken<List<CityDataEntity?>?>() {}.type
                )
                if (!cityDataList.isNullOrEmpty()) {
                    App.cityList = cityDataList
                } else {
                    getCityData()
                }
            } else {
                getCityData()
            }
        }
    }

    /**
     * Null and empty input both become an empty ArrayList, so observers of cityList never get null
     * from here.
     */
    private fun setCityList(cities: List<CityDataEntity>?) {
        if (cities == null || cities.isEmpty()) {
            cityList.value = ArrayList()
        } else {
            cityList.value = cities
        }
    }

    private val mCurrentEditEmail = MutableLiveData<EmailEntity>()

    val currentEmailEntity get() = mCurrentEditEmail
    /**
     * Null is ignored, keeping the email entry currently being edited.
     */
    fun setCurrentEditEmailEntity(emailEntity: EmailEntity?) {
        if (emailEntity != null) {
            mCurrentEditEmail.value = emailEntity!!
        }
    }
}
