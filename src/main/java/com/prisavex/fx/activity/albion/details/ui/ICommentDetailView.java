/*
 * Callback through which a view receives a loaded CommentDetailEntity; this one extends
 * UploadCallbackBase rather than IBaseView.
 */
package com.prisavex.fx.activity.albion.details.ui;

import com.prisavex.fx.activity.albion.details.model.CommentDetailEntity;
import unnamed.UploadCallbackBase;

public interface ICommentDetailView extends UploadCallbackBase {
    void onLoadCommentDetailData(CommentDetailEntity data);
}
