/*
 * Callback contract through which a presenter delivers quality-page data to its view, one method
 * per kind: banner, sort and product lists, a base entity, and QualityGood100Entity items.
 */
package com.prisavex.fx.activity.quality.ui;

import com.prisavex.fx.activity.quality.model.QualityBannerEntity;
import com.prisavex.fx.activity.quality.model.QualityBaseEntity;
import com.prisavex.fx.activity.quality.model.QualityGood100Entity;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;
import com.prisavex.fx.activity.quality.model.QualitySortEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IQualityView extends IBaseView {

    void onLoadBannerData(List<QualityBannerEntity> bannerData);

    void onLoadSortData(List<QualitySortEntity> mData);

    void onLoadProductData(List<QualityProductEntity> mData);


    /**
     * Unlike the other callbacks here, this one receives a single entity rather than a list.
     */
    void onLoadBaseDataResult(QualityBaseEntity baseEntity);

    void onLoadGood100Result(List<QualityGood100Entity> mData);
}
