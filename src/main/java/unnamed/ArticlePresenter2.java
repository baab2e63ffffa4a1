/*
 * Presents an article screen by sending each request through LifeManager or ArticleApiManager and
 * passing the result to an ArticleDetailView. Each show method, except when showStatus exits
 * early, sends one request wrapped in a ProgressSubscriber and forwards the result to the view.
 * The constructor must run first, because it captures the host context and creates both
 * repositories that all requests use. Most failures show a toast, but follow failures report the
 * reverse of the requested state and related-product failures are dropped.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticlePresenter2 implements DetailView {
    public ArticleDetailView view;
    public LifeManager articleRepository;
    public ArticleApiManager followRepository;
    public Context context;

    public ArticlePresenter2(ArticleDetailView view) {
        this.view = view;
        // The context is captured once, but showStatus reads view.getHostContext() again at call
        // time.
        this.context = view.getHostContext();
        // Must stay in the constructor; every show method dereferences these repositories, so
        // calling one before this runs would fail with a null reference.
        initRepositories();
    }


    @Override
    public void showData(final Map<String, Object> paramsMap) {
        // Forwards to onCollectResult only when both the result and the view are non-null; errors
        // only show a toast and the view is not told.
        articleRepository.collectArticle(paramsMap, new ProgressSubscriber<CollectEntity>(new SubscriberOnNextListener<CollectEntity>() {
            @Override
            public void onNext(CollectEntity resultData) {
                if (resultData != null && null != view) {
                    view.onCollectResult(resultData);
                }
            }

            @Override
            public void onError(int errorType, String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        }, context, true));
    }


    @Override
    public void showError(String memberId) {

        // Any successful response counts as success whatever its payload, so the view gets
        // onStateChanged(true); an error gives onStateChanged(false) plus a toast.
        followRepository.getArticleExtra(memberId, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(int errorType, String errorMsg) {

                view.onStateChanged(false);
                ToastUtils.showToast(errorMsg);
            }

            @Override
            public void onNext(Object objectResult) {
                view.onStateChanged(true);
            }
        }, context, false));
    }


    @Override
    public void showDetail(final Map<String, Object> params) {
        // On failure the view still gets onArticleDetail(null), so callers of onArticleDetail must
        // treat null as the failed-load signal.
        articleRepository.queryArticleDetail(params, new ProgressSubscriber<ArticleEntity>(new SubscriberOnNextListener<ArticleEntity>() {
            @Override
            public void onNext(ArticleEntity data) {
                if (data != null && null != view) {
                    view.onArticleDetail(data);
                }
            }

            @Override
            public void onError(int errorType, String errorMsg) {
                ToastUtils.showToast(errorMsg);
                if (null != view) {
                    view.onArticleDetail(null);
                }
            }
        }, context, true));
    }

    @Override
    public void showStatus(final boolean focused, String memberId, int enableState) {
        // A null or empty memberId sends nothing and never calls onFollowResult, so the view keeps
        // its current state.
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        // enableState is sent as decimal text, e.g. 2 becomes "2".
        params.put("source", String.valueOf(enableState));
        followRepository.postFormData(params, new ProgressSubscriber(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object resultData) {
                if (resultData != null) {
                    // Serializes the untyped result with fastjson and reparses it with org.json to
                    // read hasFocused; {"hasFocused":true} yields onFollowResult(true), and a
                    // missing key yields false.
                    String jsonResult = JSON.toJSONString(resultData);

                    try {
                        JSONObject jsonObject = new JSONObject(jsonResult);
                        view.onFollowResult(jsonObject.optBoolean("hasFocused", false));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Parse failures and null results both go through onError, so every
                        // failure path reports !focused; e.g. focused=true ends in
                        // onFollowResult(false).
                        onError(0, e.getMessage());
                    }
                } else {
                    onError(0, "result is null");
                }
            }

            @Override
            public void onError(int errorType, String errorMsg) {
                view.onFollowResult(!focused);
            }
        }, view.getHostContext(), false));
    }

    @Override
    public void showList(final Map<String, Object> params) {
        // Only non-null results reach onArticleProducts; errors are ignored and the view is not
        // called.
        articleRepository.queryRelatedProduct(params, new ProgressSubscriber<ArticleProductEntity>(new SubscriberOnNextListener<ArticleProductEntity>() {
            @Override
            public void onNext(ArticleProductEntity productResultData) {
                if (productResultData != null && null != view) {
                    view.onArticleProducts(productResultData);
                }

            }

            @Override
            public void onError(int errorType, String errorMsg) {

            }
        }, context, true));
    }

    /**
     * Calling this again replaces both repositories with fresh instances.
     */
    public final void initRepositories() {
        articleRepository = new LifeManager();
        followRepository = new ArticleApiManager();
    }
}
