package com.prisavex.fx.activity.idcardocr.ui.fragment

/**
 * Bundle key for the first argument. It is file-private, so other fragments can reuse the name.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
