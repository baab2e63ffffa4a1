/*
 * Loads the member's own profile for the view and, alongside it, checks whether the current user
 * is an advisor. queryMyInfo delivers the UserBean, or null after showing an error toast, while
 * isAdvisor stores its result in AccountController rather than in the view. The advisor lookup is
 * started from queryMyInfo right after the profile request is handed off, not from its callbacks,
 * so it runs regardless of the profile result.
 */
package com.prisavex.fx.activity.mine.user.prosenter;

import android.content.Context;

import com.prisavex.fx.activity.im.manager.TimAdvisorManager;
import com.prisavex.fx.activity.im.model.AdvisorSimpleEntity;
import com.prisavex.fx.activity.mine.user.manager.UserManager;
import com.prisavex.fx.activity.mine.user.ui.IUserView;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.bean.UserBean;
import com.prisavex.fx.util.GlobalUtils;
import com.prisavex.fx.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserProcenter implements IUserProcenter {

    private IUserView userView;
    private Context mContext;

    private UserManager userManager;
    private TimAdvisorManager advisorManager;

    public UserProcenter(IUserView view) {
        userView = view;
        mContext = userView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        userManager = new UserManager();
        advisorManager = new TimAdvisorManager();
    }


    @Override
    public void queryMyInfo(Map<String, Object> map) {
        userManager.queryMyInfoData(map, new ProgressSubscriber<>(new SubscriberOnNextListener<UserBean>() {
            @Override
            public void onNext(UserBean bean) {
                if (userView != null)
                    userView.onLoadMineInfoData(bean);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                LogUtil.e("queryMyInfoDataError", errorMessage);
                GlobalUtils.shortToast(errorMessage);
                if (userView != null)
                    userView.onLoadMineInfoData(null);
            }
        }, mContext, false));

        isAdvisor();
    }

    public void isAdvisor() {
        String userId = AccountController.getInstance().getUserId();

        // The lookup uses a one-element list holding the current user id, so at most one match is
        // expected.
        ArrayList<String> advisorIdList = new ArrayList<>(1);
        advisorIdList.add(userId);

        advisorManager.queryAdvisorsDetailsList(advisorIdList, new ProgressSubscriber<>(new SubscriberOnNextListener<List<AdvisorSimpleEntity>>() {
            @Override
            public void onNext(List<AdvisorSimpleEntity> bean) {
                // Exactly one entry marks the user as an advisor; null, an empty list, or two
                // entries all clear the stored entity to null.
                if (bean != null && bean.size() == 1) {
                    AccountController.getInstance().setAdvisorSimpleEntity(bean.get(0));
                } else {
                    AccountController.getInstance().setAdvisorSimpleEntity(null);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // An error only logs, leaving whatever entity AccountController already held.
                LogUtil.e("isAdvisor", errorMessage);
            }
        }, mContext, false));

    }

}
