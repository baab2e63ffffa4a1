/*
 * Lists the sign-ups for one activity, identified by the "lifeActId" intent extra, loaded through
 * MyLifeCircleApplyListVM and shown in a RecyclerView. The view model's applyList and errorInfo
 * LiveData drive the screen. Each emission hides the progress dialog and the confirm dialog, then
 * either shows the list or shows a toast. Tapping an item's switch records a click event and opens
 * a DeleteDialog for that enrollment id. Confirming it calls submitMyLifeCircleApplication, whose
 * outcome comes back through the same observers. Without a lifeActId no view model is created and
 * nothing loads.
 */
package com.prisavex.fx.activity.lifecircle.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.prisavex.fx.activity.lifecircle.adapter.MyLifeCircleApplyListAdapter
import com.prisavex.fx.activity.lifecircle.model.MyLifeCircleApplyItem
import com.prisavex.fx.activity.lifecircle.vm.MyLifeCircleApplyListVM
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcLifeCircleApplyListBinding

import java.util.ArrayList

import org.json.JSONObject

import unnamed.DeleteDialog
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.ToastUtils

class MyLifeCircleApplyListActivity : BaseActivity(),
    MyLifeCircleApplyListAdapter.ApplyActionListener, DeleteDialog.Listener {

    /**
     * viewModel stays null when the intent has no lifeActId, and in that case onConfirm returns
     * without acting.
     */
    private var viewModel: MyLifeCircleApplyListVM? = null
    private var adapter: MyLifeCircleApplyListAdapter? = null
    /**
     * A single dialog is created on the first switch click and reused; later clicks only change
     * its enroll id.
     */
    private var dialog: DeleteDialog? = null

    // 相约活动数据
    private var activityTitle: String? = null
    private var lifeActId: String? = null

    private val vb by lazy { AcLifeCircleApplyListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(vb)
        initViews()
        initData()
    }

    private fun initViews() {
        setTitleBarText("报名清单", true)
        adapter = MyLifeCircleApplyListAdapter(this)
        adapter?.listener = this
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        vb.recyclerView.adapter = adapter
    }

    private fun initData() {
        lifeActId = intent.getStringExtra("lifeActId")
        activityTitle = intent.getStringExtra("title")
        lifeActId?.let { actId ->
            viewModel = ViewModelProvider(this).get(MyLifeCircleApplyListVM::class.java)
            viewModel?.errorInfo?.observe(this) { e ->
                handleError(e)
            }
            viewModel?.applyList?.observe(this) { list ->
                handleApplyList(list)
            }
            // The progress dialog shown here is hidden by whichever observer fires first, list or
            // error.
            showProgressDialog()
            viewModel?.loadData(actId)
        }
    }

    private fun handleError(error: Error) {
        hideProgressDialog()
        dismissDialog(dialog)
        ToastUtils.showToast(this, error.message, Toast.LENGTH_SHORT)
    }

    private fun handleApplyList(list: ArrayList<MyLifeCircleApplyItem>) {
        dismissDialog(dialog)
        // An empty list shows the placeholder layout. The RecyclerView is set to INVISIBLE rather
        // than GONE, so it keeps its space in the layout.
        if (list.isEmpty()) {
            vb.layout.visibility = View.VISIBLE
            vb.recyclerView.visibility = View.INVISIBLE
        } else {
            vb.layout.visibility = View.INVISIBLE
            vb.recyclerView.visibility = View.VISIBLE
        }
        hideProgressDialog()
        adapter?.setData(list)
    }

    override fun onCallPhone(phone: String) {
        // A failure to start the dialer, such as no app handling ACTION_DIAL, is caught and only
        // printed.
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone}"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSwitchClick(item: MyLifeCircleApplyItem) {
        // The event is tracked before the enroll-id check, so it is sent even when the item has no
        // id and no dialog opens.
        trackApplyListView()
        val applyId = item.lifeActEnrollId ?: return
        if (dialog == null) {
            dialog = DeleteDialog(this)
            dialog?.setMode(2)
            dialog?.setListener(this)
        }
        dialog?.setEnrollId(applyId)
        dialog?.show()
    }

    override fun onConfirm(data: Any?) {
        // Only a String payload is acted on; any other payload is ignored.
        if (data is String) {
            val vm = viewModel ?: return
            showProgressDialog()
            vm.submitMyLifeCircleApplication(data)
        }
    }

    private fun dismissDialog(target: DeleteDialog?) {
        target ?: return
        if (target.isShowing) {
            target.dismiss()
        }
    }

    // 点击事件-相约活动报名list页
    private fun trackApplyListView() {
        // JSONObject.put can throw JSONException; the catch keeps a tracking failure from breaking
        // the switch click.
        try {
            val json = JSONObject()
            json.put("page_name", "相约活动报名LIST页")
            json.put("page_title", "报名清单")
            json.put("life_circle_activity_id", lifeActId)
            json.put("life_circle_activity_name", activityTitle)
            json.put("is_affirm", true)
            SensorsUtils.trackAppClick("LifeCircleActivityApplyListClick_TCAPP", json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getScreenName(): String {
        return "LifeCircleActivityApplyList"
    }
}
