/*
 * Shows the IM conversation list and opens ChatRoomActivity, passing the clicked conversation's id
 * as "identify". ConversationsVM supplies the list, which is reloaded in every onResume and handed
 * to MyConversationAdapter by a LiveData observer that also switches between the empty view and
 * the list. TIMLoginStatusVM drives one reusable reconnect dialog: a false status shows it, any
 * other value hides it, and its buttons either finish the screen or call requireReLogin. initVM
 * runs in onCreate, which is before onResume reads the lateinit vm.
 */
package com.prisavex.fx.activity.im.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisavex.fx.R
import com.prisavex.fx.activity.im.adapter.MyConversationAdapter
import com.prisavex.fx.activity.im.custom.AConversationsMoreHandler
import com.prisavex.fx.activity.im.vm.ConversationsVM
import com.prisavex.fx.activity.im.vm.TIMLoginStatusVM
import com.prisavex.fx.activity.im.widget.IMReconnectDialog
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.LayoutConversationsFragmentBinding
import com.tencent.folidayim.conversation.BLSBaseConversation

/**
 * 列表管理页
 */
class ConversationsActivity : BaseActivity(), MyConversationAdapter.OnConversationClickListener,
    IMReconnectDialog.OnIMReconnectDialogClickListener {

    /**
     * Inflated lazily on first access, which is the setContentBinding call in onCreate.
     */
    private val vb by lazy { LayoutConversationsFragmentBinding.inflate(layoutInflater) }

    private lateinit var vm: ConversationsVM

    private var adapter: MyConversationAdapter? = null
    private var imReconnectDialog: IMReconnectDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentBinding(vb)

        setTitleBarText("聊天列表管理", true)

        initView()
        initVM()
    }

    /**
     * Created on the first onShareAction and reused for every later tap.
     */
    private var aConversationsMoreHandler: AConversationsMoreHandler? = null

    override fun onShareAction() {
        if (aConversationsMoreHandler == null) {
            aConversationsMoreHandler = AConversationsMoreHandler(this, null)
        }
        aConversationsMoreHandler!!.click()
    }

    override fun onResume() {
        super.onResume()

        // Loading here rather than in onCreate refreshes the list each time the screen comes back
        // to the foreground.
        vm.loadConversations()
    }

    private fun initView() {
        adapter = MyConversationAdapter(this)
        adapter!!.setListener(this)
        vb.conversationListView.adapter = adapter
        vb.conversationListView.layoutManager = LinearLayoutManager(this)
    }

    private var timLoginStatusVM: TIMLoginStatusVM? = null

    private fun initVM() {
        vm = ViewModelProvider(this)[ConversationsVM::class.java]
        with(vm.getConversationsInfo()) {
            observe(this@ConversationsActivity) {
                // An empty list shows the empty view only while vm.isLogin() is true; when it is
                // false the empty list stays visible and the empty view is hidden. INVISIBLE keeps
                // the list's layout space.
                if (it.isEmpty()) {
                    if (vm.isLogin()) {
                        // 填充背景
                        vb.emptyView.visibility = View.VISIBLE
                        vb.conversationListView.visibility = View.INVISIBLE
                    } else {
                        vb.emptyView.visibility = View.GONE
                        vb.conversationListView.visibility = View.VISIBLE
                    }
                } else {
                    vb.emptyView.visibility = View.GONE
                    vb.conversationListView.visibility = View.VISIBLE
                }

                adapter?.setData(it)
            }
        }

        timLoginStatusVM = ViewModelProvider(this)[TIMLoginStatusVM::class.java]
        timLoginStatusVM?.userLoginStatusInfo?.observe(this) {
            // Comparing with false means a null status also takes the dismiss branch.
            if (it == false) {
                showReconnectDialog()
            } else {
                dismissReconnectDialog()
            }
        }

        // Advisors get the "more" icon on the right button; other users have the arrow view
        // hidden.
        if (vm.isAdvisor()) {
            setRightButtonBackground(R.drawable.icon_more_black)
        } else {
            baseVB.arrowView.visibility = View.GONE
        }
    }

    /**
     * 点击会话
     */
    override fun onClickConversation(conversation: BLSBaseConversation) {
        val identify = conversation.conversationId
        // A null or blank id returns before the tracking call and before navigation.
        if (identify.isNullOrBlank()) {
            return
        }

        vm.trackClickConversation(conversation)

        startActivity(Intent(this, ChatRoomActivity::class.java).putExtra("identify", identify))
    }


    private fun showReconnectDialog() {
        // The dialog is built once and reused, and the isShowing check stops repeated false
        // statuses from calling show again.
        if (imReconnectDialog == null) {
            imReconnectDialog = IMReconnectDialog(this)
            imReconnectDialog!!.setListener(this)
        }

        if (!imReconnectDialog!!.isShowing) {
            imReconnectDialog!!.show()
        }
    }

    private fun dismissReconnectDialog() {
        if (imReconnectDialog != null && imReconnectDialog!!.isShowing) {
            imReconnectDialog!!.dismiss()
        }
    }

    override fun onClickCancel() {
        finish()
    }

    override fun onClickReconnect() {
        timLoginStatusVM?.requireReLogin()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismissing here keeps the dialog from staying attached to the destroyed activity's
        // window.
        dismissReconnectDialog()
    }

    override fun getScreenName(): String {
        return "ChatListManage"
    }
}
