/*
 * Gives a fragment its host activity's ViewModelStore, so its view models outlive the fragment;
 * throws when detached.
 */
package com.prisavex.fx.activity.hotel.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HotelOrderNoteStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
