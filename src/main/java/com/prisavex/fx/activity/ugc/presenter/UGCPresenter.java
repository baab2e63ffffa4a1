/*
 * Loads and changes content for the UGC detail and find screens. It builds request maps, sends
 * them through the manager objects with a ProgressSubscriber, and passes each result, or null on
 * failure, back to a view. Article detail, products, feeds, following and liked ids go to
 * articleView, while page-component lists go to findView. findView is null when the one-argument
 * constructor is used, so those results are dropped. contentIds is the shared state: it starts as
 * App.getContentIds(), is replaced by doLoadMyLikeIdsData, updated by collectArticle after each
 * collect toggle, and read by queryFeeds to mark items as focused.
 */
package com.prisavex.fx.activity.ugc.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.hotelbrand.manager.HotelBrandManager;
import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.activity.ugc.detail.IUGCDetailView;
import com.prisavex.fx.activity.ugc.entity.WhitelistEntity;
import com.prisavex.fx.activity.ugc.find.IFindView;
import com.prisavex.fx.activity.ugc.manager.UgcManager;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.fragment.manager.HomeManager;
import com.prisavex.fx.fragment.model.ContentIdsEntity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.util.GlobalUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UGCPresenter implements IUGCPresenter {

    private Context mContext;
    private LifeManager lifeManager;

    /**
     * Ids of content the user has collected; the field is public and is also returned by
     * getContentIds, so outside code can read or change the same list.
     */
    public List<String> contentIds = new ArrayList<>();

    private IUGCDetailView articleView;
    private final IFindView findView;

    private HomeManager homeManager;
    private HotelBrandManager mHotelBrandManager;
    private CommonManager mCommonManager;

    private UgcManager mUgcManager;

    /**
     * articleView must be non-null, since its context is read here; findView stays null, so
     * page-component list results from this instance never reach a view.
     */
    public UGCPresenter(IUGCDetailView articleView) {
        this.articleView = articleView;
        this.findView = null;
        mContext = articleView.getViewRealContext();
        initParams();
    }

    public UGCPresenter(IUGCDetailView articleView, IFindView articlePageView) {
        this.articleView = articleView;
        this.findView = articlePageView;
        mContext = articleView.getViewRealContext();
        initParams();
    }

    /**
     * Creates one instance of each manager per presenter and seeds contentIds from the app-wide
     * list.
     */
    private void initParams() {
        lifeManager = new LifeManager();
        homeManager = new HomeManager();
        mHotelBrandManager = new HotelBrandManager();
        mCommonManager = new CommonManager();
        mUgcManager = new UgcManager();
        contentIds = App.getContentIds();
    }

    /**
     * Wraps the id as articleId and uses the same callbacks as the map overload. The view gets one
     * call each time: the entity on success, or null on a null body or an error, and an error's
     * message is also toasted.
     */
    @Override
    public void doLoadArticleDetailData(String articleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", articleId);
        SubscriberOnNextListener<ArticleEntity> onNextListener = new SubscriberOnNextListener<ArticleEntity>() {
            @Override
            public void onNext(ArticleEntity entity) {
                if (entity != null) {
                    articleView.onLoadArticleDetailData(entity);
                } else {
                    articleView.onLoadArticleDetailData(null);
                }
            }

            @Override
            public void onError(int errCode, String message) {
                GlobalUtils.shortToast(message);
                if (articleView != null) {
                    articleView.onLoadArticleDetailData(null);
                }
            }
        };
        lifeManager.queryArticleDetail(map, new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * Works like the id overload but sends the caller's map as given.
     */
    @Override
    public void doLoadArticleDetailData(Map<String, Object> map) {
        SubscriberOnNextListener<ArticleEntity> onNextListener = new SubscriberOnNextListener<ArticleEntity>() {
            @Override
            public void onNext(ArticleEntity entity) {
                if (entity != null) {
                    articleView.onLoadArticleDetailData(entity);
                } else {
                    articleView.onLoadArticleDetailData(null);
                }
            }

            @Override
            public void onError(int errCode, String message) {
                GlobalUtils.shortToast(message);
                if (articleView != null) {
                    articleView.onLoadArticleDetailData(null);
                }
            }
        };
        lifeManager.queryArticleDetail(map, new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * Null results and errors are both ignored, so the view hears only about a non-null product
     * entity.
     */
    @Override
    public void doLoadRelatedProductData(Map<String, Object> map) {
        SubscriberOnNextListener<ArticleProductEntity> onNextListener = new SubscriberOnNextListener<ArticleProductEntity>() {
            @Override
            public void onNext(ArticleProductEntity entity) {
                if (entity != null) {
                    if (articleView != null) {
                        articleView.onLoadRelateProductData(entity);
                    }
                }
            }

            @Override
            public void onError(int errCode, String message) {
            }
        };
        lifeManager.queryRelatedProduct(map, new ProgressSubscriber<>(onNextListener, mContext, false));
    }

    /**
     * The caller's map must hold contentId as a String and may hold position as an Integer; both
     * are read back from it when the response arrives.
     */
    @Override
    public void collectArticle(Map<String, Object> map) {
        SubscriberOnNextListener<CollectEntity> onNextListener = new SubscriberOnNextListener<CollectEntity>() {
            @Override
            public void onNext(CollectEntity entity) {
                String contentId = (String) map.get("contentId");
                int itemPosition = 0;
                if (map.containsKey("position")) {
                    // Position defaults to 0 when the map has no position key.
                    itemPosition = (int) map.get("position");
                }
                if (entity != null) {
                    if (articleView != null) {
                        // Brings contentIds in line with the server's hasCollected flag. For
                        // example, if id A is in the list and the server says not collected, A is
                        // removed; if A is absent and collected, it is added. Otherwise the list
                        // is left alone, so no duplicate is added.
                        if (contentIds.contains(contentId)) {
                            if (!entity.isHasCollected()) {
                                contentIds.remove(contentId);
                            }
                        } else {
                            if (entity.isHasCollected()) {
                                contentIds.add(contentId);
                            }
                        }
                        articleView.onCollectArticleResult(entity, itemPosition);
                    }
                }
            }

            // On error only the message is toasted, and contentIds and the view are left as they
            // were.
            @Override
            public void onError(int errCode, String message) {
                GlobalUtils.shortToast(message);
            }
        };
        lifeManager.collectArticle(map, new ProgressSubscriber<>(onNextListener, mContext, false));
    }

    @Override
    public void deleteArticle(String articleId) {

    }

    /**
     * Builds a nested body. reqDtos holds feedsCode under position, applicationCode under keyword,
     * sort and sortType as 0, and parentProductType; paginationDTO asks for page pageIndex with 20
     * items.
     */
    @Override
    public void queryFeeds(String applicationCode, String feedsCode, int pageIndex, String whichProductType) {
        Map<String, Object> reqDtosMap = new HashMap<>();
        Map<String, Object> paginationDTOMap = new HashMap<>();
        paginationDTOMap.put("pageNumber", pageIndex);
        paginationDTOMap.put("pageSize", 20);

        reqDtosMap.put("position", feedsCode);
        reqDtosMap.put("keyword", applicationCode);
        reqDtosMap.put("sort", 0);
        reqDtosMap.put("sortType", 0);

        reqDtosMap.put("parentProductType", whichProductType);

        Map<String, Object> reqDtoMap = new HashMap<>();
        reqDtoMap.put("reqDtos", reqDtosMap);
        reqDtoMap.put("paginationDTO", paginationDTOMap);

        SubscriberOnNextListener<List<HomeFeedsEntity>> onNextListener = new SubscriberOnNextListener<List<HomeFeedsEntity>>() {
            @Override
            public void onNext(List<HomeFeedsEntity> homeFeedsEntities) {
                if (articleView != null) {
                    if (homeFeedsEntities != null) {
                        // Items whose productCode is in contentIds are flagged focused before the
                        // list goes to the view; a null list is passed through unchanged.
                        for (int i = 0; i < homeFeedsEntities.size(); i++) {
                            if (contentIds.contains(homeFeedsEntities.get(i).getProductCode())) {
                                homeFeedsEntities.get(i).setHasFocused(true);
                            }
                        }
                    }
                    articleView.onLoadSearchResultData(homeFeedsEntities);
                }
            }

            // Errors reach the view as a null list, the same value a null body gives.
            @Override
            public void onError(int errCode, String message) {
                if (articleView != null) {
                    articleView.onLoadSearchResultData(null);
                }
            }
        };
        homeManager.queryContentByFeedsCode(reqDtoMap, new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * Asks for the components without content info.
     */
    @Override
    public void getPageComponents(String... coders) {
        getPageComponents(false, coders);
    }


    /**
     * Sends the codes as a list plus the needContentInfo flag, and passes the original coders
     * array back with the result so the view knows which request it answers. A null body produces
     * no callback, while an error yields a null component.
     */
    public void getPageComponents(boolean needContentInfo, final String... coders) {
        List<String> tempCodes = new ArrayList<>();
        tempCodes.addAll(Arrays.asList(coders));
        Map<String, Object> map1 = new HashMap<>();
        map1.put("codes", tempCodes);
        map1.put("needContentInfo", needContentInfo);
        SubscriberOnNextListener getTopSubjectOnNextListener = new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity componentEntity) {
                if (componentEntity != null && findView != null) {
                    findView.onPageComponent(componentEntity, coders);
                }
            }

            @Override
            public void onError(int errCode, String message) {
                if (findView != null) {
                    findView.onPageComponent(null, coders);
                }
            }
        };
        mHotelBrandManager.getPageComponentsMap(map1, new ProgressSubscriber<>(getTopSubjectOnNextListener, mContext, false));
    }

    /**
     * Sends the same request as getPageComponents, but results go to onPageComponentV2.
     */
    public void getPageComponentsV2(final boolean needContentInfo, final String... coders) {
        List<String> tempCodes = new ArrayList<>();
        for (int index = 0; index < coders.length; index++) {
            tempCodes.add(coders[index]);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("codes", tempCodes);
        map.put("needContentInfo", needContentInfo);
        SubscriberOnNextListener getTopSubjectOnNextListener = new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity componentE8ntity) {
                if (componentE8ntity != null && findView != null) {
                    findView.onPageComponentV2(componentE8ntity, coders);
                }
            }

            @Override
            public void onError(int errCode, String message) {
                if (findView != null) {
                    findView.onPageComponentV2(null, coders);
                }
            }
        };
        mHotelBrandManager.getPageComponentsMap(map, new ProgressSubscriber<PageContentEntity>(getTopSubjectOnNextListener, mContext, false));
    }

    /**
     * Loads one component by code into articleView; a null body gives no callback, and an error
     * gives null.
     */
    @Override
    public void getPageComponent(final String pageComponentCoder) {
        Map<String, String> map = new HashMap<>();
        map.put("code", pageComponentCoder);

        SubscriberOnNextListener<PageComponentMapBean> getTopSubjectOnNextListener = new SubscriberOnNextListener<PageComponentMapBean>() {
            @Override
            public void onNext(PageComponentMapBean componentMapBean) {
                if (componentMapBean != null) {
                    articleView.onPageComponent(componentMapBean, pageComponentCoder);
                }
            }

            @Override
            public void onError(int errCode, String message) {
                if (articleView != null) {
                    articleView.onPageComponent(null, pageComponentCoder);
                }
            }
        };
        mHotelBrandManager.getPageComponent(map, new ProgressSubscriber<PageComponentMapBean>(getTopSubjectOnNextListener, articleView.getViewRealContext(), false));
    }

    /**
     * Does nothing for an empty memberId. The response object is serialized with fastjson and
     * reparsed with org.json to read hasFocused, which is false if absent.
     */
    @Override
    public void focusUser(final boolean currentHasFocused, String memberId, int source) {
        if (TextUtils.isEmpty(memberId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("source", String.valueOf(source));
        SubscriberOnNextListener getTopSubjectOnNextListener = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object entity) {
                if (entity != null) {
                    String jsonStr = JSON.toJSONString(entity);
                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        boolean hasFocused = jsonObject.optBoolean("hasFocused", false);
                        articleView.onResultFocusUser(hasFocused);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onError(0, e.getMessage());
                    }
                } else {
                    // A null result and a parse failure both go through onError.
                    onError(0, "result is null");
                }
            }

            // On failure the view gets the opposite of currentHasFocused; for example, true in
            // gives false out.
            @Override
            public void onError(int errCode, String message) {
                articleView.onResultFocusUser(!currentHasFocused);
            }
        };
        mUgcManager.focusUser(params, new ProgressSubscriber<>(getTopSubjectOnNextListener, articleView.getViewRealContext(), false));
    }

    /**
     * On success contentIds is replaced by the server's list, and that list is appended to the
     * app-wide list. On error the app-wide list is cleared instead and contentIds is kept. Either
     * way the view gets onCollectArticleResult(null, -1) so it can refresh.
     */
    @Override
    public void doLoadMyLikeIdsData(Map<String, Object> map) {
        SubscriberOnNextListener<ContentIdsEntity> onNextListener = new SubscriberOnNextListener<ContentIdsEntity>() {
            @Override
            public void onNext(ContentIdsEntity entity) {
                if (entity != null) {
                    contentIds = entity.getContentIds();
                    App.getContentIds().addAll(contentIds);
                }
                articleView.onCollectArticleResult(null, -1);
            }

            @Override
            public void onError(int errCode, String message) {
                App.getContentIds().clear();
                articleView.onCollectArticleResult(null, -1);
            }
        };
        homeManager.getMyLikeIdsData(map, new ProgressSubscriber<>(onNextListener, mContext, false));
    }

    /**
     * Sends the whitelist query; both callbacks are empty, so nothing reaches the view.
     */
    @Override
    public void containedInWhiteList() {
        SubscriberOnNextListener getTopSubjectOnNextListener = new SubscriberOnNextListener<WhitelistEntity>() {
            @Override
            public void onNext(WhitelistEntity entity) {
            }

            @Override
            public void onError(int errCode, String message) {
            }
        };
        mUgcManager.containedInWhiteList(new ProgressSubscriber<>(getTopSubjectOnNextListener, mContext, false));
    }

    /**
     * Returns the field itself, not a copy.
     */
    @Override
    public List<String> getContentIds() {
        return contentIds;
    }

}
