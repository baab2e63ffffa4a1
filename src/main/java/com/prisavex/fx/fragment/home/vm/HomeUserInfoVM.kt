/*
 * Fetches user details through UserRepository, but only while a user is logged in; otherwise
 * cacheUserDetails does nothing.
 */
package com.prisavex.fx.fragment.home.vm

import androidx.lifecycle.ViewModel

import com.prisavex.fx.base.AccountController
import com.prisavex.fx.repository.UserRepository

class HomeUserInfoVM : ViewModel() {
    fun cacheUserDetails() {

        if (AccountController.getInstance().isLogin) {
            UserRepository.queryUserDetails(null)
        }
    }
}
