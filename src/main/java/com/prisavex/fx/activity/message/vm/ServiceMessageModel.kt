package com.prisavex.fx.activity.message.vm

import androidx.lifecycle.ViewModel

/**
 * Carries no state of its own; only the ViewModel base behaviour applies.
 */
class ServiceMessageModel : ViewModel() {
}
