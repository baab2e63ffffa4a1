/*
 * Callback through which a view receives loaded article comment data as an ArticleCommentEntity.
 */
package com.prisavex.fx.activity.albion.details.ui;

import com.prisavex.fx.activity.albion.details.model.ArticleCommentEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IArticleCommentView extends IBaseView {
    void onLoadArticleCommentData(ArticleCommentEntity data);
}
