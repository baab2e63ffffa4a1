/*
 * Forwards the two business card lookups from the view to a TimAdvisorManager. Each callback is
 * wrapped in a ProgressSubscriber bound to the view's context, and every outcome goes back through
 * a view method. Errors are turned into null or false, so the view gets a callback on failure as
 * well as on success.
 */
package com.prisavex.fx.activity.im.presenter

import com.prisavex.fx.activity.im.manager.TimAdvisorManager
import com.prisavex.fx.activity.im.model.AdvisorSimpleEntity
import com.prisavex.fx.activity.im.model.IsAdvisorResponse
import com.prisavex.fx.activity.im.ui.IBusinessCardView
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener

class BusinessCardPresenter(private val view: IBusinessCardView) : IBusinessCardPresenter {

    /**
     * One manager per presenter, shared by both lookups.
     */
    private val advisorManager = TimAdvisorManager()

    override fun queryConsultantDetails(memberId: String?, mobile: String?) {
        val subscriberOnNextListener = object : SubscriberOnNextListener<AdvisorSimpleEntity> {
            override fun onError(code: Int, message: String) {
                // On failure the view receives null, so onResultAdvisorInfo must cope with a
                // missing advisor.
                view.onResultAdvisorInfo(null)
            }

            override fun onNext(t: AdvisorSimpleEntity) {
                view.onResultAdvisorInfo(t)
            }
        }
        val progressSubscriber = ProgressSubscriber(
            subscriberOnNextListener,
            view.getViewRealContext(),
            false
        )
        advisorManager.queryAdvisorDetails(memberId, mobile, progressSubscriber)
    }

    override fun isAdvisor(memberId: String) {
        val progressSubscriber =
            ProgressSubscriber(object : SubscriberOnNextListener<IsAdvisorResponse> {
                override fun onNext(t: IsAdvisorResponse?) {
                    // A null response passes null to the view, while a failed request passes
                    // false.
                    view.onResultIsAdvisor(t?.isMyAdvisor)
                }

                override fun onError(code: Int, message: String) {
                    view.onResultIsAdvisor(false)
                }
            }, view.getViewRealContext(), false)
        advisorManager.isAdvisor(memberId, progressSubscriber)
    }
}
