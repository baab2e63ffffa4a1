/*
 * Callbacks a view implements to receive trader member info, and the success result or error
 * message of an e-mail verification.
 */
package com.prisavex.fx.activity.idcardocr.view

import com.prisavex.fx.activity.idcardocr.module.TraderMemberInfoEntity
import com.prisavex.fx.base.view.IBaseView

interface IEmailVerifyView : IBaseView {

    fun onResultTraderMemberInfo(traderMemberInfoEntity: TraderMemberInfoEntity?)

    fun emailVerifyAuthResult(result: Any?)

    fun emailVerifyAuthErrorResult(result: String)
}
