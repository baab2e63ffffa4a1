/*
 * Callback interface for signalling an APK update event, with no arguments.
 */
package com.prisavex.fx.util.callback

interface ApkUpdateCallback {
    fun onApkUpdateCallback()
}
