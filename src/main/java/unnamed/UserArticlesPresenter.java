/*
 * Presenter that turns view requests into UgcManager calls and reports the outcome back to the
 * view. Each request wraps a SubscriberOnNextListener in a ProgressSubscriber bound to the view's
 * host context. On success the view receives the data. On error the view receives null, false or
 * the opposite focus state, and the message is shown as a toast.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisavex.fx.activity.albion.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.albion.ugc.manager.UgcManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserArticlesPresenter {

	public UserArticlesView view;
	public final UgcManager api;

	public UserArticlesPresenter(UserArticlesView view) {
		this.view = view;
		api = new UgcManager();
	}
	
	/**
	 * Sends memberId to api.deleteArticle and reports only success or failure to onRequestResult;
	 * the response object itself is ignored.
	 */
	public void follow(String memberId) {
		api.deleteArticle(memberId,  new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
			@Override
			public void onNext(Object UserSocialData) {
				view.onRequestResult(true);
			}

			@Override
			public void onError(int code, String msg) {
				view.onRequestResult(false);
				ToastUtils.show(msg);
			}
		},view.getHostContext(),false));
	}
	
	/**
	 * An empty or null memberId returns at once, with no request and no view callback.
	 */
	public void getFocusStatus(final boolean hasFocus, String memberId, int source) {
		if (TextUtils.isEmpty(memberId)) {
			return;
		}
		Map<String,String> params = new HashMap<String, String>();
		params.put("memberId", memberId);
		params.put("source", String.valueOf(source));
		api.focusUser(params, new ProgressSubscriber<Object>(new SubscriberOnNextListener() {
			@Override
			public void onNext(Object object) {
				// The response is re-serialized with fastjson and parsed as org.json to read
				// hasFocused, which defaults to false when absent. A parse error or a null
				// response is routed into onError.
				if (object != null) {
					String json = JSON.toJSONString(object);
					JSONObject jsonObject = null;
					try {
						jsonObject = new JSONObject(json);
						view.onFocusResult(jsonObject.optBoolean("hasFocused", false));
					} catch (JSONException e) {
						e.printStackTrace();
						onError(0, e.getMessage());
					}
				} else {
					onError(0, "result is null");
				}
			}

			@Override
			public void onError(int code, String msg) {
				// Reports the inverse of the hasFocus argument; for example, a call made with true
				// reports false on any error.
				view.onFocusResult(!hasFocus);
				ToastUtils.show(msg);
			}
		},view.getHostContext(),false));
	}

	public void loadTagArticles(int pageNumber, String tagId, String excludePostId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageNumber", pageNumber);
		params.put("tagId", tagId);
		params.put("videoMode", Boolean.FALSE);
		
		// articleId is added only when an id to exclude is given, while videoMode is always sent
		// as false.
		if (!TextUtils.isEmpty(excludePostId)) {
			params.put("articleId", excludePostId);
		}
		api.queryArticlesWithTagId(params, new ProgressSubscriber<UserArticlesListEntity>(new SubscriberOnNextListener<UserArticlesListEntity>() {
			@Override
			public void onNext(UserArticlesListEntity mDataList) {
				view.onArticlesRefreshed(mDataList);
			}

			@Override
			public void onError(int code, String msg) {
				// null signals failure to onArticlesRefreshed, so the view must handle a null
				// list.
				view.onArticlesRefreshed(null);
				ToastUtils.show(msg);
			}
		},view.getHostContext(),false));
		
	}
	
	public void loadUserArticles(int pageNumber, String userId, int source) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageNumber", pageNumber);
		// The page size is fixed at 20 here and in loadArticles, while loadTagArticles sends none.
		params.put("pageSize", 20);
		params.put("source", source);
		params.put("memberId", userId);
		api.userArticles(params, new ProgressSubscriber<UserArticlesListEntity>(new SubscriberOnNextListener<UserArticlesListEntity>() {
			@Override
			public void onNext(UserArticlesListEntity mDataList) {
				view.onArticlesLoaded(mDataList);
			}
			
			@Override
			public void onError(int code, String msg) {
				view.onArticlesLoaded(null);
				ToastUtils.show(msg);
			}
		},view.getHostContext(),false));
	}

	public void loadArticles(int pageNumber) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageNumber", pageNumber);
		params.put("pageSize", 20);
		// Draft-box results go to onArticlesLoadedMore, including the null sent on error.
		api.userDraftBox(params, new ProgressSubscriber<UserArticlesListEntity>(new SubscriberOnNextListener<UserArticlesListEntity>() {
			@Override
			public void onNext(UserArticlesListEntity mDataList) {
				view.onArticlesLoadedMore(mDataList);
			}

			@Override
			public void onError(int code, String msg) {
				view.onArticlesLoadedMore(null);
				ToastUtils.show(msg);
			}
		},view.getHostContext(),false));
	}

	public void loadUserSocialData(String userId, int source) {
		api.userHomeInfo(userId, source, new ProgressSubscriber<UGCMineDataEntity>(new SubscriberOnNextListener<UGCMineDataEntity>() {
			@Override
			public void onNext(UGCMineDataEntity mUGCMineDataEntity) {
				// A missing entity or missing social data is dropped without any view callback.
				if  (mUGCMineDataEntity == null || mUGCMineDataEntity.getUserSocialData() == null) {
					return;
				}
				view.onUserSocialDataLoaded(mUGCMineDataEntity.getUserSocialData(), mUGCMineDataEntity);
			}

			@Override
			public void onError(int code, String msg) {
				// On error only a toast appears; the view is not notified.
				ToastUtils.show(msg);
			}
		},view.getHostContext(),true));
	}

}
