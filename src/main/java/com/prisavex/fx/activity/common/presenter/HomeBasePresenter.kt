/*
 * Fills App.homeData with home page content, first from a local copy and then from a network
 * request. initHomeData prefers the object saved in homeData7.out and falls back to the bundled
 * homeDataV2.json asset. doLoadPageData runs it before requesting fresh data, so App.homeData is
 * set while the request is pending. A successful response then replaces both App.homeData and the
 * saved file.
 */
package com.prisavex.fx.activity.common.presenter

import com.google.gson.Gson
import com.prisavex.fx.activity.common.manager.CommonManager
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.JsonHelper
import com.prisavex.fx.util.data.DataUtils

class HomeBasePresenter {
    private val commonManager: CommonManager = CommonManager()


    /**
     * Content codes sent together under the "codes" key, so one request asks for all of them.
     */
    private val codes = arrayOf("TC_home_newbanner", "APP_Home_Icon_new", "TC_Home_SalesPic",
            "APP_home_nologin", "APP_home_identity", "APP_home_play", "APP_home_holiday",
            "APP_home_promotion", "APP_home_Brandcategory")


    fun doLoadPageData() {
        initHomeData()
        val map = HashMap<String, Any>()
        map["codes"] = codes

        commonManager.getPageData(map, ProgressSubscriber(object : SubscriberOnNextListener<PageContentEntity> {
            override fun onNext(o: PageContentEntity?) {
                if (o != null) {
                    App.homeData = o
                    // Keeps the disk write off the callback's thread. The next initHomeData call
                    // reads this file back.
                    Thread(Runnable {
                        DataUtils.saveObject(App.instance, o, "homeData7.out")
                    }).start()
                }
            }

            // Errors are ignored, leaving App.homeData as initHomeData set it.
            override fun onError(code: Int, message: String) {

            }

        }, null, false))
    }

    fun initHomeData() {
        if (DataUtils.readObject(App.instance, "homeData7.out") != null) {
            val entity = DataUtils.readObject(App.instance, "homeData7.out") as PageContentEntity?
            if (entity != null) {
                try {
                    App.homeData = entity
                } catch (e: Exception) {
                }
            }
        } else {
            val json = JsonHelper.readAsset(App.instance, "homeDataV2.json")
            if (json != null) {
                // A parse failure is swallowed, leaving App.homeData unchanged.
                try {
                    val entity = Gson().fromJson(json, PageContentEntity::class.java)
                    if (entity != null) {
                        App.homeData = entity
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


}
