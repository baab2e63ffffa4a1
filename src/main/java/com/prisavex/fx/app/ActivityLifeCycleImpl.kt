/*
 * When an activity pauses, a background thread runs three AntiHijackingUtil checks, and only if
 * all return false and the activity is not finishing does it post a warning AlertDialog to the UI
 * thread. One dialog field is shared by every activity these callbacks observe. Start, resume and
 * save-state only dismiss it. Destroy dismisses it and clears the field, so the next warning
 * builds a new dialog against the activity that is pausing at that time.
 */
package com.prisavex.fx.app

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.os.Bundle

import com.prisavex.fx.util.AntiHijackingUtil

public class ActivityLifeCycleImpl : Application.ActivityLifecycleCallbacks {
    /**
     * Holds the dialog built with the activity that paused. It stays referenced until some
     * activity's onActivityDestroyed clears it, and later warnings reshow this same instance.
     */
    var dialog: AlertDialog? = null
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // 离开页面时若前台不是本应用、桌面或投屏，则弹出风险提示
        Thread {
            // The checks run off the main thread. Any exception they throw is caught and printed
            // here, so it ends only this thread.
            try {
                val checkActivity = AntiHijackingUtil.checkActivity(activity.applicationContext)
                val isHome = AntiHijackingUtil.isHome(activity.applicationContext)
                val isReflectScreen = AntiHijackingUtil.isReflectScreen(activity.applicationContext)
                // Each check result must compare equal to false. The isFinishing test skips
                // activities that are already being closed.
                if (checkActivity == false && isHome == false && isReflectScreen == false && !activity.isFinishing) {
                    // Building and showing the dialog must happen on the UI thread, so the work is
                    // posted back through the activity.
                    activity.runOnUiThread(Runnable {
                        try {
                            if (dialog != null && dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                            // The dialog is built when none is kept; onActivityDestroyed drops
                            // it. Later warnings show the same instance again.
                            if (dialog == null) {
                                val builder = AlertDialog.Builder(activity)
                                builder.setTitle("警告")
                                builder.setMessage("检测到窗口存在风险，确认是否安全")
                                builder.setPositiveButton("关闭", null)
                                dialog = builder.show()
                            } else {
                                dialog!!.show()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    })
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    /**
     * Clearing the field after dismissing means the next warning calls AlertDialog.Builder again
     * with the then-pausing activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    companion object {
        private const val TAG = "ActivityLifeCycleImpl"
    }
}
