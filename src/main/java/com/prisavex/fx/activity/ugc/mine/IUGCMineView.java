/*
 * Callbacks UGCMinePresenter uses to return results: article, draft and tag article pages, a
 * delete outcome as a boolean, user home info with its social data, and the follow state.
 */
package com.prisavex.fx.activity.ugc.mine;

import com.prisavex.fx.activity.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.ugc.entity.UserSocialData;
import com.prisavex.fx.base.view.IBaseView;

public interface IUGCMineView extends IBaseView {

    /**
     * UGCMinePresenter passes null here, and to the draft and tag callbacks, when the request
     * fails.
     */
    void onResultUserArticles(UserArticlesListEntity result);

    void onResultUserDraftArticles(UserArticlesListEntity result);

    void onResultDeleteArticle(boolean result);

    void onResultUserHomeInfo(UserSocialData mMemberInfo, UGCMineDataEntity data);

    void onResultFocusUser(boolean hasFocused);

    void onResultArticlesWithTag(UserArticlesListEntity result);

}
