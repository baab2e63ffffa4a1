package com.prisavex.fx.activity.lifecircle.editcontent.ui.location

import androidx.lifecycle.ViewModel

/**
 * 生活圈定位页面 viewModel
 */
class LocationViewModel : ViewModel()
