package com.prisavex.fx.activity.mine.balance.dialog

/**
 * File-private, so sibling files can declare the same name without clashing.
 */
private const val ARG_PARAM1 = "param1"
