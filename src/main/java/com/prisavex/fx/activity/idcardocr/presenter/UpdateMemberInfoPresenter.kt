/*
 * Chains two requests: updateMemberInfo first, then queryMyInfoData to reload the profile. A
 * reloaded non-null UserBean is stored in AccountController before the view hears of it. The view
 * sees only the result of the reload, never the update response itself. Whether a progress
 * indicator shows depends on whether a context was given.
 */
package com.prisavex.fx.activity.idcardocr.presenter

import android.content.Context

import com.prisavex.fx.activity.mine.user.manager.UserManager
import com.prisavex.fx.activity.mine.user.ui.IModifyUserView
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.bean.UserBean
import com.prisavex.fx.util.GlobalUtils

class UpdateMemberInfoPresenter(val userView: IModifyUserView?) : IUpdateMemberInfoPresenter {

    private var userManager: UserManager? = UserManager()

    override fun doModifyUserData(params: Map<String, Any>) {
        // With a null context, the progress flag below also becomes false.
        doModifyUserData(params, null)
    }

    override fun doModifyUserData(params: Map<String, Any>, context: Context?) {
        // The same context and flag are reused for the reload request below.
        userManager?.updateMemberInfo(params, ProgressSubscriber(object : SubscriberOnNextListener<Any?> {
            override fun onNext(data: Any?) {
                // 更新成功后重新拉取用户信息
                userManager?.queryMyInfoData(HashMap<String, Any>(), ProgressSubscriber(object : SubscriberOnNextListener<UserBean?> {
                    override fun onNext(data: UserBean?) {
                        // A null profile is not stored, but it is still reported to the view.
                        if (data != null) {
                            AccountController.getInstance().updateUser(data)
                        }
                        userView?.onModifyUserResult(data)
                    }

                    override fun onError(code: Int, message: String) {
                        GlobalUtils.shortToast(message)
                        // The view gets null both on reload failure and on an empty reload.
                        userView?.onModifyUserResult(null)
                    }
                }, context, context != null))
            }

            override fun onError(code: Int, message: String) {
                // If the update fails, no reload runs and the view is not notified.
                GlobalUtils.shortToast(message)
            }
        }, context, context != null))
    }
}
