package com.prisavex.fx.util.sensors

/**
 * Builds a fresh event, lets the block set its fields, then tracks it once. Each call sends one
 * event, and nothing is reused between calls.
 */
inline fun operationClickCommon(block: SensorsTracker.ClickCommonEvent.() -> Unit) {
    SensorsTracker.ClickCommonEvent()
        .apply(block)
        .track()
}

inline fun pageElementExposureCommon(block: SensorsTracker.PageElementExposureCommon.() -> Unit) {
    SensorsTracker.PageElementExposureCommon()
        .apply(block)
        .track()
}

inline fun pageElementClickCommon(block: SensorsTracker.ClickPageElementEvent.() -> Unit) {
    SensorsTracker.ClickPageElementEvent()
        .apply(block)
        .track()
}

inline fun processOrderClick(block: SensorsTracker.ClickProcessingOrderEvent.() -> Unit) {
    SensorsTracker.ClickProcessingOrderEvent()
        .apply(block)
        .track()
}

/**
 * Each nested class stands for one analytics event. Its properties are named after the payload
 * keys, and track() copies each one under the same key string. When adding a field, add a matching
 * arguments line in track(), or the field is never sent.
 */
class SensorsTracker {
    companion object {
        /**
         * These names must stay equal to the literals used in SensorsUtils.trackOperationClick,
         * trackClick and trackPageClick, which send the same events without these classes.
         */
        const val OPERATION_CLICK_COMMON = "OperationClick_Common"//装修卡片点击事件-公共
        const val PAGE_ELEMENT_EXPOSURE_COMMON = "PageElementExposure_Common"//app商城发现页模块公共曝光事件
        const val PAGE_ELEMENT_CLICK_COMMON = "PageElementClick_Common"//模块点击事件-公共
    }

    /**
     * 操作点击事件
     */
    class ClickCommonEvent {
        var page_name: String by ArgumentsDelegate()//广告查询
        var page_title: String by ArgumentsDelegate()//通知推广订单
        var operation_name: String by ArgumentsDelegate()//【活动】618 吸引眼球
        var module_name: String by ArgumentsDelegate()//推荐模块
        var event_type: String by ArgumentsDelegate()//"click"、"view"
        var element_code: String by ArgumentsDelegate()
        var element_name: String by ArgumentsDelegate()
        var content_id: String by ArgumentsDelegate()
        var content_name: String by ArgumentsDelegate()
        var operation_type: String by ArgumentsDelegate()
        var operation_id: String by ArgumentsDelegate()
        /**
         * link_type and store_id are Int here, while PageElementExposureCommon sends store_id as a
         * String. The same key therefore carries different types across events.
         */
        var link_type: Int by ArgumentsDelegate()
        var linkpage_name: String by ArgumentsDelegate()
        var module_code: String by ArgumentsDelegate()
        var priority_num: String by ArgumentsDelegate()
        var operation_code: String by ArgumentsDelegate()
        var store_id: Int by ArgumentsDelegate()
        var operation_url: String by ArgumentsDelegate()

        /**
         * Lists every declared field in a fixed order, so the payload always holds all eighteen
         * keys this class knows about.
         */
        fun track() {
            event(OPERATION_CLICK_COMMON) {
                arguments("page_name" to page_name)
                arguments("page_title" to page_title)
                arguments("operation_name" to operation_name)
                arguments("module_name" to module_name)
                arguments("event_type" to event_type)
                arguments("element_code" to element_code)
                arguments("element_name" to element_name)
                arguments("content_id" to content_id)
                arguments("content_name" to content_name)
                arguments("operation_type" to operation_type)
                arguments("operation_id" to operation_id)
                arguments("link_type" to link_type)
                arguments("linkpage_name" to linkpage_name)
                arguments("module_code" to module_code)
                arguments("priority_num" to priority_num)
                arguments("operation_code" to operation_code)
                arguments("store_id" to store_id)
                arguments("operation_url" to operation_url)
            }
        }
    }


    class PageElementExposureCommon {
        var page_name: String by ArgumentsDelegate()//营销台-授权中列表页
        var page_title: String by ArgumentsDelegate()//营销台-授权中列表页
        var module_name: String by ArgumentsDelegate()//媒介通BannerOperation载图，上架
        var operation_name: String by ArgumentsDelegate()//营销台-授权中列表页
        var module_code: String by ArgumentsDelegate()//媒介通BannerOperation
        var operation_code: String by ArgumentsDelegate()//上架
        /**
         * store_id is a String in this event, unlike the Int store_id of ClickCommonEvent.
         */
        var store_id: String by ArgumentsDelegate()

        fun track() {
            event(PAGE_ELEMENT_EXPOSURE_COMMON) {
                arguments("page_name" to page_name)
                arguments("page_title" to page_title)
                arguments("module_name" to module_name)
                arguments("operation_name" to operation_name)
                arguments("module_code" to module_code)
                arguments("operation_code" to operation_code)
                arguments("store_id" to store_id)
            }
        }
    }

    class ClickPageElementEvent {
        var page_name: String by ArgumentsDelegate()//营销台-授权中列表页
        var page_title: String by ArgumentsDelegate()//营销台-授权中页面
        var module_code: String by ArgumentsDelegate()//媒介通BannerOperation
        var module_name: String by ArgumentsDelegate()//媒介通BannerOperation载图，上架
        var element_name: String by ArgumentsDelegate()//营销台-授权中按钮
        var element_code: String by ArgumentsDelegate()//下架

        fun track() {
            event(PAGE_ELEMENT_CLICK_COMMON) {
                arguments("page_name" to page_name)
                arguments("page_title" to page_title)
                arguments("module_code" to module_code)
                arguments("module_name" to module_name)
                arguments("element_name" to element_name)
                arguments("element_code" to element_code)
            }
        }
    }

    /**
     * Unlike the other event classes, these are plain nullable properties with defaults, so any
     * field left unset is sent as null. The four constructor fields can also be given by name. The
     * event name lives in this class's own companion rather than the outer one.
     */
    class ClickProcessingOrderEvent(
        var marketDesktopOrderProcessingTabClick_operation_type: String? = null,
        var operator: String? = null,
        var marketDesktopOrderProcessingTabClick_element_name: String? = null,
        var marketDesktopOrderProcessingTabClick_element_code: String? = null,
    ) {
        companion object {
            const val MARKET_DESKTOP_ORDER_PROCESSING_TAB_CLICK =
                "MarketDesktopOrderProcessingTabClick_TCAPP"//商家营销台订单处理tab点击事件
        }

        var store_id: String? = null
        var orderId: String? = null
        var error_code: String? = null
        /**
         * Has a fixed default so callers on that page need not set it. page_title defaults to an
         * empty string, not null.
         */
        var page_name: String? = "权益订单处理_权益中心"
        var page_title: String = ""
        var module_name: String? = null
        var module_code: String? = null

        fun track() {
            event(MARKET_DESKTOP_ORDER_PROCESSING_TAB_CLICK) {
                arguments("store_id" to store_id)
                arguments(
                    "marketDesktopOrderProcessingTabClick_operation_type" to marketDesktopOrderProcessingTabClick_operation_type
                )
                arguments("orderId" to orderId)
                arguments("operator" to operator)
                arguments("error_code" to error_code)
                arguments("page_name" to page_name)
                arguments("page_title" to page_title)
                arguments(
                    "marketDesktopOrderProcessingTabClick_element_name" to marketDesktopOrderProcessingTabClick_element_name
                )
                arguments(
                    "marketDesktopOrderProcessingTabClick_element_code" to marketDesktopOrderProcessingTabClick_element_code
                )
                arguments("module_name" to module_name)
                arguments("module_code" to module_code)
            }
        }
    }
}
