package com.prisavex.fx.activity.albion.ugc.presenter;

/**
 * poi 相关Presenter
 */
public interface IPoiPresenter {
    /**
     * 获取位置相关数据
     *
     * @param domestic 是否国内
     * @param locationId 位置ID
     */
    public void loadLocationList(int domestic, String locationId, int type);

    /**
     * 根据POI关键字查询POI对象
     *
     * @param keyword POI名称
     */
    public void queryPoiList(String keyword);


    /**
     * 获取POI分类
     */
    public void loadPoiTypes();
}
