package com.prisavex.fx.activity.idcardocr.module

/**
 * Every page and edit state of the profile screens; trailing comments name each.
 */
enum class MineInfoPageType {
    MineInfoPage, // 修改名字和身份证信息
    EmailListPage, // 公司邮箱列表
    EmailAuthedPage, // 公司邮箱认证
    ModifyEmailPage, // 公司邮箱修改
    ModifyNickPage, // 修改名字
    EmailEditStatus, // 修改公司邮箱页面
    EmailEditFinishStatus  // 修改公司邮箱完成页面
}
