/*
 * Shows the user's orders as ViewPager2 pages, one MyOrderFragment per status entity, with a
 * horizontal RecyclerView status bar acting as the only way to change page, since swiping is
 * turned off. Status clicks go through MyOrderActivityVM, which returns a handle entity that says
 * whether to switch page, open the order-type popup or just close it; the bar is then redrawn from
 * the view model's current contents. The same view model feeds LiveData for a notice banner and
 * bubble, for errors shown as toasts, and for a status-bar refresh signal. onCreate's order
 * matters: the intent type is read before the pager is built, and the status bar adapter is
 * created before the view models and the pager use it.
 */
package com.prisavex.fx.activity.mine.order.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.message.ui.NoticeSettingDialogFragment
import com.prisavex.fx.activity.mine.order.adapter.OrderFragmentAdapter
import com.prisavex.fx.activity.mine.order.adapter.OrderStatusBarAdapter
import com.prisavex.fx.activity.mine.order.model.OrderStatusBarHandleEntity
import com.prisavex.fx.activity.mine.order.model.OrderStatusEntity
import com.prisavex.fx.activity.mine.order.model.OrderType
import com.prisavex.fx.activity.mine.order.vm.MyOrderActivityVM
import com.prisavex.fx.activity.mine.order.vm.MyOrderListSensorsVM
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcOrderListV2Binding
import com.prisavex.fx.util.AnimationUtil
import com.prisavex.fx.widget.bubble.NoticeBubble
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.util.ArrayList

import unnamed.ContentJumpHelper
import unnamed.BoolPrefs
import unnamed.StringUtils
import unnamed.ToastUtils

class MyOrderActivityV2 : BaseActivity(), OrderStatusBarAdapter.OnOrderStatusBarClickListener,
    OrderTypePopup.OnOrderTypeChangedListener {

    private lateinit var binding: AcOrderListV2Binding
    private lateinit var orderViewModel: MyOrderActivityVM
    private lateinit var orderStatusBarAdapter: OrderStatusBarAdapter
    private lateinit var orderFragmentAdapter: OrderFragmentAdapter
    /**
     * Created on the first showOrderTypePopup call and reused after that; null until then.
     */
    private var orderTypePopup: OrderTypePopup? = null
    private lateinit var sensorsViewModel: MyOrderListSensorsVM
    /**
     * Last non-null resource from the view model; the banner's close handler reads its
     * priorityNum.
     */
    private var noticeContent: ContentBean? = null
    /**
     * One fragment per status entity, in the same order as the status bar, so a bar position is
     * also a pager index.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Status type used to build the first status list; stays "ALL" unless the launching intent has
     * a non-blank "type" extra.
     */
    private var selectedType: String? = "ALL"

    override fun getScreenName(): String {
        return "MyOrderList"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcOrderListV2Binding.inflate(layoutInflater)
        setContentBinding(binding)
        readTypeFromIntent()
        initViews()
        initViewModels()
        initViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (orderTypePopup != null && orderTypePopup!!.isShowing) {
            orderTypePopup!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the notice resource is
        // fetched each time the screen returns to the foreground.
        orderViewModel.queryOrdersResources()
    }

    /**
     * Retry path: fetches order types again as well as resources, while onResume only fetches
     * resources.
     */
    override fun reloadContent() {
        super.reloadContent()
        orderViewModel.queryOrderTypes()
        orderViewModel.queryOrdersResources()
    }

    override fun onStatusClick(entity: OrderStatusEntity) {
        sensorsViewModel.trackClickOrderStatusBar(entity.type)
        // A null result means the click changes nothing, so neither the pager nor the bar is
        // touched.
        val handleEntity = orderViewModel.clickOrderStatusBarEntity(entity)
        if (handleEntity != null) {
            // 0: switch page, 1: show the order type popup, 2: only close the popup
            when (handleEntity.type) {
                0 -> {
                    dismissOrderTypePopup()
                    binding.pager.setCurrentItem(handleEntity.newPosition, true)
                }
                1 -> {
                    showOrderTypePopup()
                    // While the popup is open, tapping the divider applies the same status click
                    // again, redraws the bar and closes the popup; each type 1 click replaces this
                    // listener.
                    binding.divider.setOnClickListener {
                        onStatusBarEntityClicked(this, entity, handleEntity, it)
                    }
                }
                2 -> {
                    dismissOrderTypePopup()
                }
            }
            // Runs for all three handled types, passing fresh contents plus the old and new
            // positions, e.g. 0 and 2 when moving from the first to the third status.
            orderStatusBarAdapter.updateContents(
                orderViewModel.getOrderStatusContents(),
                handleEntity.lastPosition,
                handleEntity.newPosition
            )
        }
    }

    override fun onOrderTypeChanged(orderType: OrderType) {
        // Resets the bar with positions 0 and 0, then shows a progress dialog that onOrdersError
        // hides if loading fails.
        orderStatusBarAdapter.updateContents(
            orderViewModel.getOrderStatusContents(), 0, 0
        )
        showProgressDialog()
        orderViewModel.setSelectedOrderType(orderType)
    }

    private fun initViewModels() {
        // Both view models are scoped to this activity through ViewModelProvider(this), so they
        // outlive configuration changes.
        sensorsViewModel = ViewModelProvider(this).get<MyOrderListSensorsVM>(
            MyOrderListSensorsVM::class.java
        )
        orderViewModel =
            ViewModelProvider(this).get<MyOrderActivityVM>(MyOrderActivityVM::class.java)
        // Observers are tied to this activity's lifecycle and only deliver while it is at least
        // started.
        orderViewModel.getCurrentResourceInfo().observe(
            this
        ) { contentBean: ContentBean? -> onResourceChanged(this, contentBean) }
        orderViewModel.getOrdersExceptionInfo().observe(
            this
        ) { e: Exception -> onOrdersError(this, e) }
        orderViewModel.getRefreshOrderStatusBar().observe(
            this
        ) { refresh: Boolean? -> onRefreshStatusBar(this, refresh) }

        // First fetch of order types; showOrderTypePopup later needs at least two of them before
        // it opens.
        orderViewModel.queryOrderTypes()
    }

    private fun initViewPager() {
        // The returned list fixes both the bar items and the pages, so its size is the page count.
        val entities = orderViewModel.getOrderStatusContents(selectedType)
        orderStatusBarAdapter.setContents(entities)
        orderStatusBarAdapter.setOnOrderStatusBarClickListener(this)

        for (entity in entities) {
            fragments.add(MyOrderFragment.newInstance(entity.type))
        }

        // Keeps up to five pages on each side of the current one alive, so returning to a nearby
        // status does not rebuild its fragment.
        binding.pager.offscreenPageLimit = 5
        orderFragmentAdapter = OrderFragmentAdapter(supportFragmentManager, lifecycle, fragments)
        binding.pager.adapter = orderFragmentAdapter
        // With swiping off, pages change only through setCurrentItem from status clicks or the
        // posted initial selection.
        binding.pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each selected page scrolls to the top and reloads, including pages chosen
            // programmatically.
            override fun onPageSelected(position: Int) {
                val fragment = orderFragmentAdapter.getFragment(position)
                if (fragment is MyOrderFragment) {
                    fragment.scrollToTopAndReload()
                }
            }
        })

        // Deferred to a later main-thread message, after onCreate returns. A value of -1 leaves
        // page 0; a value of 3 shows page 3 without animation and scrolls the bar to its fourth
        // item.
        binding.pager.post {
            val currentSelectedPosition = orderViewModel.getCurrentSelectedPosition()
            if (currentSelectedPosition != -1) {
                binding.pager.setCurrentItem(currentSelectedPosition, false)
                binding.orderList.smoothScrollToPosition(currentSelectedPosition)
            }
        }
    }

    private fun readTypeFromIntent() {
        if (intent.hasExtra("type")) {
            val intentStringType = intent.getStringExtra("type")
            // A null or blank extra keeps the "ALL" default.
            if (intentStringType != null && !StringUtils.isBlank(intentStringType)) {
                selectedType = intent.getStringExtra("type")
            }
        }
    }

    private fun initViews() {
        setTitleText("我的订单")
        setTitleBarBackgroundColor(Color.parseColor("#f6f6f6"))

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.orderList.setLayoutManager(linearLayoutManager)
        orderStatusBarAdapter = OrderStatusBarAdapter(this)
        binding.orderList.setAdapter(orderStatusBarAdapter)
        binding.orderList.addItemDecoration(OrderStatusItemDecoration())
        // The whole banner runs the notice action, while its icon only closes it.
        binding.noticeLayout.rootLayout.setOnClickListener {
            onNoticeClick(this, it)
        }
        binding.noticeLayout.iconView.setOnClickListener {
            onNoticeCloseClick(this, it)
        }
        binding.noticeBubble.setBubbleClickListener(object : NoticeBubble.OnBubbleClickListener {
            override fun onClickBubble() {
                onNoticeAction()
            }

            override fun onClickBubbleButton() {
                onNoticeAction()
            }

            // Closing the bubble always stores the "noticeIsClose" flag, while the banner's close
            // icon stores it only when priorityNum equals 3.
            override fun onClickBubbleClose() {
                binding.noticeBubble.setNoticeVisibility(View.GONE)
                BoolPrefs.putBoolean("noticeIsClose", true)
            }
        })
    }

    /**
     * Null content hides the banner; otherwise the content is kept for the close handler and its
     * title and subtitle are shown.
     */
    private fun onResourceChanged(ac: MyOrderActivityV2, contentBean: ContentBean?) {
        if (contentBean == null) {
            ac.binding.noticeLayout.rootLayout.visibility = View.GONE
            return
        }
        ac.noticeContent = contentBean
        ac.binding.noticeLayout.rootLayout.visibility = View.VISIBLE
        ac.bindNoticeContent(contentBean.title, contentBean.subtitle)
    }

    /**
     * Hides the progress dialog opened by onOrderTypeChanged before showing the exception message.
     */
    private fun onOrdersError(ac: MyOrderActivityV2, e: Exception) {
        ac.hideProgressDialog()
        ToastUtils.showToast(ac, e.message)
    }

    /**
     * Any emission, whatever its value, resets the bar from current contents with positions 0 and
     * 0.
     */
    private fun onRefreshStatusBar(ac: MyOrderActivityV2, refresh: Boolean?) {
        ac.orderStatusBarAdapter.updateContents(
            ac.orderViewModel.getOrderStatusContents(), 0, 0
        )
    }

    @SensorsDataInstrumented
    private fun onNoticeClick(ac: MyOrderActivityV2, view: View?) {
        ac.onNoticeAction()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onNoticeCloseClick(ac: MyOrderActivityV2, view: View?) {
        ac.binding.noticeLayout.rootLayout.visibility = View.GONE
        // Missing content or a missing priority gives null, which fails the comparison, so the
        // flag stays unset.
        val priorityNum = ac.noticeContent?.buryingPoit?.priorityNum
        if (priorityNum == 3) {
            BoolPrefs.putBoolean("noticeIsClose", true)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onStatusBarEntityClicked(ac: MyOrderActivityV2, entity: OrderStatusEntity, handleEntity: OrderStatusBarHandleEntity, view: View?) {
        ac.orderViewModel.clickOrderStatusBarEntity(entity)
        ac.orderStatusBarAdapter.updateContents(
            ac.orderViewModel.getOrderStatusContents(),
            handleEntity.lastPosition, handleEntity.newPosition
        )
        ac.dismissOrderTypePopup()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Fades the divider out with duration 500, mirroring the fade-in in showOrderTypePopup.
     */
    private fun onPopupDismissed(ac: MyOrderActivityV2) {
        AnimationUtil.animateVisibility(
            ac.binding.divider,
            AnimationUtil.AnimationState.STATE_HIDDEN,
            500
        )
    }

    private fun showOrderTypePopup() {
        // The listener and the dismiss callback are attached once, when the popup is first built.
        if (orderTypePopup == null) {
            orderTypePopup = OrderTypePopup(this).apply {
                setListener(this@MyOrderActivityV2)
            }
            orderTypePopup?.setOnDismissListener {
                onPopupDismissed(this)
            }
        }
        val orderTypes = orderViewModel.getOrderTypes()
        // With fewer than two order types there is nothing to choose, so neither the popup nor the
        // divider fade-in happens.
        if (orderTypePopup!!.isShowing || orderTypes.size < 2) {
            return
        }
        orderTypePopup!!.setData(orderTypes, orderViewModel.getSelectedOrderType())
        // Anchored to the status bar, with the view model's selected type passed in just before.
        orderTypePopup!!.show(binding.orderList)
        AnimationUtil.animateVisibility(
            binding.divider,
            AnimationUtil.AnimationState.STATE_SHOW,
            500
        )
    }


    private fun dismissOrderTypePopup() {
        if (orderTypePopup != null && orderTypePopup!!.isShowing) {
            orderTypePopup!!.dismiss()
        }
    }

    private fun bindNoticeContent(title: String?, subtitle: String?) {
        binding.noticeLayout.titleView.text = title
        // A null or empty subtitle hides the message line entirely instead of leaving a blank row.
        if (subtitle.isNullOrEmpty()) {
            binding.noticeLayout.messageView.visibility = View.GONE
        } else {
            binding.noticeLayout.messageView.visibility = View.VISIBLE
            binding.noticeLayout.messageView.text = subtitle
        }
    }

    private fun showNoticeSettingDialog() {
        NoticeSettingDialogFragment.newInstance(1)
            .show(supportFragmentManager, "NoticeSettingDialogFragment")
    }

    private fun onNoticeAction() {
        // Reads the view model's latest value rather than noticeContent and does nothing when it
        // is null; priorityNum 3 opens the settings dialog, and any other value goes through
        // ContentJumpHelper.
        val contentBean = orderViewModel.getCurrentResourceInfo().value
        contentBean?.run {
            if (this.buryingPoit.priorityNum == 3) {
                showNoticeSettingDialog()
            } else {
                ContentJumpHelper.handleContentJump(this@MyOrderActivityV2, contentBean, true)
            }
        }
    }
}
