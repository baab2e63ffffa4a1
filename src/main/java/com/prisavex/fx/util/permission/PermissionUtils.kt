/*
 * Wraps runtime permission checks: a direct granted-state query, plus AndPermission requests that
 * report back through callbacks. The storage requests ask for external read and write together.
 * When the user has permanently denied them, a dialog offers to open the app's permission
 * settings. Results arrive asynchronously through the callback, never as return values, and any
 * exception thrown while starting a request is only printed.
 */
package com.prisavex.fx.util.permission

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.prisavex.fx.app.App
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import kotlin.jvm.JvmStatic

object PermissionUtils {

    /**
     * Seven days in milliseconds, 604,800,000, which still fits in an Int.
     */
    const val CHECK_PERMISSION_TIME = 7 * 24 * 60 * 60 * 1000 //7天

    @JvmStatic
    fun hasPermission(permission: String): Boolean {
        // Uses the application instance as context, so it works without an Activity and only
        // reports state, never prompting the user.
        return ActivityCompat.checkSelfPermission(App.instance, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 检查存储权限
     */
    fun checkStorePermission(
        mAc: Activity,
        callback: OnCheckPermissionCallback
    ) {
        // This overload reports success only; on denial the caller hears nothing, and the settings
        // dialog appears only for a permanent denial.
        try {
            AndPermission.with(mAc).runtime()
                .permission(
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE
                )
                .onDenied { permissions: List<String> ->
                    if (AndPermission.hasAlwaysDeniedPermission(mAc, permissions)) {
                        // The positive button opens the settings page with request code 1;
                        // whatever the user does there is not reported to the callback.
                        val alertDialog = AlertDialog.Builder(mAc)
                            .setTitle("权限设置")
                            .setMessage("请开启读写手机存储权限，拒绝后无法使用存储功能！")
                            .setPositiveButton("去设置") { dialog: DialogInterface?, which: Int ->
                                AndPermission.with(mAc).runtime().setting()
                                    .start(1)
                            }
                            .setNegativeButton(
                                "任性拒绝"
                            ) { dialog: DialogInterface?, which: Int -> }
                            .create()
                        alertDialog.show()
                    }
                }
                .onGranted { permissions: List<String?>? -> callback.onPermissionSuccess() }
                .start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查存储权限
     */
    fun checkStorePermission(
        mAc: Activity,
        callback: OnPermissionCallback
    ) {
        // Same request, but denial is surfaced: onRefuse fires at once for an ordinary denial, or
        // when the user dismisses the dialog after a permanent one, while choosing settings
        // reports nothing.
        try {
            AndPermission.with(mAc).runtime()
                .permission(
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE
                )
                .onDenied { permissions: List<String> ->
                    if (AndPermission.hasAlwaysDeniedPermission(mAc, permissions)) {
                        val alertDialog = AlertDialog.Builder(mAc)
                            .setTitle("权限设置")
                            .setMessage("请开启读写手机存储权限，拒绝后无法使用存储功能！")
                            .setPositiveButton("去设置") { dialog: DialogInterface?, which: Int ->
                                AndPermission.with(mAc).runtime().setting()
                                    .start(1)
                            }
                            .setNegativeButton(
                                "任性拒绝"
                            ) { dialog: DialogInterface?, which: Int -> callback.onRefuse() }
                            .create()
                        alertDialog.show()
                    } else {
                        callback.onRefuse()
                    }
                }
                .onGranted { permissions: List<String?>? -> callback.onSuccess() }
                .start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查权限
     */
    fun checkPermissions(
        mAc: Activity,
        permissions: Array<String>,
        callback: OnPermissionCallback
    ) {
        try {
            // Spreading a one-element array passes the whole permissions array to permission as a
            // single argument.
            AndPermission.with(mAc).runtime()
                .permission(*arrayOf(permissions))
                .onDenied { deniedPermission: List<String> ->
                    AndPermission.hasAlwaysDeniedPermission(mAc, deniedPermission)
                    // onRefuse fires on every denial, permanent or not, and no settings dialog is
                    // shown here.
                    callback.onRefuse()
                }
                .onGranted { permissions: List<String?>? -> callback.onSuccess() }
                .start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
