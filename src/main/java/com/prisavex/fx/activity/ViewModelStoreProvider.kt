package com.prisavex.fx.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the store for MainActivity's viewModels delegate
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * The store survives configuration changes, so the same MainVM comes back after rotation.
     */
    override fun invoke() = activity.viewModelStore
}
