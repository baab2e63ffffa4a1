/*
 * Answers whether this app, a system app or the home screen is in the foreground, and whether the
 * screen is locked, using system services from the given Context. isSystemAppForeground picks its
 * source by API level: on 21 and above it calls getForegroundProcessName, and below that it reads
 * the top task. It then compares the result with this app and with the installed system packages.
 * isHomeForeground checks the top task against the list from getHomePackageNames. Checks that
 * catch exceptions fall back to false.
 */
package unnamed

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import java.lang.reflect.Field
import java.util.Collections

/**
 * App 进程状态查询类
 */
object ProcessInspector {
    /**
     * 查询本应用或系统应用是否在前台
     *
     * @param context 上下文
     * @return true 处于前台，false 处于非前台
     */
    fun isSystemAppForeground(context: Context): Boolean {
        // Any exception in the lookups below, such as an empty task list or a failed cast, is
        // swallowed and gives false.
        try {
            val packageManager = context.packageManager
            val sdkVersion = Build.VERSION.SDK_INT
            val appInfos: MutableList<ApplicationInfo> = packageManager
                .getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)
            Collections.sort(appInfos, ApplicationInfo.DisplayNameComparator(packageManager))
            val launchers = java.util.ArrayList<String>()
            for (info in appInfos) {
                // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so despite its name, launchers holds
                // system app packages; sorting above does not change which ones are collected.
                if (info.flags and 1 != 0) {
                    launchers.add(info.packageName)
                }
            }
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var androidApiVersion = 0
            try {
                androidApiVersion = Build.VERSION.SDK_INT
            } catch (nfe: NumberFormatException) {
            }
            var processName: String? = null
            // From API 21 the running process list is used; below it, getRunningTasks(1) gives
            // only the newest task.
            if (androidApiVersion >= 21) {
                processName = getForegroundProcessName(context)
            } else {
                processName = activityManager.getRunningTasks(1)[0].topActivity!!.packageName
            }
            if (processName == null) {
                return false
            }

            // A name such as this package plus ":remote" is a secondary process of this app and
            // also counts as foreground.
            return if (processName == context.packageName
                || processName.startsWith(context.packageName + ":")
            ) {
                true
            } else {
                // Otherwise the name must equal a system package exactly, so a system app's
                // ":"-suffixed process does not match.
                for (launcher in launchers) {
                    if (launcher == processName) {
                        return true
                    }
                }
                false
            }
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * 查询当前运行于前台的进程名
     *
     * @param context 上下文
     * @return 运行于前台的进程名，有可能会为空
     */
    fun getForegroundProcessName(context: Context): String? {
        // If reflection fails, the field stays null and the !! below throws and is caught, so no
        // process is ever selected.
        var processStateField: Field? = null
        try {
            processStateField = ActivityManager.RunningAppProcessInfo::class.java
                .getDeclaredField("processState")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runAppList = activityManager.runningAppProcesses
        var thisProcess: ActivityManager.RunningAppProcessInfo? = null
        var i = 0
        val count = runAppList.size
        // The first process that has foreground importance and a processState of 2 is chosen; null
        // is returned if none qualifies.
        while (i <= count - 1) {
            val runningAppProcessInfo = runAppList[i] as ActivityManager.RunningAppProcessInfo
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                var state: Int? = null
                try {
                    state = processStateField!!.getInt(runningAppProcessInfo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (state != null && state == 2) {
                    thisProcess = runningAppProcessInfo
                    break
                }
            }
            i++
        }
        return if (thisProcess != null) {
            thisProcess.processName
        } else null
    }

    /**
     * 查询所有 Home 应用包名
     *
     * @param context 上下文
     * @return 所有 Home 应用包名列表
     */
    fun getHomePackageNames(context: Context): List<String> {
        val names = java.util.ArrayList<String>()
        val packageManager = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        // Each matching activity adds its package, so a package may appear twice, and the list is
        // empty when nothing resolves.
        val resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (info in resolveInfo) {
            names.add(info.activityInfo.packageName)
        }
        return names
    }

    /**
     * 查询当前 Home 应用是否处于前台状态
     *
     * @param context 上下文
     * @return true 运行于前台，false 运行于后台
     */
    fun isHomeForeground(context: Context): Boolean {
        try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the newest task is checked; an empty list or a null topActivity throws, is
            // caught, and gives false.
            val runningTaskInfo = activityManager.getRunningTasks(1)
            val homePackageNames = getHomePackageNames(context)
            val topActivity = runningTaskInfo[0].topActivity
            return homePackageNames.contains(topActivity!!.packageName)
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * 判断是否处于锁屏状态
     */
    fun isKeyguardLocked(context: Context): Boolean {
        // Any failure reaching KeyguardManager is reported as unlocked.
        try {
            // 获取锁屏管理对象
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // 判断是否是锁住的状态
            return keyguardManager.inKeyguardRestrictedInputMode()
        } catch (e: Exception) {
        }
        return false
    }
}
