/*
 * Pairs one download URL with the batch code it was queued under.
 */
package com.prisavex.fx.activity.ugc.widget.appMenuQueue

data class TabVersion(val version: String, val tabUrl: String)
