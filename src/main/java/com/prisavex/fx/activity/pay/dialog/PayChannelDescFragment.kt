package com.prisavex.fx.activity.pay.dialog

/**
 * Argument keys. Any reader of these arguments must use the same strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
