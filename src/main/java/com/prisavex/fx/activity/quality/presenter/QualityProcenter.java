/*
 * Loads the five data sets of the quality home screen for an IQualityView and hands each back
 * through its own view callback. The constructor takes the view's context and creates one
 * QualityManager. Each doLoad method sends the caller's map through that manager, with a new
 * ProgressSubscriber around a fresh anonymous listener. On success a payload is forwarded only
 * when both the view and the payload are non-null. Failure handling differs by data set: products
 * show a toast and send null, base data sends null without a toast, and columns and favorites only
 * show a toast.
 */
package com.prisavex.fx.activity.quality.presenter;

import android.content.Context;

import com.prisavex.fx.activity.quality.manager.QualityManager;
import com.prisavex.fx.activity.quality.model.QualityBannerEntity;
import com.prisavex.fx.activity.quality.model.QualityBaseEntity;
import com.prisavex.fx.activity.quality.model.QualityGood100Entity;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;
import com.prisavex.fx.activity.quality.model.QualitySortEntity;
import com.prisavex.fx.activity.quality.ui.IQualityView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

public class QualityProcenter implements IQualityProcenter {
    private Context mContext;
    private QualityManager qualityManager;

    private IQualityView qualityView;

    /**
     * qualityView must be non-null, because its context is read at once, even though the later
     * callbacks still check it for null.
     */
    public QualityProcenter(IQualityView qualityView) {
        this.qualityView = qualityView;
        this.mContext = qualityView.getViewRealContext();
        qualityManager = new QualityManager();
    }

    @Override
    public void doLoadBannerData(Map<String, Object> params) {
        qualityManager.getQualityBannerData(params, new ProgressSubscriber(new SubscriberOnNextListener<List<QualityBannerEntity>>() {
            @Override
            public void onNext(List<QualityBannerEntity> model) {
                // A null banner list is dropped, so the view gets no banner callback at all when
                // the reply carries no data.
                if (null != qualityView && null != model) {
                    qualityView.onLoadBannerData(model);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        }, mContext, false));
    }

    @Override
    public void doLoadProductData(Map<String, Object> params) {
        qualityManager.getQualityProductData(params, new ProgressSubscriber(new SubscriberOnNextListener<List<QualityProductEntity>>() {
            @Override
            public void onNext(List<QualityProductEntity> data) {
                // A successful reply with a null list is dropped here, so null reaches
                // onLoadProductData only from the error path.
                if (null != qualityView && null != data) {
                    qualityView.onLoadProductData(data);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                GlobalUtils.shortToast(errorMsg);
                if (null != qualityView) {
                    // Null tells the view that the product load failed, so it can tell this case
                    // apart from a successful list.
                    qualityView.onLoadProductData(null);
                }
            }
        }, mContext, false));
    }

    @Override
    public void doLoadSortData(Map<String, Object> params) {
        qualityManager.getQualitySortData(params, new ProgressSubscriber(new SubscriberOnNextListener<List<QualitySortEntity>>() {
            @Override
            public void onNext(List<QualitySortEntity> data) {
                if (null != qualityView && null != data) {
                    qualityView.onLoadSortData(data);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Only a toast is shown; the view's column callback is not called on failure, so
                // any state it set before the request stays as it was.
                GlobalUtils.shortToast(errorMsg);
            }
        }, mContext, false));
    }

    @Override
    public void doLoadGood100Data(Map<String, Object> params) {
        qualityManager.getQualityGood100Data(params, new ProgressSubscriber(new SubscriberOnNextListener<List<QualityGood100Entity>>() {
            @Override
            public void onNext(List<QualityGood100Entity> data) {
                if (null != qualityView && null != data) {
                    qualityView.onLoadGood100Result(data);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // As with the columns, a failed favorites load is shown to the user as a toast but
                // is never passed to the view.
                GlobalUtils.shortToast(errorMsg);
            }
        }, mContext, false));
    }

    @Override
    public void doLoadBaseData(Map<String, Object> params) {
        qualityManager.getQualityBaseData(params, new ProgressSubscriber(new SubscriberOnNextListener<QualityBaseEntity>() {
            @Override
            public void onNext(QualityBaseEntity qualityBaseEntity) {
                if (null != qualityView && null != qualityBaseEntity) {
                    qualityView.onLoadBaseDataResult(qualityBaseEntity);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // The user sees nothing when base data fails; only the view learns of it, through
                // the null argument.
                if (null != qualityView) {
                    qualityView.onLoadBaseDataResult(null);
                }
            }
        }, mContext, false));
    }
}
