/*
 * Loads home location data in two steps: any entity stored under the cache key is posted at once,
 * then a request carrying the cached version is sent, and its reply is posted only when its
 * version differs. Both getLocationData overloads share stationVersion. The public one sets it
 * from the cache before the private one compares replies against it. Observers get null when the
 * request fails.
 */
package com.prisavex.fx.activity.home.location.vm

import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.home.location.model.HomeLocationEntity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.data.SingleLiveEvent
import unnamed.AppApiManager
import unnamed.CacheUtils

class HomeLocationVM : ViewModel() {
    private val commonManager = AppApiManager()

    /**
     * Starts empty and is written only by the public getLocationData from the cache, never from a
     * server reply, so later calls compare against the last non-blank cached version.
     */
    private var stationVersion = ""

    private val locationData: SingleLiveEvent<HomeLocationEntity> = SingleLiveEvent()


    fun getLocationData() {
        //缓存信息
        if (CacheUtils.getCache(App.getInstance(), "homeLocation.out") != null) {
            try {
                val cache = CacheUtils.getCache(App.getInstance(), "homeLocation.out")
                // A cached object of another type makes this cast throw, which lands in the catch
                // and requests with an empty version without posting anything.
                val entity = cache as HomeLocationEntity?
                locationData.postValue(entity)
                // Keep the previous version when the cached one is blank
                if (!entity?.version.isNullOrBlank()) {
                    stationVersion = "${entity?.version}"
                }
                getLocationData(stationVersion)
            } catch (e: Exception) {
                getLocationData("")
            }
        } else {
            getLocationData("")
        }


    }

    private fun getLocationData(version: String?) {
        val hashMap = hashMapOf<String, Any>()
        hashMap["version"] = "$version"

        commonManager.submitJsonPost(
            hashMap, ProgressSubscriber(object : SubscriberOnNextListener<HomeLocationEntity> {
                override fun onNext(entity: HomeLocationEntity?) {

                    // Only refresh when the server returns a different version
                    if (stationVersion != entity?.version) {
                        // The cache is written only when the city list is non-empty, but the reply
                        // is posted either way; a null entity also passes the version check
                        // because null differs from any String.
                        if (entity != null && entity.stationCityInfoDtoList != null && entity.stationCityInfoDtoList!!.isNotEmpty())
                            CacheUtils.putCache(App.getInstance(), "homeLocation.out", entity)
                        locationData.postValue(entity)

                    }
                }

                override fun onError(code: Int, message: String) {
                    locationData.postValue(null)
                }
            }, null, false)
        )

    }

    fun locationData(): SingleLiveEvent<HomeLocationEntity> {
        return locationData
    }

}
