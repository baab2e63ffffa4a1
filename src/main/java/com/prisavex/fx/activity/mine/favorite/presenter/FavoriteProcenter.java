/*
 * Passes a favorite-list request string to FavoriteManager and delivers the resulting entity to an
 * IFavoriteView. The view's context is read once in the constructor and handed to the
 * ProgressSubscriber with the flag false, where the coupon presenter passes true. On failure the
 * server message is toasted and the view's onError is called, so the view never receives a null
 * entity.
 */
package com.prisavex.fx.activity.mine.favorite.presenter;

import android.content.Context;

import com.prisavex.fx.activity.mine.favorite.manage.FavoriteManager;
import com.prisavex.fx.activity.mine.favorite.model.FavoriteEntity;
import com.prisavex.fx.activity.mine.favorite.ui.IFavoriteView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

public class FavoriteProcenter implements IFavoriteProcenter {

    private IFavoriteView favoriteView;
    private FavoriteManager favoriteManager;
    private Context mContext;

    public FavoriteProcenter(IFavoriteView favoriteView) {
        this.favoriteView = favoriteView;
        mContext = favoriteView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        favoriteManager = new FavoriteManager();
    }

    @Override
    public void doLoadFavoriteList(String params) {
        // params is forwarded untouched and becomes the path segment of the collect list request.
        favoriteManager.queryFavoriteList(params, new ProgressSubscriber<FavoriteEntity>(new SubscriberOnNextListener<FavoriteEntity>() {
            @Override
            public void onNext(FavoriteEntity favoriteData) {
                if (favoriteView != null) {
                    favoriteView.onLoadFavoriteListResult(favoriteData);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The toast is shown before, and apart from, the view check, so the message
                // appears even when no view is attached.
                GlobalUtils.shortToast(msg);
                if (favoriteView != null) {
                    favoriteView.onError();
                }
            }
        }, mContext, false));
    }
}
