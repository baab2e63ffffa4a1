/*
 * Declares loading of the favorite list from a single path string.
 */
package com.prisavex.fx.activity.mine.favorite.presenter;

public interface IFavoriteProcenter {
    void doLoadFavoriteList(String params);
}
