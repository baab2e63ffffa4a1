/*
 * Per-project customer record that nests the customer, a phone list and progress records. dfNum
 * and zycs default to 0, and the other fields start null except check.
 */
package com.prisavex.fx.activity.im.model

class FoCityProject {
    var projGuid: String? = null
    var projName: String? = null
    var oppGuid: String? = null
    var workarea: String? = null
    var homearea: String? = null
    var mainMediaName: String? = null
    var subMediaName: String? = null
    var gzys: String? = null
    var family: String? = null
    var gfyt: String? = null
    var sshy: String? = null
    var dfNum: Int = 0
    var zycs: Int = 0
    var marriage: String? = null
    var status: String? = null
    var gfyx: String? = null
    var tels: MutableList<FoCityPhone>? = null
    var oppCstGuid: String? = null
    var oppCustomer: FoCityPerson? = null
    var gjRecords: MutableList<FoCityProjectProgress>? = null
    /**
     * check is a nullable Boolean that starts false, so readers must handle null as well as true
     * and false.
     */
    var check: Boolean? = false

}
