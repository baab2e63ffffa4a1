/*
 * Turns requests from UGC article-detail and discovery screens into backend calls through several
 * manager classes and hands the parsed results back to IUGCDetailView or IFindView. Each request
 * builds a parameter map and passes it with a ProgressSubscriber, whose listener calls the
 * matching view method from onNext or onError. The public contentIds list of collected content is
 * the state shared across calls: it starts from App.getContentIds(), is replaced by
 * doLoadMyLikeIdsData, edited by collectArticle and read by queryFeeds to flag items. Only
 * getPageComponents uses findView, which the one-argument constructor leaves null.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.albion.details.manager.LifeManager;
import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.activity.albion.ugc.detail.IUGCDetailView;
import com.prisavex.fx.activity.albion.ugc.find.IFindView;
import com.prisavex.fx.activity.albion.ugc.manager.CommonManager;
import com.prisavex.fx.activity.albion.ugc.manager.UgcManager;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.hotelbrand.manager.HotelBrandManager;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.fragment.manager.HomeManager;
import com.prisavex.fx.fragment.model.ContentIdsEntity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.util.GlobalUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UGCPresenter implements IUGCPresenter {
    private IUGCDetailView articleView;
    private final IFindView findView;
    /**
     * Ids of content the user has collected; queryFeeds compares each feed item's product code
     * against this list.
     */
    public List<String> contentIds = new ArrayList<>();
    private LifeManager lifeManager;
    private HomeManager homeManager;
    private Context mContext;
    private HotelBrandManager mHotelBrandManager;
    private CommonManager mCommonManager;
    private UgcManager mUgcManager;

    /**
     * Detail-only constructor: findView stays null, so getPageComponents never reaches a view.
     */
    public UGCPresenter(IUGCDetailView articleView) {
        this.articleView = articleView;
        findView = null;
        mContext = articleView.getViewRealContext();
        initParams();
    }

    public UGCPresenter(IUGCDetailView articleView, IFindView findView) {
        this.articleView = articleView;
        this.findView = findView;
        mContext = articleView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        lifeManager = new LifeManager();
        homeManager = new HomeManager();
        mHotelBrandManager = new HotelBrandManager();
        mCommonManager = new CommonManager();
        mUgcManager = new UgcManager();
        // Replaces the empty list created at the field declaration with the application-level id
        // list.
        contentIds = App.getContentIds();
    }

    /**
     * Wraps a single articleId in the request map. Results and errors both reach
     * onLoadArticleDetailData, with null on error after a toast of the server message.
     */
    @Override
    public void doLoadArticleDetailData(String articleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", articleId);
        lifeManager.queryArticleDetail(map, new ProgressSubscriber<>(new SubscriberOnNextListener<ArticleEntity>() {
            @Override
            public void onNext(ArticleEntity articleEntity) {
                if (articleEntity != null) {
                    articleView.onLoadArticleDetailData(articleEntity);
                } else {
                    articleView.onLoadArticleDetailData(null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                GlobalUtils.shortToast(msg);
                if (articleView != null) {
                    articleView.onLoadArticleDetailData(null);
                }
            }
        }, mContext, true));
    }

    /**
     * Same flow as the articleId overload, but the caller builds the whole request map.
     */
    @Override
    public void doLoadArticleDetailData(Map<String, Object> map) {
        lifeManager.queryArticleDetail(map, new ProgressSubscriber<>(new SubscriberOnNextListener<ArticleEntity>() {
            @Override
            public void onNext(ArticleEntity articleEntity) {
                if (articleEntity != null) {
                    articleView.onLoadArticleDetailData(articleEntity);
                } else {
                    articleView.onLoadArticleDetailData(null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                GlobalUtils.shortToast(msg);
                if (articleView != null) {
                    articleView.onLoadArticleDetailData(null);
                }
            }
        }, mContext, true));
    }

    @Override
    public void deleteArticle(String articleId) {

    }

    /**
     * Only a non-null product result is forwarded; errors are ignored, so the view hears nothing
     * on failure.
     */
    @Override
    public void doLoadRelatedProductData(Map<String, Object> map) {
        lifeManager.queryRelatedProduct(map, new ProgressSubscriber<>(new SubscriberOnNextListener<ArticleProductEntity>() {
            @Override
            public void onNext(ArticleProductEntity productEntity) {
                if (productEntity != null && articleView != null) {
                    articleView.onLoadRelateProductData(productEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }

    /**
     * params must hold a String "contentId" and may hold an Integer "position", which defaults to
     * 0 when absent and is echoed back to the view with the result.
     */
    @Override
    public void collectArticle(final Map<String, Object> params) {
        lifeManager.collectArticle(params, new ProgressSubscriber<>(new SubscriberOnNextListener<CollectEntity>() {
            @Override
            public void onNext(CollectEntity collectEntity) {
                String contentId = (String) params.get("contentId");
                int position = 0;
                if (params.containsKey("position")) {
                    position = (Integer) params.get("position");
                }
                if (collectEntity != null && articleView != null) {
                    // Keeps contentIds in step with the server's answer: a present id is removed
                    // when hasCollected is false, an absent id is added when it is true, and
                    // otherwise the list is unchanged, so no id is added twice.
                    if (contentIds.contains(contentId)) {
                        if (!collectEntity.isHasCollected()) {
                            contentIds.remove(contentId);
                        }
                    } else {
                        if (collectEntity.isHasCollected()) {
                            contentIds.add(contentId);
                        }
                    }
                    articleView.onCollectArticleResult(collectEntity, position);
                }
            }

            @Override
            public void onError(int code, String msg) {
                GlobalUtils.shortToast(msg);
            }
        }, mContext, false));
    }

    /**
     * Requests page pageNumber of search feeds, 20 per page, with filters under "reqDtos" and
     * paging under "paginationDTO". pageCode is sent as the "position" filter, and both sort
     * fields are fixed at 0.
     */
    @Override
    public void queryFeeds(String keyword, String pageCode, int pageNumber, String parentProductType) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("pageNumber", pageNumber);
        pageInfo.put("pageSize", 20);
        params.put("position", pageCode);
        params.put("keyword", keyword);
        params.put("sort", 0);
        params.put("sortType", 0);
        params.put("parentProductType", parentProductType);
        map.put("reqDtos", params);
        map.put("paginationDTO", pageInfo);
        homeManager.queryContentByFeedsCode(map, new ProgressSubscriber<>(new SubscriberOnNextListener<List<HomeFeedsEntity>>() {
            @Override
            public void onNext(List<HomeFeedsEntity> feedsList) {
                if (articleView != null) {
                    if (feedsList != null) {
                        // Marks items whose product code is in contentIds as focused before
                        // handing the list over; a null list is passed through as null.
                        for (int i = 0; i < feedsList.size(); i++) {
                            if (contentIds.contains(feedsList.get(i).getProductCode())) {
                                feedsList.get(i).setHasFocused(true);
                            }
                        }
                    }
                    articleView.onLoadSearchResultData(feedsList);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (articleView != null) {
                    articleView.onLoadSearchResultData(null);
                }
            }
        }, mContext, true));
    }

    /**
     * Copies the varargs codes into a list for the request, but hands the original array back to
     * findView so it can tell which codes the response covers.
     */
    @Override
    public void getPageComponents(final String... coder) {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < coder.length; i++) {
            codes.add(coder[i]);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("codes", codes);
        mCommonManager.getPageData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity pageContentEntity) {
                if (pageContentEntity != null && findView != null) {
                    findView.onPageComponent(pageContentEntity, coder);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }

    @Override
    public void getPageComponent(final String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        mHotelBrandManager.getPageComponent(params, new ProgressSubscriber<>(new SubscriberOnNextListener<PageComponentMapBean>() {
            @Override
            public void onNext(PageComponentMapBean pageComponentMapBean) {
                if (pageComponentMapBean != null) {
                    articleView.onPageComponent(pageComponentMapBean, code);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, articleView.getViewRealContext(), false));
    }

    /**
     * An empty userId returns before any request. The response object is serialized with fastjson
     * and reparsed with org.json to read "hasFocused", which defaults to false when the key is
     * absent.
     */
    @Override
    public void focusUser(final boolean isFollow, String userId, int source) {
        if (TextUtils.isEmpty(userId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("memberId", userId);
        params.put("source", String.valueOf(source));
        mUgcManager.focusUser(params, new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object result) {
                if (result != null) {
                    String objectStr = JSON.toJSONString(result);
                    try {
                        JSONObject jsonObject = new JSONObject(objectStr);
                        articleView.onResultFocusUser(jsonObject.optBoolean("hasFocused", false));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Parse failures and null responses go through the same onError path as
                        // network errors.
                        onError(0, e.getMessage());
                    }
                } else {
                    onError(0, "result is null");
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On any failure the view gets the opposite of isFollow; for example a follow
                // attempt with isFollow true reports false.
                articleView.onResultFocusUser(!isFollow);
            }
        }, articleView.getViewRealContext(), false));
    }

    /**
     * Reloads the collected-id list. The view is notified with a null entity and position -1 on
     * both success and failure, unlike a single collect result.
     */
    @Override
    public void doLoadMyLikeIdsData(Map<String, Object> params) {
        homeManager.getMyLikeIdsData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<ContentIdsEntity>() {
            @Override
            public void onNext(ContentIdsEntity contentIdsEntity) {
                if (contentIdsEntity != null) {
                    // The field now refers to the server's list instead of the application list; a
                    // null response leaves the previous list in place.
                    contentIds = contentIdsEntity.getContentIds();
                }
                articleView.onCollectArticleResult(null, -1);
            }

            @Override
            public void onError(int code, String msg) {
                articleView.onCollectArticleResult(null, -1);
            }
        }, mContext, false));
    }

    /**
     * Returns the field's current list itself, so callers see later changes made by collectArticle
     * until doLoadMyLikeIdsData replaces it.
     */
    @Override
    public List<String> getContentIds() {
        return contentIds;
    }
}
