/*
 * Presenter that requests the country/region list through LoginManager and passes the resulting
 * CountryBean list, or null on failure, to its ICountryView. The view's context is read once in
 * the constructor and reused for every request's ProgressSubscriber.
 */
package com.prisavex.fx.activity.login.presenter;

import android.content.Context;

import com.prisavex.fx.activity.login.manager.LoginManager;
import com.prisavex.fx.activity.login.ui.ICountryView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.bean.CountryBean;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

public class CountryProcenter implements ICountryProcenter {
    private LoginManager loginManager;
    private ICountryView countryView;
    private Context mContext;

    public CountryProcenter(ICountryView countryView) {
        this.countryView = countryView;
        mContext = countryView.getViewRealContext();
        loginManager = new LoginManager();
    }

    @Override
    public void doLoadCountryData(Map<String, Object> map) {
        // The query map is forwarded unchanged. As in BindPhoneProcenter, the final
        // ProgressSubscriber argument is false, unlike the login and code presenters, which pass
        // true.
        loginManager.getCountryData(map, new ProgressSubscriber<>(new SubscriberOnNextListener<List<CountryBean>>() {
            @Override
            public void onNext(List<CountryBean> data) {
                // The list reaches the view exactly as the subscriber delivers it.
                if (countryView != null) {
                    countryView.onLoadCountryData(data);
                }
            }

            // The code is unused. Null signals failure to the view, and the toast is shown only
            // when a view exists.
            @Override
            public void onError(int code, String msg) {
                if (countryView != null) {
                    countryView.onLoadCountryData(null);
                    GlobalUtils.shortToast(msg);
                }
            }
        }, mContext, false));
    }
}
