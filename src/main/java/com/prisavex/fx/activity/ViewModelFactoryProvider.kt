package com.prisavex.fx.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the default factory for MainActivity's viewModels delegate
class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Looked up when the delegate asks, not when this provider is built.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
