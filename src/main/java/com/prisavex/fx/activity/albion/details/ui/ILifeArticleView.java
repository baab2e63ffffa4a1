/*
 * Callback through which a view receives loaded life article data as a LifeArticleEntity.
 */
package com.prisavex.fx.activity.albion.details.ui;

import com.prisavex.fx.activity.life.model.LifeArticleEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface ILifeArticleView extends IBaseView {
    void onLoadLifeArticleData(LifeArticleEntity result);
}
