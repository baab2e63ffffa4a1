package unnamed

import android.content.Context

/**
 * Screens that wait for the sign-in flow (MainActivity holds its home popup until the user has
 * signed in or given up) register here to be told how it went.
 */
class AppStateMonitor private constructor() {

    interface Listener {
        fun onLoginFinished() {}
        fun onLoginResult(loginResult: Boolean)
        fun onStateChanged(code: Int)
        fun onStateCleared()
    }

    private val listeners = ArrayList<Listener>()

    fun register(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    companion object {
        private val instance = AppStateMonitor()

        @JvmStatic
        fun get(context: Context?): AppStateMonitor = instance
    }
}
