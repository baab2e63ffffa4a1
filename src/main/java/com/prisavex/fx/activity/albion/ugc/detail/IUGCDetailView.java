/*
 * Result callbacks for the UGC detail screen: article detail, related products, collect and follow
 * results, page components and search feed results. Unlike IArticleDetailView, every method is
 * abstract, so an implementer must define all six.
 */
package com.prisavex.fx.activity.albion.ugc.detail;

import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.List;

public interface IUGCDetailView extends IBaseView {
    void onLoadArticleDetailData(ArticleEntity articleEntity);

    void onLoadRelateProductData(ArticleProductEntity entity);

    void onCollectArticleResult(CollectEntity result, int position);

    void onResultFocusUser(boolean result);

    void onPageComponent(PageComponentMapBean data, String flag);

    void onLoadSearchResultData(List<HomeFeedsEntity> data);
}
