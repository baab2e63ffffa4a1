/*
 * Holds the home screen's LiveData and starts the network calls that fill it. Each fetch method
 * wraps an anonymous listener in a ProgressSubscriber and hands it to AppApiManager or
 * HomeManager, and on success the listener posts the result to the matching LiveData. Observers
 * reach those through the getters or the static read helpers, which return the same instances.
 * Version and page-content errors post null, while config and home-smart errors post nothing and
 * keep the previous value. fetchAbInfo writes to preferences rather than LiveData, and
 * getCardBackgroundRes maps the account level to a card drawable.
 */
package com.prisavex.fx.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ABInfoBean
import com.prisavex.fx.activity.common.model.ConfigEntity
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.common.model.VersionBean
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.fragment.mine.constants.CardType
import com.prisavex.fx.fragment.model.HomeSmartEntity
import com.prisavex.fx.util.data.SingleLiveEvent
import unnamed.AppApiManager
import unnamed.BoolPrefs
import unnamed.HomeManager
import unnamed.UserRepository

class MainVM : ViewModel() {

    private val repository = HomeManager()

    var homeSmartData = MutableLiveData<HomeSmartEntity>()
    var pageContentData = MutableLiveData<PageContentEntity>()
    var secondPageContentData = MutableLiveData<PageContentEntity>()
    var versionData = MutableLiveData<VersionBean>()
    var configData = SingleLiveEvent<List<ConfigEntity>>()
    var textData = MutableLiveData<String>()

    /**
     * JvmStatic lets Java callers write MainVM.readX(vm) without going through Companion.
     */
    companion object {
        @JvmStatic
        fun readConfigEvent(vm: MainVM) = vm.configData

        @JvmStatic
        fun readVersionData(vm: MainVM) = vm.versionData

        @JvmStatic
        fun readHomeSmartData(vm: MainVM) = vm.homeSmartData

        @JvmStatic
        fun readPageContentData(vm: MainVM) = vm.pageContentData

        @JvmStatic
        fun readSecondPageContentData(vm: MainVM) = vm.secondPageContentData
    }

    val apiService = AppApiManager()

    init {
        SingleLiveEvent<Any>()
    }

    fun fetchVersion() {
        apiService.fetchVersionInfo(
            ProgressSubscriber<VersionBean?>(object : SubscriberOnNextListener<VersionBean?> {
                override fun onNext(versionBean: VersionBean?) {
                    // postValue may be called from any thread; if two posts arrive before the main
                    // thread runs, observers get only the last one.
                    readVersionData(this@MainVM).postValue(versionBean)
                }

                override fun onError(code: Int, message: String) {
                    // Observers must treat null as a failed version request.
                    readVersionData(this@MainVM).postValue(null)
                }
            }, null, false)
        )
    }

    fun fetchConfig(params: Map<String, Any>?) {
        // Config is requested through deleteItems with the caller's params, which may be null, and
        // lands in configData.
        apiService.deleteItems(
            params,
            ProgressSubscriber<List<ConfigEntity>?>(object : SubscriberOnNextListener<List<ConfigEntity>?> {
                override fun onNext(entityList: List<ConfigEntity>?) {
                    readConfigEvent(this@MainVM).postValue(entityList)
                }
                // Errors are ignored, so configData keeps whatever it last held.
                override fun onError(code: Int, message: String) {
                }
            }, null, false)
        )
    }

    fun fetchAbInfo() {
        apiService.fetchUdIdStatus(ProgressSubscriber<ABInfoBean?>(AbInfoListener(), null, false))
    }

    /**
     * Stores ab_id_all under "abid"; a null bean or an error leaves the stored value unchanged.
     */
    class AbInfoListener : SubscriberOnNextListener<ABInfoBean?> {
        override fun onNext(abInfoBean: ABInfoBean?) {
            if (abInfoBean != null) {
                BoolPrefs.putString("abid", abInfoBean.ab_id_all)
            }
        }
        override fun onError(code: Int, message: String) {
        }
    }

    /**
     * Returns the same SingleLiveEvent instance, typed as its MutableLiveData parent.
     */
    fun getConfigLiveData(): MutableLiveData<List<ConfigEntity>> = configData

    fun getVersionLiveData() = versionData

    fun getHomeSmartLiveData() = homeSmartData

    fun getPageContentLiveData() = pageContentData

    fun getSecondPageContentLiveData() = secondPageContentData

    fun getCardBackgroundRes(): Int {
        val cardType = UserRepository.getCardType(AccountController.getInstance().account.level)
        // Any type other than the five listed, copper included, gets the copper background.
        return when (cardType) {
            CardType.Silver -> R.drawable.shape_bg_silver_card
            CardType.Gold -> R.drawable.shape_bg_golden_card
            CardType.Platinum -> R.drawable.shape_bg_platinum_card
            CardType.Diamond -> R.drawable.shape_bg_blue_diamond_card
            CardType.Black -> R.drawable.shape_bg_black_card
            else -> R.drawable.shape_bg_copper_card
        }
    }

    fun getTextLiveData() = textData

    fun fetchPageContent(params: Map<String, Any>) {
        // Both page-content fetches call updateSettings and differ only in the LiveData they fill,
        // so two requests with different params land in separate streams.
        apiService.updateSettings(
            params,
            ProgressSubscriber<PageContentEntity?>(object :
                SubscriberOnNextListener<PageContentEntity?> {
                override fun onNext(pageContentEntity: PageContentEntity?) {
                    readPageContentData(this@MainVM).postValue(pageContentEntity)
                }

                override fun onError(code: Int, message: String) {
                    readPageContentData(this@MainVM).postValue(null)
                }
            }, null, false)
        )
    }

    fun fetchSecondPageContent(params: Map<String, Any>) {
        apiService.updateSettings(
            params,
            ProgressSubscriber<PageContentEntity?>(object :
                SubscriberOnNextListener<PageContentEntity?> {
                override fun onNext(pageContentEntity: PageContentEntity?) {
                    readSecondPageContentData(this@MainVM).postValue(pageContentEntity)
                }

                override fun onError(code: Int, message: String) {
                    readSecondPageContentData(this@MainVM).postValue(null)
                }
            }, null, false)
        )
    }

    fun fetchHomeSmart(
        params: HashMap<String, Any>
    ) {
        repository.loadHomeSmart(
            params,
            ProgressSubscriber<HomeSmartEntity?>(object :
                SubscriberOnNextListener<HomeSmartEntity?> {
                override fun onNext(homeSmartEntity: HomeSmartEntity?) {
                    readHomeSmartData(this@MainVM).postValue(homeSmartEntity)
                }

                // Errors are ignored, so homeSmartData keeps its previous value.
                override fun onError(code: Int, message: String) {}
            }, null, false)
        )
    }
}
