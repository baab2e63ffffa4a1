/*
 * Each invocation constructs a fresh MineRightsAdapter, never reusing an earlier instance.
 */
package com.prisavex.fx.fragment.ui

import com.prisavex.fx.fragment.mine.adapter.MineRightsAdapter

val MineRightsAdapterFactory = { MineRightsAdapter() }
