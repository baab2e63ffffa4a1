/*
 * Plain holder pairing a list of banner entries with one column info entity; the setters keep the
 * given references and the getters return those same objects, so a caller that edits the returned
 * list edits the stored one.
 */
package com.prisavex.fx.activity.articlecolumn.models;

import java.util.List;

/**
 * 专栏头部的Banner和栏目简介信息布局的model
 */
public class TopItemEntity {
    private List<ColumnBannerItemEntity> bannerList;
    private ColumnInfoEntity infoEntity;

    public void setBannerList(List<ColumnBannerItemEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public void setInfoEntity(ColumnInfoEntity infoEntity) {
        this.infoEntity = infoEntity;
    }

    public List<ColumnBannerItemEntity> getBannerList() {
        return bannerList;
    }

    public ColumnInfoEntity getInfoEntity() {
        return infoEntity;
    }
}
