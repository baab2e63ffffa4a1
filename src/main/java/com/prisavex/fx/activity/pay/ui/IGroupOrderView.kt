/*
 * View contract for delivering a loaded GroupOrderEntity to the screen.
 */
package com.prisavex.fx.activity.pay.ui

import com.prisavex.fx.activity.pay.model.GroupOrderEntity
import com.prisavex.fx.base.view.IBaseView

interface IGroupOrderView : IBaseView{
    fun onLoadGroupOrderResult(groupOrderEntity: GroupOrderEntity)
}
