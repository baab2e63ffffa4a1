/*
 * Declares the view callback that receives the user's comment list entity once it has been loaded.
 */
package com.prisavex.fx.activity.mine.comment.ui;

import com.prisavex.fx.activity.mine.comment.model.MyCommentEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IMyCommnetListView extends IBaseView {
    void onLoadMyCommentData(MyCommentEntity myComment);
}
