/*
 * Holds one download failure: a numeric error code and its reason.
 */
package com.tencent.folidayim.model

class VideoDownloadFailure {
    //失败错误码
    var code: Int
    //失败的原因
    var desc: String = ""

    constructor(code: Int, desc: String) {
        this.code = code
        this.desc = desc
    }
}
