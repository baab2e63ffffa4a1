/*
 * Fetches album photos for an IPhotoView through PhotoManager, with one method per photo source.
 * Each call wraps a new listener in a ProgressSubscriber bound to the view's context and forwards
 * a non-null list to the view's matching callback. Errors reach neither a toast nor the view. The
 * constructor calls initParams to create the manager, so it exists before either load can run.
 */
package com.prisavex.fx.activity.brand.album.presenter;

import android.content.Context;

import com.prisavex.fx.activity.brand.album.manager.PhotoManager;
import com.prisavex.fx.activity.brand.album.model.PhotoDataEntity;
import com.prisavex.fx.activity.brand.album.ui.IPhotoView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

public class PhotoProcenter implements IPhotoProcenter {

    private Context mContext;
    private IPhotoView photoView;

    private PhotoManager photoManager;

    private SubscriberOnNextListener loadActiveDataCallback;
    private SubscriberOnNextListener loadHomeDataCallback;

    /**
     * The parameter is the view this presenter reports to; its getViewRealContext supplies the
     * context for every request.
     */
    public PhotoProcenter(IPhotoView miraView) {

        this.photoView = miraView;
        mContext = miraView.getViewRealContext();

        initParams();

    }

    private void initParams() {

        photoManager = new PhotoManager();

    }

    @Override
    public void doLoadFunxiuPhotoData(Map<String, Object> params) {
        photoManager.getFunxiuPhotoData(params, new ProgressSubscriber<List<PhotoDataEntity>>(new SubscriberOnNextListener<List<PhotoDataEntity>>() {
            @Override
            public void onNext(List<PhotoDataEntity> result) {

                // A missing view or a null list skips the callback, so onLoadFunxiuPhotoData only
                // receives a non-null list, which may be empty.
                if (null != photoView&&null!=result) {

                    photoView.onLoadFunxiuPhotoData(result);

                }

            }

            @Override
            public void onError(int state, String msg) {

            }
        }, mContext, true));
    }

    @Override
    public void doLoadMiniPhotoData(Map<String, Object> params) {
        photoManager.getMiniPhotoData(params, new ProgressSubscriber<List<PhotoDataEntity>>(new SubscriberOnNextListener< List<PhotoDataEntity>>() {
            @Override
            public void onNext(List<PhotoDataEntity> result) {

                if (null != photoView&&null!=result) {

                    photoView.onLoadMiniPhotoData(result);

                }

            }

            @Override
            public void onError(int state, String msg) {

            }
        }, mContext, true));
    }

}
