/*
 * Team record where string fields and the member list may be null, but counts and end-time
 * milliseconds cannot.
 */
package com.prisavex.fx.activity.pay.model

data class TeamInfo(
    val activityEndTime: String?,
    val activityId: String?,
    val endTime: String?,
    var numberOfPerson: Int,
    val paidNumber: Int,
    val productType: Int,
    val remainingPersons: Int,
    val shareDesc: String?,
    val sharePhoto: String?,
    val shareTitle: String?,
    val showFlag: Int,
    val teamId: String?,
    var teamPersonList: List<TeamPerson>?,
    var teamStatus: String?,
    val teamStatusDesc: String?,
    val viewPhoto: String?,
    var shareUrl:String?,
    val teamEndTimeMillisecond: Long
)
