/*
 * Reports the outcome of a permission request: granted or refused.
 */
package com.prisavex.fx.util.permission

interface OnPermissionCallback {
    /**
     * 权限已经存在，所有的权限请求成功
     */
    fun onSuccess()

    /**
     * 拒绝权限
     */
    fun onRefuse()

}
