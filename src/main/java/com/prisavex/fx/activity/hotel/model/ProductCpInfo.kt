package com.prisavex.fx.activity.hotel.model

/*
    "productId": "0000000000",//产品ID
	"categoryId": null,//分类ID
	"sellerId": null,//商家id
 */
data class ProductCpInfo(
    var categoryId: Any?,
    var cpInfoDTOS: List<CpInfoDTOS>?,
    var goodsId: Any?,
    var productId: String?,
    var sellerId: Any?
)
