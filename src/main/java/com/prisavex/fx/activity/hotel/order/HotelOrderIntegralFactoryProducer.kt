/*
 * Yields the host activity's default ViewModel factory for a fragment; requireActivity throws if
 * the fragment is detached.
 */
package com.prisavex.fx.activity.hotel.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HotelOrderIntegralFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
