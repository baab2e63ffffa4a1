/*
 * Each invocation constructs a fresh OrderLayoutAdapter, never reusing an earlier instance.
 */
package com.prisavex.fx.fragment.ui

import com.prisavex.fx.fragment.mine.adapter.OrderLayoutAdapter

val OrderLayoutAdapterFactory = { OrderLayoutAdapter() }
