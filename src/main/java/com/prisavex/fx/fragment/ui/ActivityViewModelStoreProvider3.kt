/*
 * Hands out the host activity's ViewModelStore, so view models kept there live as long as the
 * activity.
 */
package com.prisavex.fx.fragment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider3(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
