package com.prisavex.fx.fragment.home.sensors

import android.content.Context
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.app.App
import com.prisavex.fx.util.sensors.SensorsUtils

/**
 * 埋点 - 埋点业务相关：业务运营位点击/页面点击事件
 */
class HomeSensors {
    companion object {

        /**
         * 首页运营位点击后，跳转到指定页面
         */
        @JvmOverloads
        fun trackOperationClickAndOpenPage(pageName: String?, contentBean: ContentBean?, isShouldLogin: Boolean = false) {
            // Skipped when contentBean or its buryingPoit is null.
            contentBean?.buryingPoit?.pageName = pageName
            if (isShouldLogin) {
                if (App.getInstance().checkUser()) {

                    PageUtils.openActivity(App.getInstance() as Context?, contentBean, false)
                }
            } else {
                PageUtils.openActivity(App.getInstance() as Context?, contentBean, false)
            }
            // The click is tracked even when login is required and checkUser() fails, so an event
            // can be sent for a page that never opened.
            trackOperationClick(pageName, contentBean)
        }

        /**
         * 首页运营位点击事件
         */
        fun trackOperationClick(pageName: String?, contentBean: ContentBean?) {
            if (contentBean == null) {
                return
            }
            val pageTitle = getPageTitle(pageName)
            val moduleCode = getModuleCode(contentBean.buryingPoit.componentCode)
            var moduleName = getModuleName(moduleCode)
            var elementCode = getElementCode(contentBean.buryingPoit.componentCode)
            // Menu elements are told apart by their position
            if (elementCode == "APP_Menu") {
                // Gives codes like "APP_Menu_2". A null position is appended as the text "null".
                elementCode = StringBuilder(elementCode).append('_').append(contentBean.buryingPoit?.position).toString()
            }
            val elementName = getElementName(elementCode)
            // Falls back to the component's own name when the module code has no mapped name.
            if (moduleName.isNullOrEmpty()) {
                moduleName = contentBean.buryingPoit.componentName
            }
            // The link URL is written back onto the bean before sending, replacing any earlier
            // value.
            contentBean.buryingPoit?.linkPageName = PageUtils.getWebPageUrl(null, contentBean)
            SensorsUtils.trackOperationClick(pageName, pageTitle, moduleCode, moduleName, elementCode, elementName, contentBean)
        }

        /**
         * 页面点击事件
         */
        @JvmStatic
        fun trackPageClick(pageName: String?, moduleCode: String?, elementCode: String?, contentId: String?, contentName: String?) {
            val pageTitle = getPageTitle(pageName)
            val moduleName = getModuleName(moduleCode)
            val elementName = getElementName(elementCode)
            SensorsUtils.trackPageClick(pageName, pageTitle, moduleCode, moduleName, elementCode, elementName, contentId, contentName)
        }

        /**
         * 首页运营位点击后，页面点击事件埋点
         */
        fun trackOperationPageClick(pageName: String?, contentBean: ContentBean?) {
            // This element code is derived from the module code, unlike trackOperationClick, which
            // derives it from componentCode directly.
            val elementCode = getElementCode(
                getModuleCode(
                    contentBean?.buryingPoit?.componentCode
                )
            )
            trackOperationPageClick(pageName, contentBean, elementCode)
        }

        /**
         * 首页运营位点击后，页面点击事件埋点
         */
        fun trackOperationPageClick(pageName: String?, contentBean: ContentBean?, elementCode: String?) {
            // A null bean sends no event, even when elementCode was supplied.
            if (contentBean == null) {
                return
            }
            val moduleCode = getModuleCode(contentBean.buryingPoit.componentCode)
            trackPageClick(pageName, moduleCode, elementCode, contentBean.id, contentBean.title)
        }
    }

}
