/*
 * Callback contract through which the country presenter delivers the country/region list to the
 * screen.
 */
package com.prisavex.fx.activity.login.ui;

import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.bean.CountryBean;

import java.util.List;

/**
 * onLoadCountryData receives the list on success and null when the request fails, so
 * implementations must handle null.
 */
public interface ICountryView extends IBaseView {
    /**
     * 国家地区
     *
     * @param data
     */
    void onLoadCountryData(List<CountryBean> data);
}
