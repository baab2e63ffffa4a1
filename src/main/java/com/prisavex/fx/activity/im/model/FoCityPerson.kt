/*
 * Customer identity fields keyed by oppCstGuid, all null until assigned.
 */
package com.prisavex.fx.activity.im.model

class FoCityPerson {
    var oppCstGuid: String? = null
    var gender: String? = null
    var cstName: String? = null
    var cstType: String? = null
    var address: String? = null
}
