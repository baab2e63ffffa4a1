/*
 * Both lists page by number for a given member and source; toggling names the target member.
 */
package unnamed;

//粉丝、关注列表与关注操作
public interface UserFollowContract {
    void loadFans(int pageNumber, String userId, int source);

    void loadFocus(int pageNumber, String userId, int source);

    void toggleFollow(boolean isFans, String focusMemberId, int code, int fromPage);
}
