/*
 * Runs city queries for a city-search view and returns each result through onQueryCityResult. The
 * context, the manager and a single listener are set up once at construction and reused by every
 * doQueryCityData call.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.presenter

import android.content.Context

import com.prisavex.fx.activity.common.manager.CommonManager
import com.prisavex.fx.activity.lifecircle.editcontent.model.CityBean
import com.prisavex.fx.activity.lifecircle.editcontent.ui.main.IQueryCityView
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener

class QueryCityPresenter(private val cityView: IQueryCityView) : IQueryCityPresenter {


    /**
     * This is read from the view during construction, so the view must already supply its context
     * when the presenter is created.
     */
    private val mContext: Context = cityView.getViewRealContext()

    private var commonManager: CommonManager? = null

    private var searchHotelCallback: SubscriberOnNextListener<*>? = null

    init {
        initParams()
    }

    private fun initParams() {
        commonManager = CommonManager()
        searchHotelCallback = object : SubscriberOnNextListener<CityBean?> {
            override fun onNext(entity: CityBean?) {
                cityView?.onQueryCityResult(entity)
            }

            override fun onError(code: Int, message: String) {
                // Errors are reported as a null city result through the same callback as success.
                cityView?.onQueryCityResult(null)
            }
        }
    }


    override fun doQueryCityData(params: Map<String, Any>?) {
        // params are passed to the manager unchanged, null included.
        commonManager?.queryCity(params, ProgressSubscriber(searchHotelCallback, mContext, true))
    }

}
