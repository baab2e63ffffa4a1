/*
 * Holds one passenger's details in a mutable class whose every property is nullable and defaults
 * to null. An instance can therefore be built with no arguments and filled in afterwards. ReqDtos
 * carries a list of these in passengerDTOs.
 */
package com.prisavex.fx.activity.hotel.order.model

/**
 * Not a data class, so equals, hashCode and toString keep the Object defaults. Because phone is a
 * Long, leading zeros or a leading plus sign cannot be kept.
 */
class PassengerDTO(
    var age: String? = null,
    var type: Int? = null,
    var birthday: String? = null,
    var createtime: String? = null,
    var documentexpiredate: String? = null,
    var documentno: String? = null,
    var documenttype: String? = null,
    var documenttypeName: String? = null,
    var email: String? = null,
    var fkAddrcity: String? = null,
    var fkAddrcityName: String? = null,
    var fkAddrcountry: String? = null,
    var fkAddrcountryName: String? = null,
    var fkAddrcountryVisa: String? = null,
    var fkAddrcountryVisaName: String? = null,
    var fkAddrprovince: String? = null,
    var fkAddrprovinceName: String? = null,
    var fkNation: String? = null,
    var fkNationName: String? = null,
    var fkOrder: String? = null,
    var fkUserCreate: String? = null,
    var fkUserCreateName: String? = null,
    var fkUserModfiy: String? = null,
    var fkUserModfiyName: String? = null,
    var gender: String? = null,
    var genderName: String? = null,
    var id: String? = null,
    var ismember: Boolean? = null,
    var isvarid: String? = null,
    var modifytime: String? = null,
    var namech: String? = null,
    var nameen: String? = null,
    var phone: Long? = null,
    var roomIndex: String? = null,
    var typepassenger: String? = null,
    var typepassengerName: String? = null,
    var visadate: String? = null
)
