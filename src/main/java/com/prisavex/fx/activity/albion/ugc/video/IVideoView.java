/*
 * Callbacks used by VideoPresenter: column video lists from paged and id-based loads, and tag
 * video articles, where null means an error or missing data.
 */
package com.prisavex.fx.activity.albion.ugc.video;

import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;
import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IVideoView extends IBaseView {
    void onLoadVideosResult(ColumnRecommEntity result);

    void onLoadTagVideosResult(List<UserArticlesEntity> entities);
}
