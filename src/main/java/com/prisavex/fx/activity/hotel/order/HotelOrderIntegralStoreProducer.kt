package com.prisavex.fx.activity.hotel.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HotelOrderIntegralStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * Returns the activity-scoped store, the same one HotelOrderNoteStoreProducer gives. Throws if
     * the fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
