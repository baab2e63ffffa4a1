package unnamed;

import com.prisavex.fx.activity.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.ugc.entity.UserSocialData;

/**
 * 个人主页回调: a member's posts, the posts of a tag and the drafts (null when the load failed),
 * the member's social data, and the results of a follow toggle and of a delete. Screens that
 * start no follow or delete leave those two as they are.
 */
public interface UserProfileView extends UploadCallbackBase {
    void onArticlesLoaded(UserArticlesListEntity entity);

    void onTagDetailLoaded(UserArticlesListEntity entity);

    void onDraftsLoaded(UserArticlesListEntity entity);

    void onSocialDataLoaded(UserSocialData socialData, UGCMineDataEntity ugcMineData);

    default void onFollowStateChanged(boolean isFollowed) {
    }

    default void onStateChanged(boolean success) {
    }
}
