/*
 * Routes report requests from a view to LifeManager and hands the results back to IReportView or
 * to an explicit callback. Each call wraps an anonymous listener in a ProgressSubscriber built
 * with the presenter's Context. On error the listener shows the server message as a toast, and
 * every call except queryReportListData then still notifies the receiver with a failure value.
 * mReportView is nullable, so with no view attached the results are dropped and only the error
 * toasts remain.
 */
package com.prisavex.fx.activity.albion.details.presenter

import android.content.Context
import com.prisavex.fx.activity.albion.details.manager.LifeManager
import com.prisavex.fx.activity.albion.details.model.ReportEntity
import com.prisavex.fx.activity.albion.details.model.ReportResultEntity
import com.prisavex.fx.activity.albion.details.model.ResUserFrozenEntity
import com.prisavex.fx.activity.albion.details.ui.dialog.IReportView
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

/**
 * 举报【操作】接口类提供者 - 驱动类 (ReportPresenter)
 */
class ReportPresenter(val mContext: Context, val mReportView: IReportView?) : IReportPresenter {
    /**
     * One LifeManager per presenter, created in init and shared by every request below.
     */
    private var mLifeManager: LifeManager

    init {
        mLifeManager = LifeManager()
    }


    /**
     * 举报内容
     */
    fun contentReport(targetId: String?, reportMsg: String?, targetType: String?, reportReason: String?) {
        // reportReason must be a non-null decimal string such as "3": null or text like "abc"
        // throws here, before any request is made.
        mLifeManager.contentReport(targetId, reportMsg, targetType, reportReason!!.toInt(), ProgressSubscriber<ReportResultEntity>(object :
            SubscriberOnNextListener<ReportResultEntity> {
            override fun onNext(t: ReportResultEntity?) {
                mReportView?.onLoadContentReport(t)
            }

            override fun onError(code: Int, message: String) {
                GlobalUtils.shortToast(message)
                // The view gets null both here and when a successful response has no body, so it
                // cannot tell the two cases apart.
                mReportView?.onLoadContentReport(null)

            }
        }, mContext, true))
    }

    /**
     * 举报数据加载
     */
    override fun queryReportListData(type: Int) {
        mLifeManager.queryReportListData(type, ProgressSubscriber<ReportEntity>(object : SubscriberOnNextListener<ReportEntity> {
            override fun onNext(reportEntity: ReportEntity?) {
                mReportView?.onLoadLifeArticleData(reportEntity)
            }

            override fun onError(code: Int, message: String) {
                // Only a toast is shown; the view is never called, so it keeps whatever list it
                // had.
                GlobalUtils.shortToast(message)
            }
        }, mContext, true))
    }

    override fun checkUserContentFreeze(callback: ICheckUserContentFreezeCallback) {
        mLifeManager.checkUserContentFreeze(ProgressSubscriber<ResUserFrozenEntity>(object : SubscriberOnNextListener<ResUserFrozenEntity> {

            override fun onNext(resUserFrozenEntity: ResUserFrozenEntity?) {
                if (resUserFrozenEntity != null) {
                    // "== true" maps a null frozen flag to false; a missing entity below is also
                    // reported as not frozen with an empty tip.
                    callback.onResultCheckUserContentFreeze(resUserFrozenEntity.frozen == true, resUserFrozenEntity.tip)
                } else callback.onResultCheckUserContentFreeze(false, "")
            }

            override fun onError(code: Int, message: String) {
                GlobalUtils.shortToast(message)
                // A failed check reports not frozen, with the error text as the tip, so the caller
                // carries on as if the user were unfrozen.
                callback.onResultCheckUserContentFreeze(false, message)
            }
        }, mContext, true))
    }

    /**
     * Same mapping as the callback overload, but the result goes to mReportView and is lost when
     * that is null.
     */
    override fun checkUserContentFreeze() {
        mLifeManager.checkUserContentFreeze(ProgressSubscriber<ResUserFrozenEntity>(object : SubscriberOnNextListener<ResUserFrozenEntity> {

            override fun onNext(resUserFrozenEntity: ResUserFrozenEntity?) {
                if (resUserFrozenEntity != null) {
                    mReportView?.onResultCheckUserContentFreeze(resUserFrozenEntity.frozen == true, resUserFrozenEntity.tip)
                } else mReportView?.onResultCheckUserContentFreeze(false, "")
            }

            override fun onError(code: Int, message: String) {
                GlobalUtils.shortToast(message)
                mReportView?.onResultCheckUserContentFreeze(false, message)
            }
        }, mContext, true))
    }


}
