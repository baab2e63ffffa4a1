package unnamed;

import com.prisavex.fx.activity.ugc.entity.UserFansEntity;

import java.util.List;

/**
 * 粉丝/关注列表回调: a page of users (null when the request failed) and the follow state of the
 * user at a position after a follow toggle. Lists that page on their own leave loadNextPage as it
 * is.
 */
public interface MessageActionListener extends UploadCallbackBase {
    void onFansLoaded(List<UserFansEntity> fans);

    void onFollowStateChanged(boolean focusState, int position);

    default void loadNextPage() {
    }
}
