/*
 * Callback the comment screen implements; ArticleCommentProcenter passes null after a failed
 * request.
 */
package com.prisavex.fx.activity.life.ui;

import com.prisavex.fx.activity.life.model.ArticleCommentEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IArticleCommentView extends IBaseView {


    /**
     * 加载文章评论数据回调
     *
     * @param commentEntity 文章评论结果对象
     */
    void onLoadArticleCommentData(ArticleCommentEntity commentEntity);
}
