package com.prisavex.fx.activity.idcardocr.ui.dailog

/**
 * Bundle key for the first argument. It is private to this file, so the same name elsewhere does
 * not clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
