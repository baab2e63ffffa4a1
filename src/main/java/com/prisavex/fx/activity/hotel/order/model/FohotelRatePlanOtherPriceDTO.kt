/*
 * Holds one rate plan's extra charges and breakfast details; every field is nullable and starts as
 * null until set.
 */
package com.prisavex.fx.activity.hotel.order.model

class FohotelRatePlanOtherPriceDTO {
    var additionalFee : Double? = null //增加费
    var breakfast : Int? = null //早餐份数
    var breakfastName : String? = null //早餐标准
    var cityTaxCurrentId : String? = null
    var cityTaxFee : Double? = null //城市附加收费
    var hotelServiceFee : Double? = null //客房服务费
    var hotelTaxFee : Double? = null //酒店税费
    var price : Double? = null
    /**
     * The sale date is kept as a string, not as a parsed date.
     */
    var saleDate : String? = null
    var saleTaxFee : Double?= null //销售服务费
}
