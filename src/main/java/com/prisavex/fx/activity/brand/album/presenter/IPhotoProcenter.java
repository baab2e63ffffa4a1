/*
 * Loads album photos from either of two sources, each from a query parameter map.
 */
package com.prisavex.fx.activity.brand.album.presenter;

import java.util.Map;

public interface IPhotoProcenter {

    public void doLoadFunxiuPhotoData(Map<String, Object> params);

    public void doLoadMiniPhotoData(Map<String, Object> params);


}
