package com.prisavex.fx.activity.albion.details.ui;

import com.prisavex.fx.activity.albion.details.model.CommentDetailEntity;
import com.prisavex.fx.base.view.IBaseView;

/**
 * View callback that receives the detail data of a single comment.
 */
public interface ICommentDetailView extends IBaseView {
    void onLoadCommentDetailData(CommentDetailEntity data);
}
