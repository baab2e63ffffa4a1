/*
 * Declares the results a profile screen view receives from its network requests: follow counts,
 * user info, order counts, the brand hall list, member activity banners, live permission, member
 * rights and whether the user's profile is complete.
 */
package com.prisavex.fx.fragment.ui;

import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.bean.UserBean;
import com.prisavex.fx.fragment.model.ActiveBannerEntity;
import com.prisavex.fx.fragment.model.CountEntity;
import com.prisavex.fx.fragment.model.LifeShopEntity;
import com.prisavex.fx.fragment.model.LivePermissionEntity;
import com.prisavex.fx.fragment.model.OrderCountEntity;
import com.prisavex.fx.fragment.model.RightsEntity;
import com.prisavex.fx.fragment.model.UserCompleteEntity;

import java.util.List;

/**
 * Extends the shared base view contract, so implementers must also provide IBaseView's methods.
 */
public interface IMineView extends IBaseView {
    //-----网络请求回调-----

    void onLoadRelatedCountResult(CountEntity data);//获取我关注的数量统计

    void onLoadMineInfoData(UserBean data);//获取用户信息

    void onLoadOrderCountResult(OrderCountEntity data);//获取订单数量

    void onLoadLifeShopResult(List<LifeShopEntity> data);//加载品牌馆列表

    void onLoadActiveBannerData(List<ActiveBannerEntity> data);//获取会员活动条

    void onQueryLivePermissionResult(LivePermissionEntity data);//查询直播权限

    void onLoadMemberRightsData(List<RightsEntity> data);//加载会员权益

    void onCheckUserInfoResult(UserCompleteEntity data);//检查用户信息是否补全
}
