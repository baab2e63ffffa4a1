/*
 * Checks whether an email is valid and fetches the member info.
 */
package com.prisavex.fx.activity.idcardocr.presenter

interface IEmailVerifyPresenter {

    /**
     * 验证邮箱有效性是否可用
     */
    fun emailAuth(params: Map<String, Any?>)

    /**
     * 判断是否需要填写邮箱
     */
    fun getTraderMemberInfo()
}
