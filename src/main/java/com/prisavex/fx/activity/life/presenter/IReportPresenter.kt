/*
 * Declares report list loading and freeze checks, via a callback or via the view.
 */
package com.prisavex.fx.activity.life.presenter

interface IReportPresenter {

    fun queryReportListData(type: Int)

    fun checkUserContentFreeze(callback: ICheckUserContentFreezeCallback)

    fun checkUserContentFreeze()

}
