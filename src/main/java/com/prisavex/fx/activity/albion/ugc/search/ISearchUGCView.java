/*
 * Callbacks for a UGC search screen: a list of feed entries as the search result, and the result
 * of collecting an article.
 */
package com.prisavex.fx.activity.albion.ugc.search;

import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.List;

public interface ISearchUGCView extends IBaseView {
    void onSearchUGCResult(List<HomeFeedsEntity> result);

    void onCollectArticleResult(CollectEntity entity);
}
