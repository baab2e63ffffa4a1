/*
 * Empty ViewModel for the hotel detail screen that holds no state.
 */
package com.prisavex.fx.activity.hotel.detail.ui;

import androidx.lifecycle.ViewModel;

public class HotelDetailViewModel extends ViewModel {

}
