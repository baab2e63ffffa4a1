/*
 * Builds favorite API proxies through the FxRequestUtil singleton and hands each resulting
 * Observable, with the caller's observer, to the inherited toSubscribe.
 */
package com.prisavex.fx.activity.mine.favorite.manage;

import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.https.HttpUrl;

import io.reactivex.Observer;

import java.util.Map;

public class FavoriteManager extends BaseManager {

    public void queryFavoriteList(String params, Observer observer) {
        // The list query is built against HttpUrl.ADMIN_BASE_URL, while the article query uses the
        // builder's default base URL.
        toSubscribe(FxRequestUtil.getInstance().build(FavoriteBaseApi.class, HttpUrl.ADMIN_BASE_URL).queryFavoriteList(params), observer);
    }

    public void getArticleFavoriteData(Map<String,Object> map, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(FavoriteBaseApi.class).getArticleFavoriteData(map), observer);
    }
}
