/*
 * Shows one category of message list. The intent's "type" extra decides which list fragment fills
 * the container and which screen name and page title are reported. The "messageGroup" extra,
 * falling back to type, is what the fragment receives. The "title" extra goes into the header
 * text. The layout is inflated lazily through view binding and padded below the transparent status
 * bar, and its image view closes the screen.
 */
package com.prisavex.fx.activity.message

import android.os.Bundle
import android.text.TextUtils

import com.prisavex.fx.activity.message.model.MessageEvent
import com.prisavex.fx.activity.message.ui.ActivityInformationFragment
import com.prisavex.fx.activity.message.ui.InteractiveMessageFragment
import com.prisavex.fx.activity.message.ui.OrderNotificationMsgFragment
import com.prisavex.fx.activity.message.ui.ServiceMessageFragment
import com.prisavex.fx.databinding.ActivityBrandStoryMsgBinding
import com.prisavex.fx.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppUtils
import unnamed.StatusBarUtils

class MessageListActivity : com.prisavex.fx.base.BaseActivity() {

    /**
     * Read from the intent in onCreate. Until then it is null, so getScreenName returns the base
     * class value.
     */
    var type: String? = null
    var listTitle: String = ""


    override fun setTitleText(text: String) {
        binding.text.text = text
    }

    /**
     * Known types map to fixed screen names, and both activity-style types share one name. Any
     * other non-empty type is reported as itself, so "Coupon" gives "Coupon". A null or empty type
     * defers to the base class.
     */
    override fun getScreenName(): String {
        return when (type) {
            "Interactive" -> "TCappMessageInteractionListPage"
            "Transaction" -> "TCappMessageOrderListPage"
            "Service" -> "TCappMessageServiceListPage"
            "Activity" -> "TCappMessageActivityListPage"
            "ATLANTIS_SMART_HOUSEKEEPER" -> "TCappMessageActivityListPage"
            else -> if (TextUtils.isEmpty(type)) super.getScreenName() else
                type!!
        }
    }

    /**
     * Known types get fixed titles. Otherwise the "title" extra is used, unless it is empty, in
     * which case the base class title applies.
     */
    override fun getPageTitle(): String {
        return when (type) {
            "Interactive" -> "TC app消息5.0互动通知列表"
            "Transaction" -> "TC app消息5.0订单通知列表"
            "Service" -> "TC app消息5.0服务通知列表"
            "Activity" -> "TC app消息5.0营销活动通知列表"
            "ATLANTIS_SMART_HOUSEKEEPER" -> "TC app消息5.0智能管家通知列表"
            else -> if (TextUtils.isEmpty(listTitle)) super.getPageTitle() else
                listTitle!!
        }
    }

    /**
     * Inflated on first access. setContentView in onCreate is the first use, and setTitleText
     * reads it later.
     */
    private val binding by lazy {
        ActivityBrandStoryMsgBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        type = intent.getStringExtra("type")
        // A missing title becomes an empty string, so the header is simply blank.
        listTitle = intent.getStringExtra("title") ?: ""
        // A non-empty messageGroup wins; otherwise the type is passed on. For example, type
        // "Service" with no group yields ServiceMessageFragment.newInstance("Service").
        var groupType = intent.getStringExtra("messageGroup")
        if (TextUtils.isEmpty(groupType)) {
            groupType = type
        }
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
        // With a transparent status bar, this top padding keeps the content below it.
        binding.innerLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0)

        // Skipped on recreation, because the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            if (type != null) {
                // Only Interactive, Transaction and Service get their own fragments. Activity,
                // ATLANTIS_SMART_HOUSEKEEPER, any other value and a null type all use
                // ActivityInformationFragment. Each branch commits synchronously before setting
                // the header title.
                when (type) {
                    "Interactive" -> {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container, InteractiveMessageFragment.newInstance(groupType))
                            .commitNow()
                        setTitleText(listTitle)
                    }

                    "Transaction" -> {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container, OrderNotificationMsgFragment.newInstance(groupType))
                            .commitNow()
                        setTitleText(listTitle)
                    }

                    "Service" -> {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container, ServiceMessageFragment.newInstance(groupType))
                            .commitNow()
                        setTitleText(listTitle)
                    }

                    "Activity" -> {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container, ActivityInformationFragment.newInstance(groupType))
                            .commitNow()
                        setTitleText(listTitle)
                    }

                    "ATLANTIS_SMART_HOUSEKEEPER" -> {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container, ActivityInformationFragment.newInstance(groupType))
                            .commitNow()
                        setTitleText(listTitle)
                    }

                    else -> {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container, ActivityInformationFragment.newInstance(groupType))
                            .commitNow()
                        setTitleText(listTitle)
                    }
                }
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, ActivityInformationFragment.newInstance(groupType))
                    .commitNow()
                setTitleText(listTitle)
            }
        }
        // The image view acts as the back button.
        binding.image.setOnClickListener {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
    }
}
