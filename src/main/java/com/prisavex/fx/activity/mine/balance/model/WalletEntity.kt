/*
 * Carries an account balance, its display string and a wallet visibility flag.
 */
package com.prisavex.fx.activity.mine.balance.model

data class WalletEntity(var accountBalance:String,var accountBalanceStr: String,
                        val isShowWalletFlag: Boolean) {
}
