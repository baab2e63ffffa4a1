package com.prisavex.fx.activity.life.ui;

import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.base.view.IBaseView;

/**
 * View for the article detail page. On failure, the detail callback gets null, the focus callback
 * gets the reverted state, and the delete callback gets false.
 */
public interface IArticleDetailView extends IBaseView {


    /**
     * 加载文章详细数据回调
     *
     * @param detailEntity 文章详细结果对象
     */
    void onLoadArticleDetailData(ArticleEntity detailEntity);

    /**
     * 加载文章关联商品数据回调
     *
     * @param relatedProductEntity 文章关联商品结果对象
     */
    void onLoadRelateProductData(ArticleProductEntity relatedProductEntity);

    /**
     * 文章收藏结果回调
     *
     * @param collectEntity 文章收藏结果对象
     */
    void onCollectArticleResult(CollectEntity collectEntity);

    /**
     * 分享文章结果回调
     *
     * @param shareEntity 文章分享结果对象
     */
    void onShareArticleResult(CollectEntity shareEntity);

    /**
     * 关注（取消关注）用户结果回调
     *
     * @param isFocused 是否已关注
     */
    void onResultFocusUser(boolean isFocused);

    /**
     * 删除文章结果回调
     *
     * @param success 是否删除成功
     */
    void onResultDeleteArticle(boolean success);
}
