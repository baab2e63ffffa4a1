package com.prisavex.fx.activity.hotel.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HotelOrderStoreProducer2(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * Returns the activity-scoped store, the same one Producer1 gives. Throws if the fragment is
     * detached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
