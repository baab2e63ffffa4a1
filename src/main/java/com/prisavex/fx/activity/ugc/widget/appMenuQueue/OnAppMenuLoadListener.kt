/*
 * Callback for AppMenuQueue results: the tab list when loading succeeds, or null when it fails.
 */
package com.prisavex.fx.activity.ugc.widget.appMenuQueue

import com.prisavex.fx.fragment.home.model.HomeTabEntity

interface OnAppMenuLoadListener {
    fun onLoadReady(tabEntities: ArrayList<HomeTabEntity>?)
}
