/*
 * Callback contract for an article detail view. It receives the article, a list of feed entities,
 * related products, page components with a tab name, the follow state of a user, and collect
 * results.
 */
package com.prisavex.fx.activity.ugc.detail;

import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.List;

public interface IUGCDetailView extends IBaseView {

    void onLoadArticleDetailData(ArticleEntity articleEntity);

    void onLoadSearchResultData(List<HomeFeedsEntity> dataList);


    void onLoadRelateProductData(ArticleProductEntity articleProductEntity);

    void onPageComponent(PageComponentMapBean bean, String tabName);

    void onResultFocusUser(boolean hasFocused);

    /**
     * The position tells the view which list item the collect result applies to.
     */
    void onCollectArticleResult(CollectEntity collectEntity, int position);
}
