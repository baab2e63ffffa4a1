/*
 * Sends click analytics events tagged with a page name fixed at construction. Each call builds a
 * new event, fills in the page, module, element and optional content fields, and then tracks it.
 */
package com.prisavex.fx.activity.life.presenter

import com.prisavex.fx.util.sensors.SensorsTracker

class JavaSensorsTracker(private val mPageName: String) {

    /**
     * 点击事件
     *
     * @param moduleCode  模块名称
     * @param elementCode 按钮名称
     * @param contentId   内容ID
     * @param contentName 内容Name
     */
    fun trackClick(
        moduleCode: String,
        elementCode: String,
        contentId: String?,
        contentName: String?
    ) {
        val clickPageElementEvent = SensorsTracker.ClickPageElementEvent()
        clickPageElementEvent.pageName = mPageName
        clickPageElementEvent.moduleCode = moduleCode
        clickPageElementEvent.elementCode = elementCode
        clickPageElementEvent.contentId = contentId
        clickPageElementEvent.contentName = contentName
        clickPageElementEvent.track()
    }

    fun trackClick(moduleCode: String, elementCode: String) {
        // The short form sends no content ID or name.
        trackClick(moduleCode, elementCode, null, null)
    }
}
