/*
 * Callbacks a search screen implements to receive a list of feed entries and the result of
 * collecting an article.
 */
package com.prisavex.fx.activity.ugc.search;

import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.List;

public interface ISearchUGCView extends IBaseView {
    void onSearchUGCResult(List<HomeFeedsEntity> list);

    void onCollectArticleResult(CollectEntity resultStatus);
}
