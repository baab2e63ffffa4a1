/*
 * Holds display captions for customer detail fields. Each property defaults to a fixed Chinese
 * label, and any label can be replaced per instance because every property is var.
 */
package com.prisavex.fx.activity.im.model

/**
 * Most property names also appear on FoCityProject or FoCityPerson, but tel1 to tel3 have no field
 * of the same name.
 */
data class ClientDetailKeyData(
    var cstType: String = "客户类型",
    var gender: String = "性别",
    var marriage: String = "婚姻状况",
    var tel1: String = "备选电话",
    var tel2: String = "家庭电话",
    var tel3: String = "公司电话",
    var address: String = "地址",
    var workarea: String = "工作区域",
    var homearea: String = "居住区域",
    var family: String = "家庭结构",
    var mainMediaName: String = "媒体大类",
    var subMediaName: String = "媒体子类",
    var dfNum: String = "到访次数",
    var zycs: String = "置业次数",
    var gfyt: String = "购房用途",
    var sshy: String = "所属行业",
    var gzys: String = "关注因素",
)
