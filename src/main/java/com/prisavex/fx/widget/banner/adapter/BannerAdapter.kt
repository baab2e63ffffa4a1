package com.prisavex.fx.widget.banner.adapter

/**
 * The banner adapter of this package is the served banner library's one (com.youth.banner).
 */
typealias BannerAdapter<T, VH> = com.youth.banner.adapter.BannerAdapter<T, VH>
