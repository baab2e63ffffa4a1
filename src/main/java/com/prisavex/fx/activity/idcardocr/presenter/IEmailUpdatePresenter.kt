/*
 * Sets an email as the default and unbinds an email, passing the list position back with the
 * result.
 */
package com.prisavex.fx.activity.idcardocr.presenter

import com.prisavex.fx.activity.idcardocr.module.EmailEntity

interface IEmailUpdatePresenter {

    /**
     * 设置默认邮箱
     */
    fun checkDefaultEmail(emailEntity: EmailEntity?)

    /**
     * 解绑邮箱
     */
    fun deleteEmail(traderCompanyId :EmailEntity?, tranceMemberStatus: Int?, position: Int)

}
