/*
 * Presenter for follower lists and follow toggles, reporting to a MessageActionListener. loadFans
 * and loadFocus send the same paged request, 20 entries per page, through different
 * ArticleApiManager calls, and both deliver their list through onFansLoaded, with null on error or
 * a null response. toggleFollow posts the member id and source, reads hasFocused from the response
 * and reports it with the caller's code; on any failure it reports !isFans instead.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.ugc.entity.UGCFollowList;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFollowPresenter implements UserFollowContract {
    public final ArticleApiManager api;
    public MessageActionListener view;

    /**
     * Every callback uses view without a null check, so a non-null view is required.
     */
    public UserFollowPresenter(@NonNull MessageActionListener view) {
        this.view = view;
        api = new ArticleApiManager();
    }

    @Override
    public void loadFans(int pageNumber, String userId,int source) {
        // A raw map of boxed values, for example {pageNumber=1, pageSize=20, memberId=u1,
        // source=2}.
        Map map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize",20);
        map.put("memberId", userId);
        map.put("source", source);
        api.getTopicList(map,new ProgressSubscriber(
                        new SubscriberOnNextListener<UGCFollowList>() {
                            @Override
                            public void onNext(UGCFollowList entity) {
                                if(entity!=null ){
                                    // The fans list is passed as returned, without its own null
                                    // check.
                                    view.onFansLoaded(entity.getUserFans());
                                } else {
                                    view.onFansLoaded(null);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // An error also yields null, so the view cannot tell a failure
                                // from a null response.
                                view.onFansLoaded(null);
                            }
                        }, view.getHostContext(), true));
    }

    @Override
    public void loadFocus(int pageNumber, String userId, int source) {
        Map map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize",20);
        map.put("memberId", userId);
        map.put("source", source);
        // Same request shape as loadFans, but sent via getRecommendList, and the focus list is
        // read instead of the fans list.
        api.getRecommendList(map,new ProgressSubscriber(
                        new SubscriberOnNextListener<UGCFollowList>() {
                            @Override
                            public void onNext(UGCFollowList entity) {
                                if(entity!=null ){
                                    // The focus list also goes to onFansLoaded, so the view has to
                                    // know which load it started.
                                    view.onFansLoaded(entity.getUserFocus());
                                } else {
                                    view.onFansLoaded(null);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                view.onFansLoaded(null);
                            }
                        }, view.getHostContext(), true));
    }

    @Override
    public void toggleFollow(final boolean isFans, String focusMemberId, final int code, int fromPage) {
        // A null or empty id returns without sending a request or calling the view.
        if (TextUtils.isEmpty(focusMemberId)) {
            return;
        }
        Map map = new HashMap<>();
        map.put("memberId", focusMemberId);
        // Unlike the list loads, source is sent as a String here: fromPage 3 becomes "3".
        map.put("source", String.valueOf(fromPage));
        api.postFormData(map,new ProgressSubscriber(
                        new SubscriberOnNextListener() {
                            @Override
                            public void onNext(Object o) {
                                if (o != null){
                                    // The untyped result is serialized with fastjson and re-parsed
                                    // with org.json so that hasFocused can be read whatever the
                                    // result's runtime class.
                                    String json= JSON.toJSONString(o);
                                    try {
                                        JSONObject jsonObject = new JSONObject(json);
                                        // A missing hasFocused is read as false.
                                        boolean hasFocused = jsonObject.optBoolean("hasFocused", false);
                                        view.onFollowStateChanged(hasFocused, code);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // A parse failure goes through onError, so the view
                                        // receives !isFans.
                                        onError(0, e.getMessage());
                                    }
                                }else {
                                    onError(0, "result is null");
                                }
                            }

                            @Override
                            public void onError(int errorCode, String msg) {
                                // Each failure reports the inverse of the caller's flag: isFans
                                // true gives false. This fallback comes from the caller, not from
                                // the server.
                                view.onFollowStateChanged(!isFans, code);
                            }
                        }, view.getHostContext(), false));
    }
}
