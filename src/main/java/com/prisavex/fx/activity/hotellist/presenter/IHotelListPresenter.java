/*
 * Declares the one request a hotel list screen makes: brand data by code.
 */
package com.prisavex.fx.activity.hotellist.presenter;

public interface IHotelListPresenter {
    void getPageBrand(String code);
}
