/*
 * Drives the profile-edit screen: it sends the edited fields through UserManager, then re-reads
 * the member details so the cached account matches the server before telling the view. City data
 * requests go straight to the view. Errors in either first-level request are shown as short
 * toasts.
 */
package com.prisavex.fx.activity.mine.user.prosenter;

import android.content.Context;

import com.prisavex.fx.activity.mine.user.manager.UserManager;
import com.prisavex.fx.activity.mine.user.model.CityDataEntity;
import com.prisavex.fx.activity.mine.user.ui.IModifyUserView;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.bean.UserBean;
import com.prisavex.fx.util.GlobalUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifyUserProcenter implements IModifyUserProcenter {

    private IModifyUserView userView;
    private Context mContext;

    private UserManager userManager;

    public ModifyUserProcenter(IModifyUserView view) {
        userView = view;
        mContext = userView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        userManager = new UserManager();
    }

    @Override
    public void doModifyUserData(Map<String, Object> map) {
        userManager.doModifyUserData(map, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(final Object obj) {
                // The profile is re-fetched with an empty map only after the modify call succeeds;
                // this ordering makes the cached user reflect the change just saved.
                userManager.queryMyInfoData(new HashMap<String, Object>(), new ProgressSubscriber<>(new SubscriberOnNextListener<UserBean>() {
                    @Override
                    public void onNext(UserBean bean) {
                        if (bean != null) {
                            // A null bean skips the cache update, but the view is still notified.
                            AccountController.getInstance().updateUser(bean);
                        }
                        if (userView != null)
                            userView.onModifyUserResult(obj);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                }, mContext, false));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                GlobalUtils.shortToast(errorMessage);
            }
        }, mContext, false));
    }


    @Override
    public void doLoadCityData(Map<String, Object> map) {
        userManager.getCityData(map, new ProgressSubscriber<>(new SubscriberOnNextListener<List<CityDataEntity>>() {
            @Override
            public void onNext(List<CityDataEntity> bean) {
                if (userView != null)
                    userView.onLoadCityDataResult(bean);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                GlobalUtils.shortToast(errorMessage);
            }
        }, mContext, false));
    }
}
