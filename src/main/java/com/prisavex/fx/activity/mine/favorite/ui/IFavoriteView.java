/*
 * Declares the favorite view callbacks: the loaded entity on success, or a bare onError after a
 * failure.
 */
package com.prisavex.fx.activity.mine.favorite.ui;

import com.prisavex.fx.activity.mine.favorite.model.FavoriteEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IFavoriteView extends IBaseView {
    void onLoadFavoriteListResult(FavoriteEntity favoriteData);
    void onError();
}
