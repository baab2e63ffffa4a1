/*
 * Screen for notification and recommendation settings. onCreate inflates the layout, tags three
 * views and routes their taps through onClick. It then gets the ViewModel, asks for the current
 * switch state and observes two result streams. Both stream handlers copy the marketing and
 * personalized flags into fields and show them as the views' selected state. A toggle sends the
 * opposite of the field's current value, so it only matches the server once a result has filled
 * the field.
 */
package com.prisavex.fx.activity.mine.setting

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.prisavex.fx.activity.mine.setting.model.NotifySetEntity
import com.prisavex.fx.activity.mine.setting.vm.NotifyManageVM
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcNotifyManageBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.util.HashMap

import unnamed.AppUtils

/**
 * 通知管理
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
class NotifyManageAc : BaseActivity(), View.OnClickListener {
    lateinit var binding: AcNotifyManageBinding
    var viewModel: NotifyManageVM? = null
    /**
     * Before any result arrives, a marketing tap sends 1 because the field starts as "0". A
     * personalized tap sends 0 because "" is not "0".
     */
    var marketingSwitch = "0"
    var personalizedSwitch = ""

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // Dispatch uses the string tags set in initViews, so every view wired to this listener
        // needs a tag. The title text opens the system app settings instead of changing a switch.
        when (view.tag.toString()) {
            "mStoragePermissionStateTV" -> {
                AppUtils.openAppSettings()
            }
            "mMarketingSwitchIV" -> {
                toggleSwitch(1)
            }
            "mPersonalizedSwitchIV" -> {
                toggleSwitch(2)
            }
        }
        // Reports every tap to Sensors analytics after it is handled, including taps that matched
        // no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcNotifyManageBinding.inflate(layoutInflater)
        setContentBinding(binding)
        setTitleText("消息通知与推荐设置")
        initViews()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the state follows what was changed in system settings on return.
        if (!AppUtils.areNotificationsEnabled()) {
            binding.titleText.text = "去开启"
        } else {
            binding.titleText.text = "已开启"
        }
    }

    @SuppressLint("SetTextI18n")
    fun initViews() {
        binding.titleText.tag = "mStoragePermissionStateTV"
        binding.titleText.setOnClickListener(this)
        binding.icon.tag = "mMarketingSwitchIV"
        binding.icon.setOnClickListener(this)
        binding.badge.tag = "mPersonalizedSwitchIV"
        binding.badge.setOnClickListener(this)
        if (AppUtils.areNotificationsEnabled()) {
            binding.titleText.text = "已开启"
        }
    }

    fun initViewModel() {
        // ViewModelProvider(this) scopes the ViewModel to this activity, so it outlives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(NotifyManageVM::class.java)
        // The query runs before the observers attach, so its result is handled only if the stream
        // still holds it when observed.
        queryNotifyStatus()
        viewModel?.notifyStatus?.observe(this) {
            updateNotifySetting(it)
        }
        viewModel?.notifyOperate()?.observe(this) {
            updateNotifyOperateResult(it)
        }
    }

    fun updateNotifySetting(entity: NotifySetEntity?) {
        if (entity != null) {
            marketingSwitch = entity.marketingSwitch
            personalizedSwitch = entity.personalizedSwitch
            // A value of "0" shows as selected; for example, marketingSwitch "1" leaves the icon
            // unselected.
            binding.icon.isSelected = entity.marketingSwitch == "0"
            binding.badge.isSelected = entity.personalizedSwitch == "0"
        }
    }

    fun updateNotifyOperateResult(entity: NotifySetEntity?) {
        if (entity != null) {
            // Overwriting the fields with the operation result means the next tap flips from the
            // value the server returned.
            marketingSwitch = entity.marketingSwitch
            personalizedSwitch = entity.personalizedSwitch
            binding.icon.isSelected = entity.marketingSwitch == "0"
            binding.badge.isSelected = entity.personalizedSwitch == "0"
        }
    }

    fun toggleSwitch( switchType: Int) {
        // memberId is added only when logged in, while device is always sent.
        val map: MutableMap<String, Any> = HashMap()
        if (AccountController.getInstance().isLogin) {
            map["memberId"] = AccountController.getInstance().userId
        }
        map["device"] = App.device_token
        when (switchType) {
            1 -> {
                // The new value is sent as an Int: "0" becomes 1 and any other value becomes 0. A
                // switchType other than 1 or 2 sends only the identity keys.
                map["marketingSwitch"] = if (marketingSwitch == "0") 1 else 0
            }
            2 -> {
                map["personalizedSwitch"] = if (personalizedSwitch == "0") 1 else 0
            }
        }
        viewModel?.messageSwitchOperate(map)
    }

    fun queryNotifyStatus() {
        // Uses the same identity keys as toggleSwitch, with no switch fields.
        val map: MutableMap<String, Any> = HashMap()
        if (AccountController.getInstance().isLogin) {
            map["memberId"] = AccountController.getInstance().userId
        }
        map["device"] = App.device_token
        viewModel?.queryNotyfyStatus(map)
    }

    override fun getScreenName(): String {
        return "PersonalizedNotifySetting"
    }

}
