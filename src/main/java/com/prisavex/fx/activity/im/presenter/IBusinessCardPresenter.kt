/*
 * Declares the two lookups a business card screen asks of its presenter. Results come back through
 * the view, not through return values.
 */
package com.prisavex.fx.activity.im.presenter

interface IBusinessCardPresenter {
    fun queryConsultantDetails(memberId: String?, mobile: String?)

    /**
     * 判断用户是否是我的顾问
     *
     * @param memberId
     */
    fun isAdvisor(memberId: String)
}
