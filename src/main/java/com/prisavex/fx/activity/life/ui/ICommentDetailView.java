/*
 * Callback for second-level comment details; CommentDetailProcenter passes the entity, or null
 * after a failure.
 */
package com.prisavex.fx.activity.life.ui;

import com.prisavex.fx.activity.life.model.CommentDetailEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface ICommentDetailView extends IBaseView {


    /**
     * 加载文章评论二级评论详情数据回调
     *
     * @param commentEntity 文章评论详情结果对象
     */
    void onLoadCommentDetailData(CommentDetailEntity commentEntity);
}
