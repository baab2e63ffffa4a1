package com.prisavex.fx.activity.albion.details.ui;

import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import unnamed.UploadCallbackBase;

/**
 * Contract for the AHX article screens (host activities, detail page, delete sheet). Each method
 * delivers the result of one request to the view; a screen overrides the results it shows.
 */
public interface IArticleDetailView extends UploadCallbackBase {
    default void onLoadArticleDetailData(ArticleEntity articleEntity) {
    }
    default void onLoadRelateProductData(ArticleProductEntity entity) {
    }
    default void onCollectArticleResult(CollectEntity result) {
    }
    default void onResultFocusUser(boolean result) {
    }
    default void onResultDeleteArticle(boolean result) {
    }
    /**
     * The share result arrives as a CollectEntity, the same type the collect callback uses.
     */
    default void onShareArticleResult(CollectEntity result) {
    }
}
