/*
 * Runs identity verification through UserManager.realAuth and birthday syncing through
 * syncBirthday. Results are reported to IVerifyView.
 */
package com.prisavex.fx.activity.idcardocr.presenter

import com.prisavex.fx.activity.idcardocr.module.RealAuthResult
import com.prisavex.fx.activity.idcardocr.view.IVerifyView
import com.prisavex.fx.activity.mine.user.manager.UserManager
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

/**
 * 更新用户信息，验证身份同时更新数据
 */
class VerifyPresenter(val view: IVerifyView?) : IVerifyPresenter {

    private var userManager: UserManager? = UserManager()

    /**
     * 验证身份有效性是否可用
     */
    override fun verifyAuth(params: Map<String, Any?>) {
        userManager?.realAuth(params, ProgressSubscriber(object : SubscriberOnNextListener<RealAuthResult?> {
            override fun onNext(data: RealAuthResult?) {
                view?.verifyAuthResult(data)
            }

            override fun onError(code: Int, message: String) {
                // The error message goes to the view without a toast, unlike most handlers here.
                view?.verifyAuthError(message)
            }
        }, view?.getViewRealContext(), true))
    }

    /**
     * 同步生日信息
     */
    override fun syncBirthday() {
        userManager?.syncBirthday(ProgressSubscriber(object : SubscriberOnNextListener<Any?> {
            override fun onNext(data: Any?) {
                // The response data is ignored; only success is reported.
                view?.syncBirthday(true)
            }

            override fun onError(code: Int, message: String) {
                // On failure the user sees a toast and the view receives false.
                GlobalUtils.shortToast(message)
                view?.syncBirthday(false)
            }
        }, view?.getViewRealContext(), false))
    }
}
