/*
 * Callback for the life article list; LiveArticleProcenter calls it only with non-null results.
 */
package com.prisavex.fx.activity.life.ui;

import com.prisavex.fx.activity.life.model.LifeArticleEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface ILifeArticleView extends IBaseView {


    /**
     * 加载生活文章列表数据成功回调
     *
     * @param liveArticleResult 生活文章列表结果对象
     */
    void onLoadLifeArticleData(LifeArticleEntity liveArticleResult);
}
