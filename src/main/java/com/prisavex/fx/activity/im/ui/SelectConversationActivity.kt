/*
 * Lets the user pick a conversation to share content into, then sends the share message and opens
 * that chat. onCreate builds the list, subscribes to SelectConversationVM and TIMLoginStatusVM,
 * and only then passes the launching intent to the view model. A click on a conversation opens a
 * share dialog shaped by the view model's dialogType. Sending from that dialog calls the view
 * model, whose selected-peer result opens ChatRoomActivity and whose error result shows a toast. A
 * lost IM login closes the share dialog and shows a reconnect dialog instead.
 */
package com.prisavex.fx.activity.im.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.im.adapter.SelectConversationAdapter
import com.prisavex.fx.activity.im.vm.SelectConversationVM
import com.prisavex.fx.activity.im.vm.TIMLoginStatusVM
import com.prisavex.fx.activity.im.widget.IMReconnectDialog
import com.prisavex.fx.activity.im.widget.IMShareDialog
import com.prisavex.fx.base.BaseActivity
import unnamed.ToastUtils
import com.tencent.folidayim.conversation.BLSBaseConversation

class SelectConversationActivity : BaseActivity(), SelectConversationAdapter.OnConversationClickListener,
    IMShareDialog.OnIMShareDialogClickListener,
    IMReconnectDialog.OnIMReconnectDialogClickListener {

    private lateinit var recyclerView: RecyclerView
    private var adapter: SelectConversationAdapter? = null
    private var imShareDialog: IMShareDialog? = null
    private var imReconnectDialog: IMReconnectDialog? = null
    private lateinit var vm: SelectConversationVM
    private var timLoginStatusVM: TIMLoginStatusVM? = null
    private var conversation: BLSBaseConversation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.cs_activity_select_conversation)
        initView()
        loadData()
        // Must run after loadData, because vm is a lateinit assigned there and reading it earlier
        // throws.
        initParams()
    }

    private fun initParams() {
        vm.initShareMessage(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from a chat room or a
        // reconnect.
        vm.loadConversations()
    }

    private fun initView() {
        setTitleText("选择一个聊天")
        recyclerView = findViewById(R.id.conversation_list)
        adapter = SelectConversationAdapter(this)
        adapter?.setListener(this)
        recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
    }

    private fun loadData() {
        vm = ViewModelProvider(this).get(SelectConversationVM::class.java)
        vm.conversationsInfo.observe(this) { conversations ->
            adapter?.setData(conversations)
        }
        // Ends the progress dialog that sendMessage shows, then opens the chat using the
        // conversation's peer as the "identify" extra.
        vm.selectedPeerInfo.observe(this) { conversation ->
            hideProgressDialog()
            startActivity(
                Intent(
                    this,
                    ChatRoomActivity::class.java
                ).putExtra("identify", conversation.tIMConversation!!.peer)
            )
        }
        // The error path also hides the progress dialog, so a failed send does not leave it
        // spinning.
        vm.errorInfo.observe(this) { error ->
            hideProgressDialog()
            ToastUtils.show(this, error.message.toString())
        }
        timLoginStatusVM = ViewModelProvider(this).get(TIMLoginStatusVM::class.java)
        timLoginStatusVM?.userLoginStatusInfo?.observe(this) { isLogin ->
            if (isLogin == false) {
                imShareDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                showReconnectDialog()
            } else dismissReconnectDialog()
        }
    }

    private fun showReconnectDialog() {
        // The dialog is created once on first need and reused, so its listener is set only once.
        if (imReconnectDialog == null) {
            imReconnectDialog = IMReconnectDialog(this)
            imReconnectDialog?.setListener(this)
        }
        imReconnectDialog?.let { dialog ->
            if (!dialog.isShowing) dialog.show()
        }
    }

    private fun dismissReconnectDialog() {
        imReconnectDialog?.let { dialog ->
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    override fun onClickConversation(conversation: BLSBaseConversation) {
        // Stored so that the later sendMessage or cancel callback from the share dialog knows its
        // target conversation.
        this.conversation = conversation
        vm.dialogType.also { type ->
            if (imShareDialog == null) {
                imShareDialog = IMShareDialog(this)
                imShareDialog?.setOnImShareDialogClickListener(this)
            }
            imShareDialog?.init(type)
            // For a type other than 1 or 2, the dialog is only initialised and no title, image or
            // price is filled in.
            when (type) {
                //分享普通类型
                1 -> {
                    imShareDialog?.showNormalData(vm.title, vm.img)
                }
                //分享商品数据
                2 -> {
                    imShareDialog?.showGoodsData(vm.title, vm.img, vm.salePrice)
                }
            }
        }
    }

    override fun sendMessage(textMessage: Editable) {
        conversation?.let {
            showProgressDialog()
            // trackData gets true when the user sends and false when the user cancels.
            vm.trackData(it, true)
            vm.sendShareMessage(it, textMessage)
        }
    }

    override fun cancel() {
        conversation?.let {
            vm.trackData(it, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the share dialog is dismissed here, while the reconnect dialog is left as it is.
        imShareDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onClickCancel() {
        // Declining to reconnect closes the screen, since sharing cannot go ahead without a login.
        finish()
    }

    override fun onClickReconnect() {
        timLoginStatusVM?.requireReLogin()
    }

    override fun getScreenName() = "ChangeChatRoom"
}
