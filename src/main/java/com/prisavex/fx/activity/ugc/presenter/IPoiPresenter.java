/*
 * Requests for POI location lists, keyword POI search and POI type lists.
 */
package com.prisavex.fx.activity.ugc.presenter;

public interface IPoiPresenter {

    void loadLocationList(int fid, String districtCode, int type);

    void queryPoiList(String key);

    void loadPoiTypes();
}
