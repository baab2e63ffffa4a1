/*
 * Declares an empty ViewModel that holds no state and defines no methods.
 */
package com.prisavex.fx.activity.message.vm

import androidx.lifecycle.ViewModel

class BrandStoryMsgViewModel: ViewModel()
