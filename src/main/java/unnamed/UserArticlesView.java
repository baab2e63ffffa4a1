package unnamed;

import com.prisavex.fx.activity.albion.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UserSocialData;

/**
 * AHX 个人主页回调: a member's posts, a tag's posts and the drafts (null when the load failed), the
 * follow state, the result of a delete and the member's social data.
 */
public interface UserArticlesView extends UploadCallbackBase {
    void onArticlesLoaded(UserArticlesListEntity entity);

    void onArticlesRefreshed(UserArticlesListEntity entity);

    void onArticlesLoadedMore(UserArticlesListEntity entity);

    void onFocusResult(boolean isFollowing);

    void onRequestResult(boolean success);

    void onUserSocialDataLoaded(UserSocialData data, UGCMineDataEntity ugcMineDataEntity);
}
