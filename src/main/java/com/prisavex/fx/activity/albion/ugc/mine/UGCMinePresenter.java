/*
 * Each request becomes a UgcManager call whose observer is a ProgressSubscriber wrapping an
 * anonymous listener, and that listener forwards the parsed result to the view. On failure, most
 * callbacks send the view null or false and then show a toast with the error code; a home-info
 * failure only shows the toast. The view and a single UgcManager are fixed in the constructor. The
 * view's context is read through getViewRealContext each time a request starts.
 */
package com.prisavex.fx.activity.albion.ugc.mine;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.albion.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.albion.ugc.manager.UgcManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UGCMinePresenter implements IUGCMinePresenter {

    /**
     * The view is set once in the constructor, and every listener calls back into it, including
     * after a response arrives late.
     */
    IUGCMineView view;
    private final UgcManager mUgcManager;

    public UGCMinePresenter(IUGCMineView minePresenter){
        view = minePresenter;
        mUgcManager= new UgcManager();
    }

    @Override
    public void loadUserArticles(int pageNumber, String memberId, int source) {
        Map<String,Object> param = new HashMap<>();
        param.put("pageNumber",pageNumber);
        // The page size is fixed at 20 for both articles and drafts.
        param.put("pageSize",20);
        param.put("source",source);
        param.put("memberId",memberId);
        mUgcManager.userArticles(param, new ProgressSubscriber<UserArticlesListEntity>(new SubscriberOnNextListener<UserArticlesListEntity>() {
            @Override
            public void onNext(UserArticlesListEntity data) {
                view.onResultUserArticles(data);
            }

            @Override
            public void onError(int httpCode, String errorCode) {
                view.onResultUserArticles(null);
                GlobalUtils.shortToast(errorCode);
            }
        },view.getViewRealContext(),false));
    }

    @Override
    public void loadUserDraftBox(int lastId) {
        Map<String,Object> param = new HashMap<>();
        // lastId is sent under the key pageNumber with the same page size of 20.
        param.put("pageNumber",lastId);
        param.put("pageSize",20);
        mUgcManager.userDraftBox(param, new ProgressSubscriber<UserArticlesListEntity>(new SubscriberOnNextListener<UserArticlesListEntity>() {
            @Override
            public void onNext(UserArticlesListEntity data) {
                view.onResultUserDraftArticles(data);
            }

            @Override
            public void onError(int httpCode, String errorCode) {
                view.onResultUserDraftArticles(null);
                GlobalUtils.shortToast(errorCode);
            }
        },view.getViewRealContext(),false));
    }

    @Override
    public void deleteArticle(String articleIdd) {
        mUgcManager.deleteArticle(articleIdd, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object data) {
                // Any onNext counts as a successful delete; the response content is not inspected.
                view.onResultDeleteArticle(true);
            }

            @Override
            public void onError(int httpCode, String errorCode) {
                view.onResultDeleteArticle(false);
                GlobalUtils.shortToast(errorCode);
            }
        },view.getViewRealContext(),false));
    }

    @Override
    public void loadUserHomeInfo(String memberId, int source) {
        mUgcManager.userHomeInfo(memberId, source, new ProgressSubscriber<UGCMineDataEntity>(new SubscriberOnNextListener<UGCMineDataEntity>() {
            @Override
            public void onNext(UGCMineDataEntity data) {
                // A response without social data is dropped, and the view is not notified at all.
                if(data!=null&&data.getUserSocialData()!=null){
                    view.onResultUserHomeInfo(data.getUserSocialData(),data);
                }
            }

            @Override
            public void onError(int httpCode, String errorCode) {
                GlobalUtils.shortToast(errorCode);
            }
        },view.getViewRealContext(),true));
    }

    @Override
    public void focusUser(final boolean hasFocus, String memberId, int source) {
        // A null or empty memberId returns at once, so the view gets no onResultFocusUser call.
        if(TextUtils.isEmpty(memberId)){
            return;
        }
        Map<String,String> param = new HashMap<>();
        param.put("memberId",memberId);
        param.put("source",String.valueOf(source));
        mUgcManager.focusUser(param, new ProgressSubscriber(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object data) {
                if(data != null){
                    // The response is typed loosely, so it is written back to JSON with fastjson
                    // and re-parsed with org.json just to read one flag.
                    String result = JSON.toJSONString(data);
                    try {
                        JSONObject dataJson = new JSONObject(result);
                        // This local hasFocus shadows the parameter, so on success the view gets
                        // the server's value. A missing hasFocused key gives false; a response of
                        // {"hasFocused":true} gives true.
                        boolean hasFocus = dataJson.optBoolean("hasFocused",false);
                        view.onResultFocusUser(hasFocus);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure is routed through onError, so the view still receives
                        // the reverted state and a toast.
                        onError(0,e.getMessage());
                    }

                }else{
                    onError(0,"result is null");
                }
            }

            @Override
            public void onError(int httpCode, String errorCode) {
                // On failure the view gets the opposite of the hasFocus the caller passed in. For
                // example, a caller passing true receives false.
                view.onResultFocusUser(!hasFocus);
                GlobalUtils.shortToast(errorCode);
            }
        },view.getViewRealContext(),false));
    }

    @Override
    public void loadArticlesWithTag(int source, String tagId, String articleId) {
        Map<String,Object> param = new HashMap<>();
        param.put("tagId",tagId);
        // videoMode is always false.
        param.put("videoMode",false);
        // articleId is added only when it is non-empty, so a null or empty value leaves the key
        // out of the request.
        if(!TextUtils.isEmpty(articleId)){
            param.put("articleId",articleId);
        }
        mUgcManager.queryArticlesWithTagId(param, new ProgressSubscriber<UserArticlesListEntity>(new SubscriberOnNextListener<UserArticlesListEntity>() {
            @Override
            public void onNext(UserArticlesListEntity data) {
                view.onResultArticlesWithTag(data);
            }

            @Override
            public void onError(int httpCode, String errorCode) {
                view.onResultArticlesWithTag(null);
                GlobalUtils.shortToast(errorCode);
            }
        },view.getViewRealContext(),false));
    }
}
