/*
 * Backs the article detail screen by sending five kinds of request and reporting each result
 * through IArticleDetailView: article detail, related products, collect or uncollect, delete, and
 * follow or unfollow the author. LifeManager carries the detail, product and collect requests, and
 * UgcManager carries delete and follow. The view, its context and both managers are fixed in the
 * constructor, so any method works right after it. Each request wraps its own anonymous
 * SubscriberOnNextListener in a ProgressSubscriber, and the callbacks differ in how they treat
 * null results and errors.
 */
package com.prisavex.fx.activity.life.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.activity.life.ui.IArticleDetailView;
import com.prisavex.fx.activity.ugc.manager.UgcManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleDetailProcenter implements IArticleDetailProcenter {
    private Context mContext;
    //生活页文章view
    private IArticleDetailView articleView;
    //生活页数据请求类
    private LifeManager lifeManager;
    //数据请求Manager
    private UgcManager mUgcManager;

    public ArticleDetailProcenter(IArticleDetailView articleView) {
        this.articleView = articleView;
        this.mContext = articleView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        lifeManager = new LifeManager();
        mUgcManager = new UgcManager();
    }


    @Override
    public void doLoadArticleDetailData(Map<String, Object> params) {
        lifeManager.queryArticleDetail(params, new ProgressSubscriber<ArticleEntity>(new SubscriberOnNextListener<ArticleEntity>() {

            @Override
            public void onNext(ArticleEntity entity) {
                // A null entity on success is dropped, while an error shows a toast and calls back
                // with null.
                if (entity != null && articleView != null) {
                    articleView.onLoadArticleDetailData(entity);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                GlobalUtils.shortToast(errorMessage);
                if (articleView != null) {
                    articleView.onLoadArticleDetailData(null);
                }
            }
        }, mContext, true));
    }

    @Override
    public void doLoadRelatedProductData(Map<String, Object> params) {
        lifeManager.queryRelatedProduct(params, new ProgressSubscriber<ArticleProductEntity>(new SubscriberOnNextListener<ArticleProductEntity>() {
            @Override
            public void onNext(ArticleProductEntity articleProductEntity) {
                if (articleProductEntity != null && articleView != null) {
                    articleView.onLoadRelateProductData(articleProductEntity);
                }
            }

            // Errors on the related-product request are ignored: no toast and no view callback.
            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        }, mContext, true));
    }

    @Override
    public void collectArticle(Map<String, Object> params) {
        lifeManager.collectArticle(params, new ProgressSubscriber<CollectEntity>(new SubscriberOnNextListener<CollectEntity>() {
            @Override
            public void onNext(CollectEntity collectEntity) {
                if (collectEntity != null && articleView != null) {
                    articleView.onCollectArticleResult(collectEntity);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A failed collect only shows a toast; onCollectArticleResult is not called in
                // this case.
                GlobalUtils.shortToast(errorMessage);
            }
        }, mContext, true));
    }

    @Override
    public void deleteArticle(String articleId) {
        // This request passes false rather than true to ProgressSubscriber.
        mUgcManager.deleteArticle(articleId, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // Any onNext counts as success, whatever the payload, even null.
                articleView.onResultDeleteArticle(true);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                articleView.onResultDeleteArticle(false);
                GlobalUtils.shortToast(errorMessage);
            }
        }, mContext, false));
    }


    @Override
    public void focusUser(final boolean isFollow, String userId, int source) {
        // A null or empty userId returns at once, with no request and no callback.
        if (TextUtils.isEmpty(userId)) return;
        Map<String, String> focusParams = new HashMap<>();
        focusParams.put("memberId", userId);
        // The source is sent as its decimal string, so 3 becomes "3".
        focusParams.put("source", String.valueOf(source));
        mUgcManager.focusUser(focusParams, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object resultObj) {
                if (resultObj != null) {
                    // The untyped result is serialized with fastjson and reparsed with org.json to
                    // read hasFocused; a missing key reads as false.
                    String resultStr = JSON.toJSONString(resultObj);
                    try {
                        JSONObject resultJSON = new JSONObject(resultStr);
                        boolean hasFollowed = resultJSON.optBoolean("hasFocused", false);
                        articleView.onResultFocusUser(hasFollowed);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure and a null result both go to onError, so either way the
                        // view gets a focus result.
                        onError(0, e.getMessage());
                    }
                } else {
                    onError(0, "result is null");
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // On failure the view is given the state from before the request: a follow attempt
                // (isFollow true) reports false, and an unfollow attempt reports true.
                articleView.onResultFocusUser(!isFollow);
            }
        }, articleView.getViewRealContext(), false));
    }
}
