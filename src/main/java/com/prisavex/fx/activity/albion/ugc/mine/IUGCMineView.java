/*
 * UGCMinePresenter calls these with request results. The list and delete callbacks receive null or
 * false on failure, and onResultFocusUser receives the reverted follow state on failure.
 */
package com.prisavex.fx.activity.albion.ugc.mine;

import com.prisavex.fx.activity.albion.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UserSocialData;
import com.prisavex.fx.base.view.IBaseView;

public interface IUGCMineView extends IBaseView{
    void onResultUserArticles(UserArticlesListEntity data);
    void onResultUserDraftArticles(UserArticlesListEntity data);
    void onResultDeleteArticle(boolean isDelete);
    void onResultUserHomeInfo(UserSocialData baseData,UGCMineDataEntity data);
    void onResultFocusUser(boolean hasFocus);
    void onResultArticlesWithTag(UserArticlesListEntity data);
}
