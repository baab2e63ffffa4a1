/*
 * Loads pages of a member's fans or followed users and toggles following through UgcManager,
 * reporting each result to an IFansView. Both list loads build the same four-key request and
 * deliver to the one onResultWatchList callback, passing null when the response is empty or the
 * request fails. focusUser reads the hasFocused flag from the response and, on any failure, hands
 * the view the inverse of isFollow for the same position.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.albion.ugc.entity.UGCFollowList;
import com.prisavex.fx.activity.albion.ugc.manager.UgcManager;
import com.prisavex.fx.activity.albion.ugc.mine.IFansView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FansPresenter implements IFansPresenter{

    IFansView view;
    /**
     * Created once in the constructor and used for the fan list, the followed list and the follow
     * toggle.
     */
    private final UgcManager manager;

    public FansPresenter(IFansView view) {
        this.view = view;
        manager = new UgcManager();
    }

    @Override
    public void loadFans(int pageNumber, String userId, int source) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        // Page size is fixed at 20, so if pages count from 1, page 3 covers entries 41 to 60.
        map.put("pageSize", 20);
        map.put("memberId", userId);
        map.put("source", source);
        manager.userFans(map, new ProgressSubscriber<>(new SubscriberOnNextListener<UGCFollowList>() {
            @Override public void onNext(UGCFollowList ugcFollowList) {
                if (ugcFollowList != null) {
                    // Fans come from getUserFans but go to the same onResultWatchList callback
                    // that loadWatchlist uses.
                    view.onResultWatchList(ugcFollowList.getUserFans());
                } else {
                    view.onResultWatchList(null);
                }
            }

            @Override public void onError(int code, String msg) {
                view.onResultWatchList(null);
            }
        }, view.getViewRealContext(), true));
    }

    @Override
    public void loadWatchlist(int pageNumber, String userId, int source) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 20);
        map.put("memberId", userId);
        map.put("source", source);
        manager.userFocus(map, new ProgressSubscriber<>(new SubscriberOnNextListener<UGCFollowList>() {
            @Override public void onNext(UGCFollowList ugcFollowList) {
                if (ugcFollowList != null) {
                    // Only the getter differs from loadFans: followed users come from
                    // getUserFocus.
                    view.onResultWatchList(ugcFollowList.getUserFocus());
                } else {
                    view.onResultWatchList(null);
                }
            }

            @Override public void onError(int code, String msg) {
                view.onResultWatchList(null);
            }
        }, view.getViewRealContext(), true));
    }

    @Override
    public void focusUser(boolean isFollow, String memberId, int position, int source) {
        // A null or empty memberId returns before any request, so the view gets no
        // onResultFocusUser call at all.
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // Unlike the list loads, this map is String-valued, so source is converted with
        // String.valueOf.
        map.put("source", String.valueOf(source));
        // The listener is a raw type, so the result arrives as a plain Object of whatever type the
        // manager emits.
        manager.focusUser(map, new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override public void onNext(Object o) {

                if (o != null) {
                    // The result is serialized with fastjson and reparsed with org.json only to
                    // read hasFocused; a missing key reads as false.
                    String json = JSON.toJSONString(o);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        view.onResultFocusUser(jsonObject.optBoolean("hasFocused", false), position);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure and a null result both go through onError, so every
                        // failure path ends in the same callback.
                        onError(0, e.getMessage());
                    }
                } else {
                    onError(0, "result is null");
                }

            }

            @Override public void onError(int code, String msg) {
                // Reports the opposite of the requested state at the same position: isFollow true
                // yields false, and false yields true.
                view.onResultFocusUser(!isFollow, position);//恢复
            }
        }, view.getViewRealContext(), false));
    }
}
