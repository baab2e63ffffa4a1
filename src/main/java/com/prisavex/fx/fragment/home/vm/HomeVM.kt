/*
 * Holds the home screen's state (page layout, style, cart count, sign status, user info and
 * keyword lists), each in its own LiveData and refreshed by a matching load, get or check method.
 * Network calls go either through HomeManager or AppApiManager with a ProgressSubscriber, or
 * through the repositories with an ApiCallback2, and their callbacks post the result. Most failure
 * paths post a default such as false, null, an empty entity or empty lists, so observers still get
 * a value. queryUserInfo also writes the user and token to AccountController and the cache before
 * publishing.
 */
package com.prisavex.fx.fragment.home.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.bean.UserBean
import com.prisavex.fx.fragment.home.model.HotKeyWordEntity
import com.prisavex.fx.fragment.model.CountEntity
import com.prisavex.fx.fragment.model.SignEntity
import com.prisavex.fx.fragment.model.StyleEntity
import org.greenrobot.eventbus.EventBus
import unnamed.ApiCallback2
import unnamed.AppApiManager
import unnamed.AppUtils
import unnamed.CacheUtils
import unnamed.HomeManager
import unnamed.PageContentRepository
import unnamed.ToastUtils
import unnamed.UserRepository

class HomeVM : ViewModel() {
    private val homeManager = HomeManager()
    private val mCommonManager = AppApiManager()
    val isSign: MutableLiveData<Boolean> = MutableLiveData()
    private val homePageData: MutableLiveData<PageContentEntity?> = MutableLiveData()
    private val userInfoData: MutableLiveData<UserBean?> = MutableLiveData()
    private val mF1MemberStatus = MutableLiveData<String>()
    /**
     * Starts as an empty list so observers get a value before loadHotWord returns.
     */
    private val mHomeHotKeyWordList: MutableLiveData<List<ContentBean?>?> = MutableLiveData(
        ArrayList()
    )
    private val mHomeSearchKeyWordList: MutableLiveData<List<ContentBean?>?> = MutableLiveData(
        ArrayList()
    )
    private val countData: MutableLiveData<CountEntity> = MutableLiveData()
    private val styleData: MutableLiveData<StyleEntity?> = MutableLiveData()


    fun getStyleData(): MutableLiveData<StyleEntity?> {
        return styleData
    }

    fun getHomeStyle(){
        homeManager.getHomeStyle(ProgressSubscriber(object : SubscriberOnNextListener<StyleEntity> {
            override fun onNext(beanList: StyleEntity?) {
                // A null body is posted as is, so observers see null both for an empty response
                // and for an error.
                styleData.postValue(beanList)
            }

            override fun onError(code: Int, msg: String) {
                styleData.postValue(null)
            }
        }, null, false))
    }



    fun getShopCarCount() {
        // Sends an empty parameter map; a null body and an error both post a default CountEntity,
        // so observers never receive null here.
        mCommonManager.fetchPageDetail(HashMap(), ProgressSubscriber(object :
            SubscriberOnNextListener<CountEntity?> {
            override fun onNext(beanList: CountEntity?) {
                if (beanList != null) {
                    countData.postValue(beanList)
                } else {
                    countData.postValue(CountEntity())
                }
            }

            override fun onError(code: Int, msg: String) {
                countData.postValue(CountEntity())
            }
        }, null, false))
    }

    fun getCountData(): MutableLiveData<CountEntity> {
        return countData
    }

    fun checkUserSign() {
        PageContentRepository.checkSign(object : ApiCallback2<SignEntity>() {
            override fun onError(error: Exception) {
                // Errors count as not signed.
                isSign.postValue(false)
            }

            override fun onSuccess(data: SignEntity) {
                isSign.postValue(data.sign)
            }
        })
    }

    fun getHomePageData(): MutableLiveData<PageContentEntity?> {
        return homePageData
    }

    fun getHomeHotKeyWordList(): MutableLiveData<List<ContentBean?>?> {
        return mHomeHotKeyWordList
    }

    fun getHomeSearchKeyWordList(): MutableLiveData<List<ContentBean?>?> {
        return mHomeSearchKeyWordList
    }

    fun loadHomePageData() {
        // All these codes go into one request, along with needContentInfo, the app version (empty
        // if unavailable) and fixed channel and scene values.
        val codes =
            arrayOf(
                "APP6_BrandBanner",
                "APP6_MemberCard",
                "APP6_Brand",
                "APP6_MemberProduct",
                "APP6_Promotion",
                "APP6_HotSales",
                "APP6_Swiper",
                "APP6_Config",
                "TC_Home_SalesPic",
                "TC_Home_Feedsbarnew",
                "APP_Home_qd",
                "APP6_StaffPopUp"
            )
        val params: MutableMap<String, Any> = HashMap()
        params.put("codes", codes)
        params.put("needContentInfo", true)
        val version = AppUtils.Companion.getVersionName()
        params.put("version", version ?: "")
        params.put("requestChannel", "APP_TC")
        params.put("querySceneAction", "BY_PAGE_HOME")
        mCommonManager.submitPageJson(params,
            ProgressSubscriber(object : SubscriberOnNextListener<PageContentEntity?> {
                override fun onNext(beanList: PageContentEntity?) {
                    // A null body is posted as is, so observers must handle null.
                    homePageData.postValue(beanList)
                }

                override fun onError(code: Int, msg: String) {
                }
            }, null, false))
    }

    fun queryUserInfo() {
        UserRepository.getUser(object : ApiCallback2<UserBean>() {
            override fun onSuccess(data: UserBean) {
                // The account data and the JSON copy under "user" are stored before the refresh
                // event is posted, so anything handling that event runs after both are saved.
                AccountController.getInstance().saveAccountData(data)
                val app = App.instance
                CacheUtils.putString(app, "user", Gson().toJson(data))
                // The token is stored and the refresh event is posted only for a non-empty
                // refreshToken; an empty one leaves the stored token unchanged.
                if (!TextUtils.isEmpty(data.refreshToken)) {
                    CacheUtils.putString(app, "token", data.refreshToken)
                    AccountController.getInstance().setToken(data.refreshToken)
                    EventBus.getDefault().post("action_refresh_home_data")
                }
                userInfoData.postValue(data)
            }

            override fun onError(error: Exception) {
                // On failure userInfoData keeps its previous value and only a toast is shown.
                ToastUtils.showToast(error.message)
            }
        })
    }




    /**
     * Uses setValue, so it must be called on the main thread; a null or empty status becomes
     * "noLogin".
     */
    fun setF1MemberStatus(status: String?) {
        if (status != null && !status.isEmpty()) {
            mF1MemberStatus.setValue(status)
        } else {
            mF1MemberStatus.setValue("noLogin")
        }
    }

    val userInfo: LiveData<UserBean?>
        get() = userInfoData

    /**
     * The lists are crossed: word entries feed the hot keyword list and phrase entries feed the
     * search keyword list. A null entity clears both lists.
     */
    private fun setHotKeyWord(hotWords: HotKeyWordEntity?) {
        if (hotWords != null) {
            val hotWordHotSaleList: MutableList<ContentBean?> = ArrayList()
            val hotWordNewList: MutableList<ContentBean?> = ArrayList()
            if (hotWords.phrase != null) {
                hotWordHotSaleList.addAll(hotWords.phrase!!)
            }
            if (hotWords.word != null) {
                hotWordNewList.addAll(hotWords.word!!)
            }
            setHomeHotKeyWordList(hotWordNewList)
            setHomeSearchKeyWordList(hotWordHotSaleList)
        } else {
            setHomeHotKeyWordList(null)
            setHomeSearchKeyWordList(null)
        }
    }

    fun loadHotWord() {
        homeManager.getHotWord(ProgressSubscriber(object :
            SubscriberOnNextListener<HotKeyWordEntity?> {
            override fun onNext(beanList: HotKeyWordEntity?) {
                setHotKeyWord(beanList)
            }

            override fun onError(code: Int, msg: String) {
                setHotKeyWord(null)
            }
        }, null, false))
    }

    /**
     * Normalises null and empty to a new empty list, so observers never see null from this path.
     */
    private fun setHomeHotKeyWordList(list: List<ContentBean?>?) {
        if (list != null && !list.isEmpty()) {
            mHomeHotKeyWordList.setValue(list)
        } else {
            mHomeHotKeyWordList.setValue(ArrayList())
        }
    }

    /**
     * Same null and empty handling as the hot keyword setter.
     */
    private fun setHomeSearchKeyWordList(list: List<ContentBean?>?) {
        if (list != null && !list.isEmpty()) {
            mHomeSearchKeyWordList.setValue(list)
        } else {
            mHomeSearchKeyWordList.setValue(ArrayList())
        }
    }
}
