/*
 * Extends LifeCircleInfo with join type, list visibility, audit status, registrant count and
 * avatar addresses.
 */
package com.prisavex.fx.activity.lifecircle.model

class MyLifeCircleInfo : LifeCircleInfo() {

    var joinType: Int = 0 //报名方式
    var publicShow: Boolean = false //是否展示列表
    var auditStatus: Int = 11  //报名审核状态
    var registerNum: Int = 0 //报名人数统计
    var registerAvatars: List<String>? = null //报名人群头像地址列表
}
