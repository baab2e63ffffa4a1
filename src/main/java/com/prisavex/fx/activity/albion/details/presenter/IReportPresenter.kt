package com.prisavex.fx.activity.albion.details.presenter

/**
 * 举报【操作】接口类提供者 - 接口申明
 *
 */
interface IReportPresenter {

    /**
     * 举报相关数据加载
     * type 0 评论 1动态 2用户
     */
     fun queryReportListData(type:Int)

    /**
     * 检查用户是否被冻结
     */
    fun checkUserContentFreeze(callback: ICheckUserContentFreezeCallback)

    /**
     * 检查用户是否被冻结
     */
    fun checkUserContentFreeze()

}
