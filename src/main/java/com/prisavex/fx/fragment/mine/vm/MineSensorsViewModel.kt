/*
 * Reports click analytics for the member-center page. Each public method maps one click to a fixed
 * module code, and often a fixed element code, then calls one of two private builders. Plain
 * element clicks go through trackClickPageElement, which sends a PageElementClickEvent. Clicks on
 * content resources go through trackClickResource, which sends an OperationClickEvent with
 * component and content details. The view model holds no fields, so calls can come in any order
 * and each one builds and sends a fresh event tagged with pageName "MemberCenter".
 */
package com.prisavex.fx.fragment.mine.vm

import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import unnamed.AnalyticsEvents

class MineSensorsViewModel : ViewModel() {

    //模块 我的页
    private fun trackClickPageElement(
        moduleCode: String?,
        elementCode: String?,
        contentId: String? = null,
        contentName: String? = null,
    ) {
        // contentId and contentName default to null, so the fixed-code callers below send only
        // module and element codes.
        val pageElementClickEvent = AnalyticsEvents.PageElementClickEvent().apply {
            pageName = "MemberCenter"
            this.moduleCode = moduleCode
            this.elementCode = elementCode
            this.contentId = contentId
            this.contentName = contentName
        }
        pageElementClickEvent.trackClick()

    }

    //资源位 组件
    private fun trackClickResource(
        resource: PageContentEntity.PageComponentsBean,
        contentBean: ContentBean,
        moduleCode: String?,
    ) {
        val operationClickEvent = AnalyticsEvents.OperationClickEvent().apply {
            pageName = "MemberCenter"
            operationId =  resource.componentCode
            operationName = resource.componentName
            operationType = resource.typeName
            contentId = contentBean.id
            contentName = contentBean.title
            linkType = contentBean.buryingPoit?.linkType
            linkPageName = contentBean.buryingPoit?.linkPageName
            // When buryingPoit or its priorityNum is null, priorityNum becomes 0. linkType and
            // linkPageName stay null in that case.
            priorityNum = contentBean.buryingPoit?.priorityNum ?: 0
            // The module code comes from the public caller, not from resource, so the same
            // component can be reported under different modules.
            this.moduleCode = moduleCode

        }
        operationClickEvent.trackClick()
    }

    //点击推荐商品
    fun trackClickRecommendResource(id: String?, title: String?) {
        // A null or blank id or title drops the click silently, and no event is sent.
        id ?: return
        if (id.isBlank()) return
        title ?: return
        if (title.isBlank()) return
        val contentBean = ContentBean().apply {
            this.id = id
            this.title = title
        }
        // These component fields are fixed here, not taken from the caller, so every
        // recommended-item click reports the same operation code and name.
        val resource = PageContentEntity.PageComponentsBean().apply {
            this.componentCode = "TC_Me_Recommend"
            this.componentName = "个人中心-推荐商品"
            this.typeName = ""
        }
        trackClickResource(resource, contentBean, "MemberCenter_Recommendations")
    }

    //点击推荐
    fun trackClickRecommend(moduleCode: String?, elementCode: String?) {
        // Both arguments must be non-null and non-blank. Otherwise nothing is sent.
        moduleCode ?: return
        if (moduleCode.isBlank()) return
        elementCode ?: return
        if (elementCode.isBlank()) return
        // Arguments are positional. The fixed strings fill moduleCode and elementCode, and the
        // caller's moduleCode and elementCode go into contentId and contentName. For example,
        // trackClickRecommend("A", "B") sends module MemberCenter_Recommendations, element
        // Recommendations, contentId A and contentName B.
        trackClickPageElement(
            "MemberCenter_Recommendations",
            "Recommendations",
            moduleCode,
            elementCode
        )
    }

    //点击消息通知icon
    fun trackClickNotice(moduleCode: String?, elementCode: String?) {
        // This call has no guard, unlike trackClickRecommend. Null or blank values are sent as
        // contentId and contentName with the same positional mapping.
        trackClickPageElement("MemberCenter_Notice", "Notice", moduleCode,elementCode)

    }

    //通用工具
    fun trackClickFunctionResource(contentBean: ContentBean) {
        // The component fields are copied from the bean's own buryingPoit. If buryingPoit is null,
        // all three are null and only the content and module fields carry data.
        val resource = PageContentEntity.PageComponentsBean().apply {
            componentCode = contentBean.buryingPoit?.componentCode
            componentName = contentBean.buryingPoit?.componentName
            typeName = contentBean.buryingPoit?.typeName
        }
        trackClickResource(resource, contentBean, "MemberCenter_GeneralTools")
    }
    //会员banner
    fun trackClickVIPResource(contentBean: ContentBean) {
        // This uses the same derivation as trackClickFunctionResource, and only the module code
        // differs.
        val resource = PageContentEntity.PageComponentsBean().apply {
            componentCode = contentBean.buryingPoit?.componentCode
            componentName = contentBean.buryingPoit?.componentName
            typeName = contentBean.buryingPoit?.typeName
        }
        trackClickResource(resource, contentBean, "MemberCenter_MemberRights")
    }
    //消息通知资源位
    fun trackClickNoticeResource(contentBean: ContentBean) {
        // This uses the same derivation as trackClickFunctionResource, reported under the notice
        // module.
        val resource = PageContentEntity.PageComponentsBean().apply {
            componentCode = contentBean.buryingPoit?.componentCode
            componentName = contentBean.buryingPoit?.componentName
            typeName = contentBean.buryingPoit?.typeName
        }
        trackClickResource(resource, contentBean, "MemberCenter_Notice")
    }
    //新人礼包banner
    fun trackClickNewPackResource(resource: PageContentEntity.PageComponentsBean,contentBean: ContentBean)
    {
        // The caller supplies the component here, so its code, name and type come from the passed
        // resource and not from buryingPoit.
        trackClickResource(resource, contentBean, "MemberCenter_Top")
    }
    //互动专区资源位
    fun trackClickInteractiveResource(resource: PageContentEntity.PageComponentsBean,contentBean: ContentBean)
    {
        // The caller supplies the component, as in trackClickNewPackResource.
        trackClickResource(resource, contentBean, "MemberCenter_Interactive")
    }
    //banner资源位
    fun trackClickBannerResource(resource: PageContentEntity.PageComponentsBean,contentBean: ContentBean)
    {
        // The caller supplies the component, as in trackClickNewPackResource.
        trackClickResource(resource, contentBean, "MemberCenter_Banner")
    }
    //点击头像
    fun trackClickAvatar() {
        // Fixed-code clicks carry no content, so contentId and contentName stay null.
        trackClickPageElement("MemberCenter_Top", "MemberuImage")
    }

    //点击会员码
    fun trackClickMemberCode() {
        trackClickPageElement("MemberCenter_Top", "MemberCode")
    }

    //点击积分
    fun trackClickPoints() {
        trackClickPageElement("MemberCenter_Points", "MyScores")

    }

    //点击我的页面
    fun trackClickMyPage() {
        trackClickPageElement("MemberCenter_Top", "MyPage")

    }

    //点击客服
    fun trackClickCustomerService() {
        trackClickPageElement("MemberCenter_Top", "CustomeruService")

    }
    //点击福利社
    fun trackClickWelfare() {
        trackClickPageElement("MemberCenter_MemberRights", "WelfareAgency")

    }

    //点击优惠券
    fun trackClickMyCoupons() {
        trackClickPageElement("MemberCenter_Points", "MyCoupon")

    }

    //点击小镇卡
    fun trackFoCity() {
        trackClickPageElement("MemberCenter_MemberRights", "FolidayTownCard")

    }

    //点击超级会员卡
    fun trackClickVip() {
        trackClickPageElement("MemberCenter_MemberRights", "SupeMembershipCard")

    }

    //点击兑换优惠卷
    fun trackClickExchangeCoupon() {
        trackClickPageElement("MemberCenter_Points", "CardExchange")

    }

    //点击设置
    fun trackClickSetup() {
        trackClickPageElement("MemberCenter_Top", "Setup")

    }

    //点击新人礼包
    fun trackClickNewPackage(moduleCode: String?, elementCode: String?) {
        // The caller's moduleCode and elementCode become contentId and contentName, with no blank
        // check.
        trackClickPageElement(
            "MemberCenter_Top",
            "NewUserGift",
            moduleCode,
            elementCode
        )
    }

    /**
     * This takes no arguments, so contentId and contentName stay null. Its module code is shared
     * with the benefit-card, growth-bar and welfare clicks.
     */
    fun trackClickAllBenefitLayout() {
        trackClickPageElement("MemberCenter_MemberRights", "AllBenefits")

    }


    //点击权益卡片
    fun trackClickBenefitLayout(moduleCode: String?, elementCode: String?) {
        // The caller's values go into the content fields, as in trackClickRecommend but without
        // its guard.
        trackClickPageElement(
            "MemberCenter_MemberRights",
            "BenefitCard",
            moduleCode,
            elementCode
        )

    }

    //点击通用工具
    fun trackClickFunctionLayout(moduleCode: String?, elementCode: String?) {
        trackClickPageElement(
            "MemberCenter_GeneralTools",
            "GeneralTools",
            moduleCode,
            elementCode
        )

    }

    //点击互动专区
    fun trackInteractive(moduleCode: String?, elementCode: String?) {
        trackClickPageElement(
            "MemberCenter_Interactive",
            "MemberInteractive",
            moduleCode,
            elementCode
        )

    }

    //点击会员banner
    fun trackClickMemberBanner(moduleCode: String?, elementCode: String?) {
        // Positional mapping applies here too: the caller's values become contentId and
        // contentName.
        trackClickPageElement("MemberCenter_Banner", "MemberBanner",
            moduleCode,elementCode)

    }

    //点击我的权益
    fun trackClickBenefits() {
        trackClickPageElement("MemberCenter_MemberRights", "MemberBenefits")

    }

    //点击成长值
    fun trackClickGrowthBar() {
        trackClickPageElement("MemberCenter_MemberRights", "MemberLevelInfo")

    }

    //点击全部订单
    fun trackClickAllOrder() {
        trackClickPageElement("MemberCenter_MyOrder", "AllOrders")

    }

    //点击待支付
    fun trackClickUnPayOrder() {
        trackClickPageElement("MemberCenter_MyOrder", "ToPayOrder")

    }

    //点击代处理
    fun trackClickProcessingOrder(moduleCode: String?, elementCode: String?) {
        // This is the only order click that carries caller values, and they land in contentId and
        // contentName.
        trackClickPageElement(
            "MemberCenter_MyOrder",
            "ProcessingOrder",
            moduleCode,
            elementCode
        )

    }

    //点击售后
    fun trackClickAfterSaleOrder() {
        trackClickPageElement("MemberCenter_MyOrder", "AfterSaleOrder")

    }

    //点击待预定
    fun trackClickBookOrder() {
        // This shares MemberCenter_MyOrder with the other order clicks, and only the element code
        // distinguishes them.
        trackClickPageElement("MemberCenter_MyOrder", "ToBookOrder")

    }
}
