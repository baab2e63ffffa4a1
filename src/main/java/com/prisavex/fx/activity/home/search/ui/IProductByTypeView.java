/*
 * Callback a view implements to receive one SearchResultEntity for a product-by-type request.
 */
package com.prisavex.fx.activity.home.search.ui;

import com.prisavex.fx.activity.home.search.model.SearchResultEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IProductByTypeView extends IBaseView {
    void onLoadProductByTypeData(SearchResultEntity searchResultEntities);

}
