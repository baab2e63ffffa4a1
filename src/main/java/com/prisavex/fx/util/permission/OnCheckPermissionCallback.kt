package com.prisavex.fx.util.permission

/**
 * No refusal method, so a denied request produces no call here.
 */
interface OnCheckPermissionCallback {
    /**
     * permission request success
     */
    fun onPermissionSuccess()

}
