/*
 * Backs the article detail screen. It loads the article and its related products and collects
 * articles through LifeManager, and it deletes articles and follows members through UgcManager.
 * Each call wraps a SubscriberOnNextListener in a ProgressSubscriber, and results come back
 * through IArticleDetailView callbacks. The host Context captured at construction serves every
 * request except focusUser, which asks the view for it again.
 */
package com.prisavex.fx.activity.albion.details.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.albion.details.manager.LifeManager;
import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.activity.albion.details.ui.IArticleDetailView;
import com.prisavex.fx.activity.albion.ugc.manager.UgcManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章详情数据处理
 */
public class ArticleDetailProcenter implements IArticleDetailProcenter {
    private LifeManager lifeManager;
    private UgcManager mUgcManager;
    private Context mContext;
    private IArticleDetailView articleView;

    public ArticleDetailProcenter(IArticleDetailView view) {
        this.articleView = view;
        // This presenter uses getHostContext, whereas the sibling presenters call
        // getViewRealContext.
        mContext = this.articleView.getHostContext();
        initParams();
    }

    private void initParams() {
        this.lifeManager = new LifeManager();
        mUgcManager = new UgcManager();
    }

    @Override
    public void doLoadArticleDetailData(Map<String, Object> paramsMap) {

        lifeManager.queryArticleDetail(paramsMap, new ProgressSubscriber<ArticleEntity>(new SubscriberOnNextListener<ArticleEntity>() {
            @Override
            public void onNext(ArticleEntity result) {
                if (null != result && null != articleView){
                    // Only a non-null result reaches the view. The error path instead sends null
                    // after a toast, so null in onLoadArticleDetailData means the load failed.
                    articleView.onLoadArticleDetailData(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                GlobalUtils.shortToast(errorMsg);
                if (null != articleView){
                    articleView.onLoadArticleDetailData(null);
                }
            }
        }, mContext, true));
    }

    @Override
    public void doLoadRelatedProductData(Map<String, Object> paramsMap) {
        lifeManager.queryRelatedProduct(paramsMap, new ProgressSubscriber<ArticleProductEntity>(new SubscriberOnNextListener<ArticleProductEntity>() {
            @Override
            public void onNext(ArticleProductEntity result) {
                if (null != result && null != articleView){
                    articleView.onLoadRelateProductData(result);
                }
            }

            // A related-product failure produces no toast and no view callback, so the view keeps
            // whatever it already shows.
            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        }, mContext, true));
    }

    @Override
    public void collectArticle(Map<String, Object> paramsMap) {
        lifeManager.collectArticle(paramsMap, new ProgressSubscriber<>(new SubscriberOnNextListener<CollectEntity>() {
            @Override
            public void onNext(CollectEntity result) {
                if (null != result && null != articleView){
                    articleView.onCollectArticleResult(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A collect failure is only toasted; onCollectArticleResult is not called, so the
                // view gets no failure signal.
                GlobalUtils.shortToast(errorMsg);
            }
        }, mContext, true));
    }

    @Override
    public void deleteArticle(String articleId) {
        mUgcManager.deleteArticle(articleId, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                // Any successful response counts as a deletion; the response body is not
                // inspected.
                articleView.onResultDeleteArticle(true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The view is told the deletion failed before the message is toasted.
                articleView.onResultDeleteArticle(false);
                GlobalUtils.shortToast(errorMsg);
            }
        }, mContext, false));
    }

    @Override
    public void focusUser(final boolean isFollow, String memberId, int source) {
        // A null or empty memberId returns before any request is made and without any view
        // callback.
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("memberId", memberId);
        // The source is sent as a string, so 3 becomes "3".
        paramMap.put("source", String.valueOf(source));
        // The listener is a raw type, so the result arrives as a plain Object of unknown shape.
        mUgcManager.focusUser(paramMap, new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object result) {
                if (result != null) {
                    // The result is serialized with fastjson and re-parsed with org.json so that
                    // hasFocused can be read. If the key is missing, the value is false. For
                    // example, {"hasFocused":true} calls onResultFocusUser(true).
                    String jsonStr = JSON.toJSONString(result);
                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        articleView.onResultFocusUser(jsonObject.optBoolean("hasFocused", false));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure goes through onError, so the view still gets a follow
                        // state.
                        onError(0, e.getMessage());
                    }
                } else {
                    onError(0, "result is null");
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On any failure the view receives the opposite of isFollow. For example, isFollow
                // true leads to onResultFocusUser(false).
                articleView.onResultFocusUser(!isFollow);
            }
        }, articleView.getHostContext(), false));
    }
}
