/*
 * Declares the requests a hotel brand screen can ask its presenter to make.
 */
package com.prisavex.fx.activity.hotelbrand.presenter;

public interface IHotelBrandPresenter {
    void getPageComponents(String... position);
    void getPageComponent(String code);
    void getPageComponent(String keyword, String position);
}
