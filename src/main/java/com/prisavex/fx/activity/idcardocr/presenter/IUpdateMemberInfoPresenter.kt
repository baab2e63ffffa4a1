/*
 * Updates member data, with or without a context.
 */
package com.prisavex.fx.activity.idcardocr.presenter

import android.content.Context

/**
 * 更新用户信息
 */
interface IUpdateMemberInfoPresenter {

    fun doModifyUserData(params: Map<String, Any>)

    /**
     * A null context is allowed and is passed on to the request.
     */
    fun doModifyUserData(params: Map<String, Any>, context: Context?)

}
