/*
 * Builds request parameters for a user's articles, drafts, tag articles, home info, follow action
 * and article deletion. It sends them through a UgcManager it creates and reports each outcome to
 * the IUGCMineView given at construction. Every request wraps a SubscriberOnNextListener in a
 * ProgressSubscriber built with the view's context. Every failure shows the message as a short
 * toast, and most also hand the view null, false or a reverted follow state. Besides the view and
 * the manager the presenter keeps no state, so calls may come in any order.
 */
package com.prisavex.fx.activity.ugc.mine;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.ugc.manager.UgcManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc:UGCMine
 */
public class UGCMinePresenter implements IUGCMinePresenter {
    /**
     * Read inside each callback when the response arrives, not just when the request is made, so
     * it must still accept calls at that point.
     */
    IUGCMineView view;
    private final UgcManager mUgcManager;

    /**
     * The view must be able to supply getViewRealContext whenever a request starts, because every
     * call reads it while building its subscriber.
     */
    public UGCMinePresenter(IUGCMineView view) {
        this.view = view;
        mUgcManager = new UgcManager();
    }


    @Override
    public void loadUserArticles(int pageNumber, String memberId, int source) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        // The page size is fixed at 20; callers choose only the page number, so page 2 covers
        // items 21 to 40.
        params.put("pageSize", 20);
        params.put("source", source);
        params.put("memberId", memberId);
        mUgcManager.userArticles(params, new ProgressSubscriber<>(new SubscriberOnNextListener<UserArticlesListEntity>() {
            @Override
            public void onNext(UserArticlesListEntity result) {
                view.onResultUserArticles(result);
            }

            @Override
            public void onError(int code, String message) {
                // Null tells the view the load failed, so it can stop its loading state; the view
                // must therefore treat null as a failure.
                view.onResultUserArticles(null);
                GlobalUtils.shortToast(message);
            }
        }, view.getViewRealContext(), false));
    }

    @Override
    public void loadUserDraftBox(int pageNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        // Same fixed page size of 20 as the article list; no memberId is sent.
        params.put("pageSize", 20);
        mUgcManager.userDraftBox(params, new ProgressSubscriber<>(new SubscriberOnNextListener<UserArticlesListEntity>() {
            @Override
            public void onNext(UserArticlesListEntity result) {
                view.onResultUserDraftArticles(result);
            }

            @Override
            public void onError(int code, String message) {
                view.onResultUserDraftArticles(null);
                GlobalUtils.shortToast(message);
            }
        }, view.getViewRealContext(), false));
    }

    @Override
    public void deleteArticle(String articleId) {
        mUgcManager.deleteArticle(articleId, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                // The response body is ignored; any successful response counts as a deletion.
                view.onResultDeleteArticle(true);
            }

            @Override
            public void onError(int code, String message) {
                view.onResultDeleteArticle(false);
                GlobalUtils.shortToast(message);
            }
        }, view.getViewRealContext(), false));
    }

    @Override
    public void loadUserHomeInfo(String memberId, int source) {
        // The final ProgressSubscriber argument is true here and false for every other request in
        // this class.
        mUgcManager.userHomeInfo(memberId, source, new ProgressSubscriber<>(new SubscriberOnNextListener<UGCMineDataEntity>() {
            @Override
            public void onNext(UGCMineDataEntity result) {
                // The view is called only when both the entity and its social data are present;
                // otherwise the response is dropped without any callback.
                if (null != result && null != result.getUserSocialData()) {
                    view.onResultUserHomeInfo(result.getUserSocialData(), result);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Only a toast is shown here; the view gets no callback, so it keeps whatever it
                // showed before.
                GlobalUtils.shortToast(message);
            }
        }, view.getViewRealContext(), true));
    }

    @Override
    public void focusUser(boolean isFollow, String targetMemberId, int source) {
        // An empty or null target id ends the call at once, with no request and no view callback.
        if (TextUtils.isEmpty(targetMemberId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("memberId", targetMemberId);
        params.put("source", String.valueOf(source));
        // isFollow is not sent to the server; it only decides which state is reported if the
        // request fails.
        mUgcManager.focusUser(params, new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object result) {
                if (result != null) {
                    // The untyped result is converted to a JSON string with fastjson and then
                    // parsed with org.json, so hasFocused can be read whatever object type the
                    // response was mapped to.
                    String json = JSON.toJSONString(result);
                    try {
                        JSONObject resultData = new JSONObject(json);
                        // A missing or non-boolean hasFocused yields false, so the view then shows
                        // the user as not followed.
                        boolean hasFocused = resultData.optBoolean("hasFocused", false);
                        view.onResultFocusUser(hasFocused);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure goes through the same failure path, so the view still
                        // gets the reverted state and a toast.
                        onError(0, e.getMessage());
                    }
                } else {
                    // A null result also counts as a failure, and the text result is null is shown
                    // as the toast.
                    onError(0, "result is null");
                }
            }

            @Override
            public void onError(int code, String message) {
                // Reports the opposite of isFollow; for example, a failed follow request with
                // isFollow true tells the view hasFocused is false.
                view.onResultFocusUser(!isFollow);
                GlobalUtils.shortToast(message);
            }
        }, view.getViewRealContext(), false));
    }

    @Override
    public void loadArticlesWithTag(int pageNumber, String tagId, String articleId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("tagId", tagId);
        // videoMode is always false, and no pageSize is set, so the page size is left to the
        // server.
        params.put("videoMode", false);
        // TextUtils.isEmpty covers both null and an empty string, so articleId is sent only when
        // it has content.
        if (!TextUtils.isEmpty(articleId)) {
            params.put("articleId", articleId);
        }
        // On failure the view gets null, as with the other list loads.
        mUgcManager.queryArticlesWithTagId( params, new ProgressSubscriber<>(new SubscriberOnNextListener<UserArticlesListEntity>() {
            @Override
            public void onNext(UserArticlesListEntity result) {
                view.onResultArticlesWithTag(result);
            }

            @Override
            public void onError(int code, String message) {
                view.onResultArticlesWithTag(null);
                GlobalUtils.shortToast(message);
            }
        }, view.getViewRealContext(), false));
    }

}
