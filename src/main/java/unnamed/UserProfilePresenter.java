/*
 * Presenter that sends user-profile network requests through ArticleApiManager and passes the
 * results to a UserProfileView. Each method builds its parameters and wraps success and error
 * listeners in a ProgressSubscriber bound to the view's host context. Every error path shows the
 * message as a toast. All error paths except loadUgcMineData also notify the view with null or a
 * fallback value. Callbacks read the view field when they fire, so it must still refer to a usable
 * view while requests are in flight.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfilePresenter {

    /**
     * Not final, so it can be reassigned; callbacks use whatever view it holds at delivery time.
     */
    public UserProfileView view;
    public final ArticleApiManager api;

    public UserProfilePresenter(UserProfileView view) {
        this.view = view;
        api = new ArticleApiManager();
    }

    public void followUser(String memberId) {
        // Sends memberId through getArticleExtra and ignores the response body: any success
        // reports true, any error reports false.
        api.getArticleExtra(memberId, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                view.onStateChanged(true);
            }

            @Override
            public void onError(int code, String msg) {
                view.onStateChanged(false);
                ToastUtils.showToast(msg);
            }
        }, view.getHostContext(), false));
    }

    public void queryFocusState(final boolean state, String userId, int source) {
        // A null or empty userId skips the request without notifying the view.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("memberId", userId);
        // The form map holds strings, so source is converted; for example, 3 becomes "3".
        params.put("source", String.valueOf(source));
        api.postFormData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                if (result != null) {
                    // The untyped result is serialized with fastjson and reparsed with org.json to
                    // read hasFocused. A missing key yields false.
                    String str = JSON.toJSONString(result);
                    try {
                        JSONObject json = new JSONObject(str);
                        boolean hasFocused = json.optBoolean("hasFocused", false);
                        view.onFollowStateChanged(hasFocused);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Parse failures and null results go to onError with code 0, so the view
                        // gets the same fallback as for a network error.
                        onError(0, e.getMessage());
                    }
                } else {
                    onError(0, "result is null");
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error the view receives the opposite of the requested state; for example,
                // state true gives false.
                view.onFollowStateChanged(!state);
                ToastUtils.showToast(msg);
            }
        }, view.getHostContext(), false));
    }

    public void loadTagArticles(int pageNumber, String tagId, String articleId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("tagId", tagId);
        params.put("videoMode", false);
        // articleId is sent only when it is non-empty, while videoMode is always false.
        if (!TextUtils.isEmpty(articleId)) {
            params.put("articleId", articleId);
        }
        api.getFilteredList(params, new ProgressSubscriber<>(new SubscriberOnNextListener<UserArticlesListEntity>() {
            @Override
            public void onNext(UserArticlesListEntity result) {
                view.onTagDetailLoaded(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.onTagDetailLoaded(null);
                ToastUtils.showToast(msg);
            }
        }, view.getHostContext(), false));
    }

    public void loadUserArticles(int pageNumber, String memberId, int source) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        // Page size is fixed at 20, and pageNumber is passed through unchanged.
        params.put("pageSize", 20);
        params.put("source", source);
        params.put("memberId", memberId);
        api.getSearchResult(params, new ProgressSubscriber<>(new SubscriberOnNextListener<UserArticlesListEntity>() {
            @Override
            public void onNext(UserArticlesListEntity result) {
                view.onArticlesLoaded(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.onArticlesLoaded(null);
                ToastUtils.showToast(msg);
            }
        }, view.getHostContext(), false));
    }

    public void loadPagedArticles(int pageNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 20);
        // Uses the same paging parameters as loadUserArticles but without memberId or source;
        // results go to onDraftsLoaded.
        api.getBannerList(params, new ProgressSubscriber<>(
                new SubscriberOnNextListener<UserArticlesListEntity>() {
                    @Override
                    public void onNext(UserArticlesListEntity entity) {
                        view.onDraftsLoaded(entity);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.onDraftsLoaded(null);
                        ToastUtils.showToast(msg);
                    }
                }, view.getHostContext(), false));
    }

    public void loadUgcMineData(String memberId, int source) {
        // Only this request passes true as the last ProgressSubscriber argument; the others pass
        // false.
        api.getMemberLifeAct(memberId, source, new ProgressSubscriber<>(new SubscriberOnNextListener<UGCMineDataEntity>() {
            @Override
            public void onNext(UGCMineDataEntity entity) {
                // Only a non-null entity that carries social data reaches the view. Any other
                // success is dropped without notifying the view.
                if (entity != null && entity.getUserSocialData() != null) {
                    view.onSocialDataLoaded(entity.getUserSocialData(), entity);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Here an error only shows a toast, and the view is not told to clear anything.
                ToastUtils.showToast(msg);
            }
        }, view.getHostContext(), true));
    }
}
