/*
 * Requests the base configuration through CommonManager and hands the resulting list of
 * ConfigEntity objects to the view that built this presenter. The constructor reads the Context
 * from that view, so the view must be able to answer getViewRealContext when the presenter is
 * created.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.ConfigEntity;
import com.prisavex.fx.activity.common.ui.IConfigView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

/**
 * 基础说明：
 * 功           能：加载基础配置信息
 */
public class BaseConfigPresenter implements IConfigPresenter {

    private CommonManager commonManager;
    private IConfigView configView;
    private Context mContext;

    public BaseConfigPresenter(IConfigView configView) {
        this.configView = configView;
        this.mContext = configView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void doLoadBaseConfig(Map<String, Object> params) {
        // Only a successful reply reaches the view: onError is empty, so when the request fails
        // onLoadBaseConfigData is never called.
        commonManager.loadBaseConfig(params,
                new ProgressSubscriber<>(new SubscriberOnNextListener<List<ConfigEntity>>() {
            @Override
            public void onNext(List<ConfigEntity> configEntities) {
                if(null != configView){
                    configView.onLoadBaseConfigData(configEntities);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        }, mContext, false));
    }

}
