/*
 * One progress entry for a project; sortNo is nullable, itemType defaults to 0, and the other
 * fields start null.
 */
package com.prisavex.fx.activity.im.model

class FoCityProjectProgress {
    var oppGuid: String? = null
    var gfyx: String? = null
    var gjContent: String? = null
    var gjfs: String? = null
    var gjr: String? = null
    var gjDate: String? = null
    var projGuid: String? = null
    var projName: String? = null
    var sortNo: Int? = null

    var itemType:Int = 0
}
