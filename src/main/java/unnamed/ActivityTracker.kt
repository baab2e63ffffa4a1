/*
 * Object that hooks one set of lifecycle callbacks into the application per register call. A
 * started-activity counter fires foreground and background events at its 0/1 edges. A list of
 * created, not yet destroyed activities is handed to the listener after each change. Each register
 * call gets its own list and counter.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's open activities in order and tells the listener when the app comes to the
 * foreground (first activity started) or goes to the background (last activity stopped).
 */
object ActivityTracker {

    interface Listener {
        fun onForeground()
        fun onBackground()
        fun onActivityListChanged(activities: MutableList<Activity>?)
    }

    @JvmStatic
    fun register(application: Application, listener: Listener) {
        // The listener gets this same live list each time, so a kept reference also sees later
        // changes.
        val activities = ArrayList<Activity>()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var started = 0

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
                listener.onActivityListChanged(activities)
            }

            override fun onActivityStarted(activity: Activity) {
                // Only the move from 0 to 1 fires: a first start goes 0→1 and signals foreground,
                // and a second goes 1→2 silently.
                if (started++ == 0) listener.onForeground()
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                // Only the stop that brings the count from 1 to 0 fires onBackground.
                if (--started == 0) listener.onBackground()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
                listener.onActivityListChanged(activities)
            }
        })
    }
}
