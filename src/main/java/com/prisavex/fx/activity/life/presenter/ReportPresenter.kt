/*
 * Forwards report and freeze check requests to a LifeManager and turns each response into a view
 * or callback update. Every request wraps its listener in a ProgressSubscriber built with the
 * context and true, and every error shows a toast with its message. The view and context are
 * nullable, so view results are dropped when no view was given.
 */
package com.prisavex.fx.activity.life.presenter

import android.content.Context
import com.prisavex.fx.activity.life.manager.LifeManager
import com.prisavex.fx.activity.life.model.ReportEntity
import com.prisavex.fx.activity.life.model.ReportResultEntity
import com.prisavex.fx.activity.life.model.ResUserFrozenEntity
import com.prisavex.fx.activity.life.ui.dialog.IReportView
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

class ReportPresenter constructor(val mContext: Context?, val mReportView: IReportView?) :
    IReportPresenter {
    /**
     * One manager per presenter, created at construction and used by every request.
     */
    private var mLifeManager: LifeManager = LifeManager()

    override fun queryReportListData(type: Int) {
        mLifeManager.queryReportListData(
            type,
            ProgressSubscriber<ReportEntity>(
                object : SubscriberOnNextListener<ReportEntity> {
                    override fun onNext(t: ReportEntity?) {
                        mReportView?.onLoadLifeArticleData(t)
                    }

                    override fun onError(code: Int, message: String) {
                        GlobalUtils.shortToast(message)
                    }

                },
                mContext,
                true
            )
        )
    }

    override fun checkUserContentFreeze(callback: ICheckUserContentFreezeCallback) {
        mLifeManager.checkUserContentFreeze(
            ProgressSubscriber<ResUserFrozenEntity>(
                object : SubscriberOnNextListener<ResUserFrozenEntity> {
                    override fun onNext(t: ResUserFrozenEntity?) {
                        // A null body is read as not frozen, with an empty tip.
                        if (null == t) {
                            callback.onResultCheckUserContentFreeze(false, "")
                        } else {
                            // A null or false frozen counts as not frozen, and a null tip becomes
                            // an empty string because the callback takes a non-null String.
                            callback.onResultCheckUserContentFreeze(t.frozen==true, t.tip ?: "")
                        }
                    }

                    override fun onError(code: Int, message: String) {
                        GlobalUtils.shortToast(message)
                        // On failure the callback still fires, reporting not frozen with the error
                        // message as the tip, so the caller gets an answer then too.
                        callback.onResultCheckUserContentFreeze(false, message)
                    }

                },
                mContext,
                true
            )
        )
    }

    override fun checkUserContentFreeze() {
        mLifeManager.checkUserContentFreeze(
            ProgressSubscriber<ResUserFrozenEntity>(
                object : SubscriberOnNextListener<ResUserFrozenEntity> {
                    override fun onNext(t: ResUserFrozenEntity?) {
                        if (null == t) {
                            mReportView?.onResultCheckUserContentFreeze(false, "")
                        } else {
                            // Unlike the callback form, the tip is passed without the empty-string
                            // default.
                            mReportView?.onResultCheckUserContentFreeze(t.frozen == true, t.tip)
                        }
                    }

                    override fun onError(code: Int, message: String) {
                        GlobalUtils.shortToast(message)
                        mReportView?.onResultCheckUserContentFreeze(false, message)
                    }

                },
                mContext,
                true
            )
        )
    }

    /**
     * 举报接口
     * @param targetId 举报目标ID
     * @param reportMsg 举报理由
     * @param targetType 举报目标类型
     * @param reportReason 举报事由（数字编号）
     */
    fun contentReport(
        targetId: String?,
        reportMsg: String?,
        targetType: String?,
        reportReason: String?
    ) {
        // reportReason must be a non-null numeric string such as "3"; null or non-numeric text
        // throws here, before any request is made.
        mLifeManager.contentReport(targetId, reportMsg, targetType,
            reportReason!!.toInt(), ProgressSubscriber<ReportResultEntity>(object :
                SubscriberOnNextListener<ReportResultEntity> {
                override fun onNext(t: ReportResultEntity?) {
                    mReportView?.onLoadContentReport(t)
                }

                override fun onError(code: Int, message: String) {
                    GlobalUtils.shortToast(message)
                    // Errors pass a null result to the view, the same value a null success body
                    // would give.
                    mReportView?.onLoadContentReport(null)
                }
            }, mContext, true))
    }
}
