/*
 * Fetches a member's followers or followed users page by page and follows or unfollows users,
 * handing each outcome back to the IFansView it was built with. Each request builds a parameter
 * map, passes it to a UgcManager call and wraps the reply in a ProgressSubscriber whose listener
 * forwards the data, or null, to the view. Failures do not throw to the caller: the list calls
 * report null and the follow call reports the state opposite to the one requested.
 */
package com.prisavex.fx.activity.ugc.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.ugc.entity.UGCFollowList;
import com.prisavex.fx.activity.ugc.manager.UgcManager;
import com.prisavex.fx.activity.ugc.mine.IFansView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FansPresenter implements IFansPresenter {

    IFansView view;

    private final UgcManager manager;

    public FansPresenter(IFansView iFansView) {
        this.view = iFansView;
        manager = new UgcManager();
    }

    @Override
    public void loadFans(int pageNumber, String memberId, int source) {

        // Page size is fixed at 20; only the page number changes between calls.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 20);
        map.put("memberId", memberId);
        map.put("source", source);

        manager.userFans(map, new ProgressSubscriber<>(new SubscriberOnNextListener<UGCFollowList>() {
            @Override
            public void onNext(UGCFollowList result) {
                if (result != null) {
                    // Followers are delivered through the same onResultWatchList callback as the
                    // followed list, so the callback alone does not tell the two apart.
                    view.onResultWatchList(result.getUserFans());
                } else {
                    view.onResultWatchList(null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.onResultWatchList(null);
            }
        }, view.getViewRealContext(),true));
    }

    @Override
    public void loadWatchlist(int pageNumber, String memberId, int source) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 20);
        map.put("memberId", memberId);
        map.put("source", source);

        manager.userFocus(map, new ProgressSubscriber<>(new SubscriberOnNextListener<UGCFollowList>() {
            @Override
            public void onNext(UGCFollowList result) {
                if (result != null) {
                    view.onResultWatchList(result.getUserFocus());
                } else {
                    view.onResultWatchList(null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.onResultWatchList(null);
            }
        }, view.getViewRealContext(),true));
    }

    @Override
    public void focusUser(final boolean isFollow, String userId, final int position, int source) {

        // A null or empty id returns at once, with no request and no view callback.
        if (TextUtils.isEmpty(userId)) return;

        Map<String, String> params = new HashMap<>();

        params.put("memberId", userId);
        params.put("source", String.valueOf(source));

        manager.focusUser(params, new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object result) {
                if (result != null) {
                    // The untyped result is serialised with fastjson and parsed again with
                    // org.json only to read hasFocused; a missing key yields false.
                    String newJsonObj = JSON.toJSONString(result);
                    try {
                        JSONObject jsonObject = new JSONObject(newJsonObj);
                        view.onResultFocusUser(jsonObject.optBoolean("hasFocused", false), position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Parse failures and a null result go through this listener's own onError,
                        // so the view receives !isFollow in those cases too.
                        onError(0, e.getMessage());
                    }
                } else {
                    onError(0, "result is null");
                }
            }

            @Override
            public void onError(int code, String msg) {
                // isFollow is not sent to the server and is used only here: a failed follow (true)
                // reports false for that position, and a failed unfollow reports true.
                view.onResultFocusUser(!isFollow, position);
            }
        }, view.getViewRealContext(),false));
    }
}
