package com.tencent.folidayim

/**
 * TIM UserSig 过期回调
 */
interface ITIMUserSigExpiredListener {
    /**
     * Called once the TIM UserSig has expired, so the implementer can reload it.
     */
    fun reload()
}
