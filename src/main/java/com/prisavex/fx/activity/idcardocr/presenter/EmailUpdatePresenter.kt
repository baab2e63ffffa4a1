/*
 * Sends two kinds of email change through UserManager.updateTraderMemberInfo: making an email the
 * default, and unbinding one. Each method builds a parameter map from the EmailEntity, adds the
 * fixed appKey, and runs the request through a ProgressSubscriber tied to the view's context. On
 * success the view gets the response and the entity, plus the list position when unbinding; on
 * failure only a toast is shown.
 */
package com.prisavex.fx.activity.idcardocr.presenter

import com.prisavex.fx.activity.idcardocr.module.EmailEntity
import com.prisavex.fx.activity.idcardocr.view.IEmailListView
import com.prisavex.fx.activity.mine.user.manager.UserManager
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

/**
 * 邮箱解绑和设置默认邮箱
 */
class EmailUpdatePresenter(val view: IEmailListView?) : IEmailUpdatePresenter {

    private var userManager: UserManager? = UserManager()

    /**
     * 设置默认邮箱
     */
    override fun checkDefaultEmail(emailEntity: EmailEntity?) {
        val traderCompanyId = emailEntity?.traderCompanyId
        val memberEmail = emailEntity?.memberEmail
        val param = HashMap<String, Any?>()
        // The id is sent as a string. If it is null the key is left out, not sent as null.
        traderCompanyId?.let { param["traderCompanyId"] = it.toString() }
        memberEmail?.let { param["memberEmail"] = it }
        // The key is added whenever the entity exists, even if memberTraderId itself is null.
        emailEntity?.let { param["memberTraderId"] = it.memberTraderId }

        param["appKey"] = "APP_TC"
        userManager?.updateTraderMemberInfo(param, ProgressSubscriber(object : SubscriberOnNextListener<Any?> {
            override fun onNext(data: Any?) {
                view?.onCheckDefaultEmailSuccessResult(data, emailEntity)
            }

            override fun onError(code: Int, message: String) {
                // The view is not called on failure, so it keeps its current state.
                GlobalUtils.shortToast(message)
            }
        }, view?.getViewRealContext(), true))
    }

    /**
     * 解绑邮箱
     */
    override fun deleteEmail(emailEntity: EmailEntity?, tranceMemberStatus: Int?, position: Int) {
        val traderCompanyId = emailEntity?.traderCompanyId //消费者唯一id
        val memberEmail = emailEntity?.memberEmail
        val param = HashMap<String, Any?>()
        memberEmail?.let { param["memberEmail"] = it }
        emailEntity?.let { param["memberTraderId"] = it.memberTraderId }
        // The status is sent as text, so 2 becomes "2". A null status leaves the key out.
        tranceMemberStatus?.let { param["tranceMemberStatus"] = it.toString() }
        param["appKey"] = "APP_TC"
        userManager?.updateTraderMemberInfo(param, ProgressSubscriber(object : SubscriberOnNextListener<Any?> {
            override fun onNext(data: Any?) {
                // The position comes back with the result so the view can find the row to change.
                view?.onDeleteEmailSuccessResult(data, emailEntity, position)
            }

            override fun onError(code: Int, message: String) {
                GlobalUtils.shortToast(message)
            }
        }, view?.getViewRealContext(), true))
    }

}
