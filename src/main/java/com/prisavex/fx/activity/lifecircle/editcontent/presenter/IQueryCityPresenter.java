/*
 * Declares the single call that starts an address query from a parameter map.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.presenter;

import java.util.Map;

/**
 *
 * 描   述：查询地址
 */
public interface IQueryCityPresenter {

    public void doQueryCityData(Map<String, Object> params);

}
