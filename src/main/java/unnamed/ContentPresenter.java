/*
 * Presenter that sends article, collect, focus, related-product, feed and page-content requests
 * through manager objects and passes the results to a ContentView or, for page content, to a
 * PageTrackable listener. Every request wraps its success and error handlers in a
 * ProgressSubscriber built with the host context. The list focusedIds is shared state: showData
 * adds or removes ids as the server reports collect results, and fetchFeeds reads it to flag feed
 * items. The constructors call initApis before returning, since every request goes through the
 * manager fields it fills.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.hotelbrand.manager.HotelBrandManager;
import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentPresenter implements DetailView {

    public HomeManager feedApi;
    public LifeManager contentApi;
    public HotelBrandManager pageApi;

    public ArticleApiManager focusApi;

    public ContentView view;

    public Context context;

    /**
     * Replaced in initApis by the list App.getContentIds returns; this presenter makes no copy, so
     * its adds and removes act on that list.
     */
    public List<String> focusedIds = new ArrayList<>();

    /**
     * Null with the one-argument constructor, which makes fetchPageContent deliver nothing.
     */
    public final PageTrackable listener;

    /**
     * The view must be non-null here, since the host context is read from it at once.
     */
    public ContentPresenter(ContentView view) {
        this.view = view;
        this.listener = null;
        this.context = view.getHostContext();
        initApis();
    }

    public ContentPresenter(ContentView view, PageTrackable listener) {
        this.view = view;
        this.listener = listener;
        this.context = view.getHostContext();
        initApis();
    }

    /**
     * Sends a collect request with the caller's params, then syncs focusedIds with the returned
     * collected flag before showing the entity.
     */
    @Override
    public void showData(Map<String, Object> parmas) {
        //获取文章收藏信息
        contentApi.collectArticle(parmas, new ProgressSubscriber<CollectEntity>(
                new SubscriberOnNextListener<CollectEntity>() {
                    @Override
                    public void onNext(CollectEntity entity) {
                        // contentId must be stored as a String; a value of another type makes this
                        // cast throw.
                        String contentId = (String) parmas.get("contentId");
                        int position = 0;
                        // position must be stored as an Integer when present; it defaults to 0
                        // when the key is absent.
                        if(parmas.containsKey("position")) {
                            position = (int)(parmas.get("position"));
                        }
                        if(entity != null && view != null){
                            // The contains checks mean an id is added only once and removed only
                            // when present: already listed and not collected removes it, unlisted
                            // and collected adds it.
                            if(focusedIds.contains(contentId)){
                                if(!entity.isHasCollected()){ //如果取消了收藏，从收藏ids中移除
                                    focusedIds.remove(contentId);
                                }
                            }else{
                                if(entity.isHasCollected()){//如果成功收藏，添加
                                    focusedIds.add(contentId);
                                }
                            }
                            // Called even when focusedIds did not change, so the view always gets
                            // the latest entity.
                            view.showCollect(entity, position);
                        }
                    }
                    @Override
                    public void onError(int code, String msg) {
                        // Failures only show a toast; the view is not told.
                        ToastUtils.show(msg);
                    }
                }, context, false));
    }

    /**
     * Both a null response and a failed request reach the view as showArticle(null), so the view
     * deals with one empty case.
     */
    @Override
    public void showDetail(Map<String, Object> params) {
        contentApi.queryArticleDetail(params, new ProgressSubscriber<ArticleEntity>(
                new SubscriberOnNextListener<ArticleEntity>() {
                    @Override
                    public void onNext(ArticleEntity entity) {
                        if(entity != null){
                            view.showArticle(entity);
                        }else{
                            view.showArticle(null);
                        }
                    }
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(msg);
                        if(view != null)
                            view.showArticle(null);
                    }
                }, context, true));
    }

    /**
     * Builds a one-entry map keyed articleId and handles the result the same way as showDetail.
     */
    public void fetchArticleById(String articleId){
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        contentApi.queryArticleDetail(params, new ProgressSubscriber<ArticleEntity>(
                new SubscriberOnNextListener<ArticleEntity>() {
                    @Override
                    public void onNext(ArticleEntity entity) {
                        if(entity != null){
                            view.showArticle(entity);
                        }else{
                            view.showArticle(null);
                        }
                    }
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(msg);
                        if(view != null)
                            view.showArticle(null);
                    }
                }, context, true));
    }

    /**
     * An empty or null sourceId returns without a request; focused is used only on failure, where
     * the view gets its negation.
     */
    @Override
    public void showStatus(final boolean focused, String sourceId, int subjectType) {
        if(TextUtils.isEmpty(sourceId))
            return;
        Map<String, String> parmas = new HashMap<>();
        // Sent as strings: subjectType 3 becomes "3".
        parmas.put("memberId", sourceId);
        parmas.put("source", String.valueOf(subjectType));
        focusApi.postFormData(parmas, new ProgressSubscriber<Object>(
                new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        // A null result goes through the same error path, so the view still gets a
                        // state.
                        if (result == null) {
                            onError(0, "result is null");
                            return;
                        }
                        // The result is serialized with fastjson and parsed again with org.json,
                        // so hasFocused is read whatever object type the response holds; a missing
                        // key reads as false.
                        String jsonData = JSON.toJSONString(result);
                        try {
                            JSONObject jsonObject = new JSONObject(jsonData);
                            boolean hasFocused = jsonObject.optBoolean("hasFocused", false);
                            view.setLoading(hasFocused);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure also goes to onError and so resets the view.
                            onError(0, e.getMessage());
                            return;
                        }
                    }
                    @Override
                    public void onError(int code, String msg) {
                        //失败时恢复原来的状态
                        view.setLoading(!focused);

                    }
                }, view.getHostContext(), false));
    }

    /**
     * The view is updated only for a non-null result; errors are ignored.
     */
    @Override
    public void showList(Map<String, Object> params) {
        //获取产品信息
        contentApi.queryRelatedProduct(params, new ProgressSubscriber<ArticleProductEntity>(
                new SubscriberOnNextListener<ArticleProductEntity>() {
                    @Override
                    public void onNext(ArticleProductEntity relatedProductsEntity) {
                        if(relatedProductsEntity != null){
                            if(view != null)
                                view.showProduct(relatedProductsEntity);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }, context, false));
    }

    /**
     * Builds a nested body: currentCode goes to position and lastCode to keyword, with sort and
     * sortType fixed at 0; page 2 gives pageNumber 2 with pageSize 20.
     */
    public void fetchFeeds(String lastCode, String currentCode, int page, String parentProductType){
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> reqDtos = new HashMap<>();
        Map<String, Object> paginationDTO = new HashMap<>();

        paginationDTO.put("pageNumber", page);
        paginationDTO.put("pageSize", 20);

        reqDtos.put("position", currentCode);
        reqDtos.put("keyword", lastCode);
        reqDtos.put("sort", 0);
        reqDtos.put("sortType", 0);
        reqDtos.put("parentProductType", parentProductType);

        params.put("reqDtos", reqDtos);
        params.put("paginationDTO", paginationDTO);

        feedApi.fetchFeeds(params, new ProgressSubscriber<List<HomeFeedsEntity>>(
                new SubscriberOnNextListener<List<HomeFeedsEntity>>() {
                    @Override
                    public void onNext(List<HomeFeedsEntity> feedEntities) {
                        if(view != null){
                            if(feedEntities != null){
                                // Flags items whose product code is in focusedIds and never clears
                                // a flag; with focusedIds ["A"] and codes A and B, only A becomes
                                // focused.
                                for(int i = 0; i < feedEntities.size(); i++){
                                    if(focusedIds.contains(feedEntities.get(i).getProductCode())){
                                        feedEntities.get(i).setHasFocused(true);
                                    }
                                }
                            }
                            // A null list is still passed on, the same value the error path sends.
                            view.showHomeFeeds(feedEntities);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if(view != null)
                            view.showHomeFeeds(null);
                    }
                }, context, true));
    }

    /**
     * The codes are copied into an ArrayList for the request, and needContentInfo carries isPopUp;
     * the listener gets back the same codes array it sent.
     */
    public void fetchPageContent(boolean isPopUp, String... codes){
        List<String> list = new ArrayList<>();
        list.addAll(Arrays.asList(codes));
        Map<String, Object> params = new HashMap<>();
        params.put("codes", list);
        params.put("needContentInfo", isPopUp);

        pageApi.getPageComponentsMap(params, new ProgressSubscriber<PageContentEntity>(
                new SubscriberOnNextListener<PageContentEntity>() {
                    @Override
                    public void onNext(PageContentEntity pageContentEntity) {
                        // A null page entity on success produces no callback, while an error
                        // produces loadContent with null.
                        if(pageContentEntity != null && listener != null){
                            listener.loadContent(pageContentEntity, codes);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if(listener != null)
                            listener.loadContent(null, codes);
                    }
                }, context, false));
    }

    /**
     * Same request with needContentInfo false.
     */
    public void fetchPageContentDefault(String... codes){
        fetchPageContent(false, codes);
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Final, so calling it from the constructors cannot reach a subclass override.
     */
    public final void initApis() {
        contentApi = new LifeManager();
        feedApi = new HomeManager();
        pageApi = new HotelBrandManager();
        new AppApiManager();
        focusApi = new ArticleApiManager();
        // Runs last, replacing the empty list set by the field initializer.
        focusedIds = App.getContentIds();
    }
}
