/*
 * Declares the view callback that receives a loaded comment detail entity, on top of the shared
 * base view.
 */
package com.prisavex.fx.activity.mine.comment.ui;

import com.prisavex.fx.activity.mine.comment.model.CommentInfoEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface ICommentInfoView extends IBaseView {
    void onLoadCommentDetailData(CommentInfoEntity info);
}
