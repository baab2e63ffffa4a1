/*
 * Callback contract through which a presenter delivers one search result entity to its view.
 */
package com.prisavex.fx.activity.quality.ui;

import com.prisavex.fx.activity.quality.model.QSearchResultEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IQSearchProductView extends IBaseView {

    void onLoadSearchResultData(QSearchResultEntity searchResultEntity);
}
