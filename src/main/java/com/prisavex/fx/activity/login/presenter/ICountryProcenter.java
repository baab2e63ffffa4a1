/*
 * Contract for loading the country/region list.
 */
package com.prisavex.fx.activity.login.presenter;

import java.util.Map;

/**
 * The shown implementation delivers the list, or null, to ICountryView.
 */
public interface ICountryProcenter {
    /**
     * 国家地区数据
     *
     * @param map
     */
    void doLoadCountryData(Map<String, Object> map);
}
