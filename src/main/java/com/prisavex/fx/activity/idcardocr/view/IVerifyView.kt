/*
 * Callbacks a view implements for a birthday sync outcome and for a real-name check's result or
 * error message.
 */
package com.prisavex.fx.activity.idcardocr.view

import com.prisavex.fx.activity.idcardocr.module.RealAuthResult
import com.prisavex.fx.base.view.IBaseView

interface IVerifyView : IBaseView {

    fun syncBirthday(isSuccess: Boolean)

    fun verifyAuthResult(result: RealAuthResult?)

    fun verifyAuthError(message: String)
}
