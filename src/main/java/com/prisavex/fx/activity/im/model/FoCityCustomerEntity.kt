/*
 * Customer contact record with linked projects; every field starts null until set.
 */
package com.prisavex.fx.activity.im.model

class FoCityCustomerEntity {
    var avatarUrl: String? = null
    var name: String? = null
    var mobile: String? = null
    var secretMobile: String? = null
    var projects:MutableList<FoCityProject>? = null

}
