/*
 * Requests read and write external storage permission for an activity through PermissionRequest.
 * Its subscription hands a granted flag to a companion-object result handler. On grant, the
 * handler calls the caller's callback. On denial, it shows an AlertDialog instead and the callback
 * is not called. The two request paths differ only in callback type: OnCheckPermissionCallback
 * receives onPermissionSuccess and OnPermissionCallback receives onSuccess. hasPermission checks
 * one permission against App.instance without prompting.
 */
package unnamed

import com.prisavex.fx.util.permission.OnCheckPermissionCallback
import com.prisavex.fx.util.permission.OnPermissionCallback
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.prisavex.fx.app.App
import com.prisavex.fx.util.rxpermission.PermissionRequest

class PermissionHelper {

    companion object {
        /**
         * Shared instance; the class keeps no fields, so every instance behaves the same.
         */
        val instance = PermissionHelper()

        /**
         * 请求获取读写权限的回调
         */
        fun onStoragePermissionResult(mAc: Activity, callback: OnCheckPermissionCallback, granted: Boolean) {
            // When granted is false the dialog is the only outcome: its positive button calls
            // Utils.AppExitHandler.exitApp() and its negative button does nothing beyond the
            // dialog closing.
            if (!granted) {
                AlertDialog.Builder(mAc)
                        .setTitle("")
                        .setMessage("请开启读写手机存储权限，拒绝后无法使用存储功能！")
                        .setPositiveButton("") { dialogInterface: DialogInterface, i: Int ->
                            onDialogPositiveClick(dialogInterface, i)
                        }
                        .setNegativeButton("") { dialogInterface: DialogInterface, i: Int ->
                            onDialogNegativeClick(dialogInterface, i)
                        }.create().show()
            } else {
                // 权限已授予
                callback.onPermissionSuccess()
            }
        }

        private fun onDialogNegativeClick(dialogInterface: DialogInterface, i: Int) {
        }

        private fun onDialogPositiveClick(dialogInterface: DialogInterface, i: Int) {
            Utils.AppExitHandler.exitApp()
        }

        /**
         * Same flow as onStoragePermissionResult, but a grant is reported through
         * OnPermissionCallback.onSuccess.
         */
        fun onStoragePermissionSuccessResult(mAc: Activity, callback: OnPermissionCallback, granted: Boolean) {
            if (!granted) {
                AlertDialog.Builder(mAc)
                        .setTitle("")
                        .setMessage("请开启读写手机存储权限，拒绝后无法使用存储功能！")
                        .setPositiveButton("") { dialogInterface: DialogInterface, i: Int ->
                            onCallbackDialogPositiveClick(dialogInterface, i)
                        }
                        .setNegativeButton("") { dialogInterface: DialogInterface, i: Int ->
                            onCallbackDialogNegativeClick(dialogInterface, i)
                        }.create().show()
            } else {
                // 权限已授予的回调
                callback.onSuccess()
            }
        }

        private fun onCallbackDialogNegativeClick(dialogInterface: DialogInterface, i: Int) {

        }

        private fun onCallbackDialogPositiveClick(dialogInterface: DialogInterface, i: Int) {
            Utils.AppExitHandler.exitApp()
        }

        @JvmStatic
        fun hasPermission(permission: String): Boolean {
            // True only when the check equals PERMISSION_GRANTED; using the application instance
            // means no activity is needed.
            return ContextCompat.checkSelfPermission(App.instance, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 获取手机读写手机磁盘权限
     */
    fun requestStoragePermission(mAc: Activity, callback: OnCheckPermissionCallback) {
        try {
            // The cast requires a FragmentActivity. Any other Activity throws ClassCastException
            // here, which the catch prints, and then neither the callback nor the dialog runs.
            PermissionRequest(mAc as FragmentActivity)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { granted: Boolean ->
                        onStoragePermissionResult(mAc, callback, granted)
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取手机读写手机磁盘权限，授予后回调
     */
    fun requestStoragePermissionWithCallback(mAc: Activity, callback: OnPermissionCallback) {
        try {
            // Both permissions are requested in one call and the subscriber receives a Boolean. A
            // caller that is not a FragmentActivity ends in the catch with no callback or dialog.
            PermissionRequest(mAc as FragmentActivity)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { granted: Boolean ->
                        onStoragePermissionSuccessResult(mAc, callback, granted)
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
