/*
 * Holds the email being edited, a modify flag and the trader member info for a company email
 * screen. The member info lives in a lazily created LiveData that starts with no value.
 * reloadTraderMemberInfo fills it from UserManager, and callers can also push a value directly.
 */
package com.prisavex.fx.activity.idcardocr.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.prisavex.fx.activity.idcardocr.module.TraderMemberInfoEntity as TraderMemberInfo
import com.prisavex.fx.activity.mine.user.manager.UserManager

class CompanyEmailViewModel : ViewModel() {
    private val userManager = UserManager()
    private val isModifyEmail = MutableLiveData<Boolean>()
    val email: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Created on first access through getTraderMemberInfoEntity or setTraderMemberInfoEntity, and
     * it holds no value until one of the setters runs.
     */
    private val mTraderMemberInfoEntity: MutableLiveData<TraderMemberInfo> by lazy {
        MutableLiveData<TraderMemberInfo>().also {
            loadTraderMemberInfo()
        }
    }

    private fun loadTraderMemberInfo() : LiveData<TraderMemberInfo>{
        return MutableLiveData<TraderMemberInfo>(
            TraderMemberInfo(
                memberId = 0,
                memberEmail = null,
                traderCompanyName = "",
                createTime = "",
                traderMemberAccountDTOS = null
            )
        )
    }

    fun getTraderMemberInfoEntity() = mTraderMemberInfoEntity

    fun isModifyEmail() = isModifyEmail

    fun reloadTraderMemberInfo() {
        // Runs on the main thread, so the LiveData can be set directly from the callback.
        viewModelScope.launch(Dispatchers.Main) {
            userManager.getTraderMemberInfo(ProgressSubscriber(object :
                SubscriberOnNextListener<TraderMemberInfo> {
                override fun onNext(co: TraderMemberInfo?) {
                    setTraderMemberInfoEntity(co)
                }

                // Errors are ignored, so the current value stays in place.
                override fun onError(code: Int, message: String) {}
            }, null, false))
        }
    }

    fun setEmail(nick: String) {
        email.value = nick
    }

    fun setModifyEmail(bol: Boolean) {
        this.isModifyEmail.value = bol
    }

    fun setTraderMemberInfoEntity(co: TraderMemberInfo?) {
        // A null argument is ignored, so the previous info is kept.
        co?.apply {
            mTraderMemberInfoEntity.value = this
        }
    }
}
