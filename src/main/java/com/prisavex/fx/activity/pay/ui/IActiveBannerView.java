/*
 * View contract for receiving the banner list; ActiveBannerProcenter calls it only with a non-null
 * list.
 */
package com.prisavex.fx.activity.pay.ui;

import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.fragment.model.ActiveBannerEntity;

import java.util.List;

public interface IActiveBannerView extends IBaseView{
	
    /**
     * 活动显示数据
     */
    public void onLoadActiveBannerResult(List<ActiveBannerEntity> activeBannerList);
}
