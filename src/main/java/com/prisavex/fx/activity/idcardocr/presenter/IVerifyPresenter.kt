/*
 * Verifies identity and syncs the birthday.
 */
package com.prisavex.fx.activity.idcardocr.presenter

interface IVerifyPresenter {

    /**
     * 同步生日信息
     */
    fun syncBirthday()

    /**
     * 验证身份有效性是否可用
     */
    fun verifyAuth(params: Map<String, Any?>)

}
