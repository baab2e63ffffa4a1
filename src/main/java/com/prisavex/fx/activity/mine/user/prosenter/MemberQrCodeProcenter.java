/*
 * Asks MineManager whether the member's information is complete and passes the UserCompleteEntity
 * result to the view. The view's context is read once in the constructor and reused for every
 * ProgressSubscriber. Failures are only logged, so the view receives no callback when the check
 * fails.
 */
package com.prisavex.fx.activity.mine.user.prosenter;

import android.content.Context;

import com.prisavex.fx.activity.mine.user.ui.IMemberQrCodeView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.fragment.manager.MineManager;
import com.prisavex.fx.fragment.model.UserCompleteEntity;
import com.prisavex.fx.util.LogUtil;

import java.util.Map;

public class MemberQrCodeProcenter implements IMemberQrCodeProcenter {

    private IMemberQrCodeView codeView;
    private Context mContext;

    private MineManager mineManager;

    public MemberQrCodeProcenter(IMemberQrCodeView view) {
        codeView = view;
        mContext = codeView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        mineManager = new MineManager();
    }

    @Override
    public void checkMemberInfoComplete(Map<String, Object> map) {
        mineManager.checkMemberInfoComplete(map, new ProgressSubscriber<>(new SubscriberOnNextListener<UserCompleteEntity>() {
            @Override
            public void onNext(UserCompleteEntity bean) {
                // The view reference is null-checked before forwarding, although this class never
                // clears it.
                if (codeView != null)
                    codeView.checkMemberInfoCompleteResult(bean);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                LogUtil.e("queryMyInfoDataError", errorMessage);

            }
        }, mContext, false));
    }
}
