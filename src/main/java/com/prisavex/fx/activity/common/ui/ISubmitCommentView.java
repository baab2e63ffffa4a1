package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.base.view.IBaseView;

/**
 * 描述：评论view
 */
public interface ISubmitCommentView extends IBaseView {
    /**
     * 评论的数据
     *
     * @param commentResultEntity
     */
    void onSubmitCommentResult(CommentResultEntity commentResultEntity);


    /**
     * 点赞之后
     *
     * @param likeCommentEntity
     */
    void onLikeCommentResult(LikeCommentEntity likeCommentEntity);
}
