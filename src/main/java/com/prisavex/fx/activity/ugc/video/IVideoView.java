/*
 * Callbacks driven by VideoPresenter: the column video result for paged or by-id loads, and a tag
 * video list that is null on failure.
 */
package com.prisavex.fx.activity.ugc.video;

import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IVideoView extends IBaseView {
    void onLoadVideosResult(ColumnRecommEntity result);

    void onLoadTagVideosResult(List<UserArticlesEntity> entity);
}
