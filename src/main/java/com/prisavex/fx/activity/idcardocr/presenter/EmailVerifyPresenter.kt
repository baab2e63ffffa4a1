/*
 * Checks an email through UserManager.verifyMemberEmail and fetches trader member info through
 * getTraderMemberInfo. Each result is handed to IEmailVerifyView.
 */
package com.prisavex.fx.activity.idcardocr.presenter

import com.prisavex.fx.activity.idcardocr.module.TraderMemberInfoEntity
import com.prisavex.fx.activity.idcardocr.view.IEmailVerifyView
import com.prisavex.fx.activity.mine.user.manager.UserManager
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

/**
 * 邮箱绑定
 */
class EmailVerifyPresenter(val view: IEmailVerifyView?) : IEmailVerifyPresenter {

    private var userManager: UserManager? = UserManager()


    /**
     * 验证邮箱有效性是否
     * emailAuth：验证邮箱有效性是否
     */
    override fun emailAuth(params: Map<String, Any?>) {
        userManager?.verifyMemberEmail(params, ProgressSubscriber(object : SubscriberOnNextListener<Any?> {
            override fun onNext(data: Any?) {
                view?.emailVerifyAuthResult(data)
            }

            override fun onError(code: Int, message: String) {
                // A code of -1 only shows a toast. Any other code is passed to the view as an
                // error message for it to display.
                if (code == -1) {
                    GlobalUtils.shortToast(message)
                } else {
                    view?.emailVerifyAuthErrorResult(message)
                }
            }
        }, view?.getViewRealContext(), true))
    }

    /**
     * getTraderMemberInfo：判断是否需要填写邮箱
     */
    override fun getTraderMemberInfo() {
        // This call passes false as the last ProgressSubscriber argument, while emailAuth passes
        // true.
        userManager?.getTraderMemberInfo(ProgressSubscriber(object : SubscriberOnNextListener<TraderMemberInfoEntity?> {
            override fun onNext(data: TraderMemberInfoEntity?) {
                view?.onResultTraderMemberInfo(data)
            }

            override fun onError(code: Int, message: String) {
                // A failure arrives as a null result, so the view handles it like an empty answer.
                view?.onResultTraderMemberInfo(null)
            }
        }, view?.getViewRealContext(), false))
    }


}
