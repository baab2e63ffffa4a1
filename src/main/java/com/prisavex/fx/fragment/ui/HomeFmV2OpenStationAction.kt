/*
 * Zero-argument action that opens the system app-details settings page for this app's package,
 * then records a location-authorization click event.
 */
package com.prisavex.fx.fragment.ui

import android.content.Intent
import android.net.Uri

import com.prisavex.fx.app.App
import com.prisavex.fx.fragment.home.sensors.HomeSensors

object HomeFmV2OpenStationAction : Function0<Unit>{
    override fun invoke() {
        val localIntent = Intent()
        localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The new-task flag is required because the intent starts from the application context,
        // not an activity.
        localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        localIntent.data = Uri.fromParts("package", App.instance.packageName, null)
        App.instance.startActivity(localIntent)
        HomeSensors.trackPageClick("TCappHomePage" ,"TCappHomePage_Function" ,"LBS_authorization" ,"", "授权")
    }
}
