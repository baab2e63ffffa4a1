/*
 * View callbacks that deliver a nullable advisor flag and a nullable AdvisorSimpleEntity.
 */
package com.prisavex.fx.activity.im.ui

import com.prisavex.fx.activity.im.model.AdvisorSimpleEntity
import com.prisavex.fx.base.view.IBaseView

interface IBusinessCardView : IBaseView {
    fun onResultIsAdvisor(isAdvisor: Boolean?)
    fun onResultAdvisorInfo(nothing: AdvisorSimpleEntity?)
}
