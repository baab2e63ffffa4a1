/*
 * Invoking it yields the host activity's default ViewModel factory, and requireActivity throws
 * while the fragment is detached.
 */
package com.prisavex.fx.fragment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider4(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
