package com.prisavex.fx.activity.albion.details.ui;

import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.albion.details.model.ArticleProductEntity;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.base.view.IBaseView;

/**
 * Contract for the article detail screen. Each method delivers the result of one request to the
 * view.
 */
public interface IArticleDetailView extends IBaseView {
    void onLoadArticleDetailData(ArticleEntity articleEntity);
    void onLoadRelateProductData(ArticleProductEntity entity);
    void onCollectArticleResult(CollectEntity result);
    void onResultFocusUser(boolean result);
    void onResultDeleteArticle(boolean result);
    /**
     * The share result arrives as a CollectEntity, the same type the collect callback uses.
     */
    void onShareArticleResult(CollectEntity result);
}
