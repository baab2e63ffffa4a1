/*
 * Callback contract through which a presenter delivers a list of search key entities to its view.
 */
package com.prisavex.fx.activity.quality.ui;

import com.prisavex.fx.activity.quality.model.QSearchKeyEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IQSearchView extends IBaseView {

    void onLoadSearchKeyData(List<QSearchKeyEntity> mList);
}
