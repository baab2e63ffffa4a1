package com.prisavex.fx.activity.ugc.release.uploadService

import android.app.IntentService
import android.content.Intent

/**
 * An [IntentService] subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
class UploadVideoFileServicenew : IntentService("UploadVideoFileServicenew") {

    /**
     * IntentService runs this on its worker thread, one intent at a time; a null intent or an
     * unknown action is ignored.
     */
    override fun onHandleIntent(intent: Intent?) {
        when (intent?.getAction()) {
            ACTION_FOO -> {
                val param1 = intent.getStringExtra(EXTRA_PARAM1)
                val param2 = intent.getStringExtra(EXTRA_PARAM2)
                handleFoo(param1, param2)
            }
            ACTION_BAZ -> {
                val param1 = intent.getStringExtra(EXTRA_PARAM1)
                val param2 = intent.getStringExtra(EXTRA_PARAM2)
                handleBaz(param1, param2)
            }
        }
    }

    /**
     * Handle action Foo in the provided background thread with the provided
     * parameters.
     */
    fun handleFoo(param1: String?, param2: String?) {
        TODO("Handle action Foo")
    }

    /**
     * Handle action Baz in the provided background thread with the provided
     * parameters.
     */
    fun handleBaz(param1: String?, param2: String?) {
        TODO("Handle action Baz")
    }

    /**
     * Senders must use these exact strings for the action and extras to be recognised.
     */
    companion object {
        private const val ACTION_FOO = "com.prisavex.fx.activity.ugc.release.uploadService.action.FOO"
        private const val ACTION_BAZ = "com.prisavex.fx.activity.ugc.release.uploadService.action.BAZ"

        private const val EXTRA_PARAM1 = "com.prisavex.fx.activity.ugc.release.uploadService.extra.PARAM1"
        private const val EXTRA_PARAM2 = "com.prisavex.fx.activity.ugc.release.uploadService.extra.PARAM2"
    }
}
