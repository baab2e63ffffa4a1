/*
 * Provides a base Fragment that places a subclass's content view inside a shared shell layout and
 * offers helpers to show or hide parts of that shell: a title bar, a tip text, a network-error
 * panel, a divider and loading views. createContentView inflates the shell and sets the binding,
 * so every binding-based helper is a no-op before it runs, and setTitle2 requires it. onCreate
 * makes a ProLoadingView, onActivityCreated registers a local broadcast receiver and EventBus
 * once, and onDestroy unregisters both. Sensors Analytics hooks record clicks, resume and pause,
 * and screen properties.
 */
package com.prisavex.fx.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.prisavex.fx.R
import com.prisavex.fx.app.App
import com.prisavex.fx.databinding.SimpleAcBaseFragmentBinding
import com.prisavex.fx.util.LocalBroadcasts
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import unnamed.AppUtils
import unnamed.NetworkUtils
import unnamed.ToastUtils
import unnamed.UploadCallbackBase

open class BaseFragment : Fragment(),UploadCallbackBase,ScreenAutoTracker{

    /**
     * Created once in onActivityCreated and unregistered in onDestroy.
     */
    var receiver: MyBroadCastReceiver? = null
    /**
     * Host layout given to attachLoadingView, whose visibility showLoading and hideLoading toggle.
     */
    var container: LinearLayout? = null
    /**
     * Captured in onCreate; getHostContext dereferences it with !!, so it needs onCreate to have
     * run.
     */
    private var activity: Activity? = null
    /**
     * Fragment-level loading view created in onCreate; separate from the binding's loadingView
     * that dismissBindingLoading and onDestroyView handle.
     */
    var loadingView: ProLoadingView? = null
    /**
     * Keeps a repeated onActivityCreated on the same instance from registering the receiver and
     * EventBus twice.
     */
    var registered: Boolean = false
    /**
     * These three views are looked up the first time showFloatCard inflates the float view and are
     * reused on later calls.
     */
    var cardView: CardView? = null
    var titleText: TextView? = null
    var messageText: TextView? = null
    var floatView: View? = null
    private var binding: SimpleAcBaseFragmentBinding? = null
   /**
    * Starts true, is cleared in onResume, and is set again in onPause only if the fragment was
    * visible.
    */
   var paused = true
    /**
     * Copied into getTrackProperties; both stay empty unless a subclass assigns them.
     */
    var referrerCode: String = ""
    var referrerId: String = ""

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tip text doubles as a button routed to onActionClick.
        getBinding()?.textViewI?.setOnClickListener { v ->
            onActionClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        getBinding()?.linearLayoutB?.setOnClickListener { v ->
            onBackClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Top padding equals the status bar height, so title bar content starts below the status
        // bar.
        getBinding()?.relativeLayoutF?.setPadding(0, AppUtils.Companion.getStatusBarHeight(requireContext()), 0, 0)

        //全局网络状态修改

        if (getBinding() != null) {
            updateNetworkView();
            // Retry re-checks connectivity: while still offline it toasts and keeps the panel
            // shown; once online it hides the panel and calls reload2.
            getBinding()!!.textViewG.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        ToastUtils.show("当前网络不可用,请检查你的网络设置")
                        getBinding()!!.relativeLayoutD.visibility = View.VISIBLE
                    } else {
                        getBinding()!!.relativeLayoutD.visibility = View.GONE
                        reload2()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }
    /**
     * Adds the shared loadingView to fill the given container, dismissing it first so it starts
     * hidden; a null container only clears the stored field.
     */
    fun attachLoadingView(container: LinearLayout?) {
        this.container = container
        if (container != null) {
            val params =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            loadingView?.setLayoutParams(params)
            loadingView?.dismiss()
            container.addView(loadingView)
        }
    }
    open fun showTip(message: String?) {
        getBinding()?.textViewI?.text = message
        getBinding()?.textViewI?.visibility = View.VISIBLE
    }

    /**
     * Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException for
     * unknown formats.
     */
    open fun setTipColor(color: String) {
        getBinding()?.textViewI?.setTextColor(Color.parseColor(color))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
        loadingView = ProLoadingView(activity)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (!registered) {
            registered = true
            val receiver = MyBroadCastReceiver()
            this.receiver = receiver
            LocalBroadcasts.registerActions(receiver, *getBroadcastActions())
            EventBus.getDefault().register(this)
        }

    }

    /**
     * Requires the binding and a non-null bold flag; both are force-unwrapped.
     */
    open fun setTitle2(title: String, bold: Boolean?) {
        val layoutTitleBar: RelativeLayout = getBinding()?.relativeLayoutF!!
        layoutTitleBar.visibility = View.VISIBLE
        val textTitle: TextView = getBinding()?.textViewH!!
        textTitle.text = title
        val textPaint: TextPaint? = getBinding()?.textViewH?.paint
        textPaint?.isFakeBoldText = bold!!
    }

    /**
     * The container must be visible as well, because hideLoading hides it.
     */
    fun showLoading() {
        container?.visibility = View.VISIBLE
        loadingView?.show()
    }

    /**
     * The first call inflates fx_float_view over the activity content and caches its card and text
     * views; later calls only update the text and show the card.
     */
    open fun showFloatCard(title: String?, message: String?) {
        // 创建浮层布局
        if (floatView == null) {
            val inflater: LayoutInflater = LayoutInflater.from(requireContext())
            floatView = inflater.inflate(R.layout.fx_float_view, null)

            val layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
// 获取窗口, 并 add 这个 layoutParams
            requireActivity().addContentView(floatView, layoutParams)

            cardView = floatView?.findViewById(R.id.cardView)
            titleText = floatView?.findViewById(R.id.textTitle)
            messageText = floatView?.findViewById(R.id.textContent)
            val bottomSizePx = resources.getDimension(R.dimen.fx_dp_20).toInt()

            // 获取 CardView 布局参数
            val cardViewLayoutParams: ViewGroup.LayoutParams? = cardView?.getLayoutParams()

            // 强制转换为 LinearLayout.LayoutParams
            val cardViewParams: LinearLayout.LayoutParams =
                cardViewLayoutParams as LinearLayout.LayoutParams

            // 设置 topMargin
            cardViewParams.topMargin = bottomSizePx + AppUtils.Companion.getStatusBarHeight(
                requireContext())


            // 添加 CardView 的点击事件
            cardView?.let { card ->
                card.setOnClickListener { view: View ->
                    hideFloatCard()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }

        // Set on every call because hideFloatCard only sets the card to GONE.
        cardView?.setVisibility(View.VISIBLE)
        titleText?.text = title
        messageText?.setText(message)
    }

    open fun showLoadingDialog() {
        loadingView?.show()
    }

    override fun getHostContext(): Context {
        return activity!!
    }

    override fun getScreenUrl(): String? {
        return getScreenName()
    }

    /**
     * $screen_name is added only when getScreenName returns non-empty text, which the default does
     * not.
     */
    override fun getTrackProperties(): JSONObject? {
        val trackProperties = JSONObject()
        trackProperties.put("referrer_ResourceCode", referrerCode)
        trackProperties.put("referrer_ResourceContentID", referrerId)
        trackProperties.put("event_type", "loading")
        val screenName = getScreenName()
        if (screenName.isNotEmpty()) {
            trackProperties.put(
                "\$screen_name",
                screenName
            )
            trackProperties.put("event_type", "loading")
        }
        return trackProperties
    }

    /**
     * When offline, shows a toast and reveals the error panel; otherwise hides the panel.
     */
    open fun updateNetworkView() {
        val networkAvailable = NetworkUtils.isNetworkAvailable(context)
        if (!networkAvailable) {
            ToastUtils.show("当前网络不可用,请检查你的网络设置")
            getBinding()?.relativeLayoutD?.visibility = View.VISIBLE
        }
        else {
            getBinding()?.relativeLayoutD?.visibility = View.GONE
        }
    }
    /**
     * Does nothing when no container was attached through attachLoadingView.
     */
    fun hideLoading() {
        container?.let {
            it.visibility = View.GONE
            loadingView?.dismiss()
        }

    }

    open fun dismissBindingLoading() {
        getBinding()?.loadingView?.dismiss()
    }

    open fun dismissLoadingDialog() {
        loadingView?.dismiss()
    }

    open fun hideFloatCard() {
        cardView?.visibility = View.GONE
    }

    /**
     * Null until createContentView runs.
     */
    fun getBinding(): SimpleAcBaseFragmentBinding? {
        return binding
    }

    /**
     * Empty by default; feeds getScreenUrl and the $screen_name check in getTrackProperties.
     */
    open fun getScreenName(): String {
        return ""
    }


    /**
     * Undoes the registrations made in onActivityCreated.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        LocalBroadcasts.unregister(receiver)
        super.onDestroy()

    }
    override fun onDestroyView() {
        super.onDestroyView()
        val loadingView = getBinding()?.loadingView
        if (loadingView != null) {
            loadingView.dismiss()
        }
    }

    override fun onDetach() {
        super.onDetach()

    }
    @SensorsDataInstrumented
    override fun onResume() {
        if (paused) paused = false;
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }
    @SensorsDataInstrumented
    override fun onPause() {

        // Only a visible fragment is marked paused.
        if( isVisible() )
        {
            paused = true;
        }
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }
    /**
     * Actions the receiver listens for; the default registers it with none.
     */
    open fun getBroadcastActions(): Array<String> {
        return arrayOf()
    }

    /**
     * Pulls the bc_intent_message and bc_intent_data extras, then hands them to onBroadcastExtras
     * before passing the full intent to onBroadcastReceived.
     */
    inner class MyBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            val action: String? = intent.getAction()
            
            val message: String? = intent.getStringExtra("bc_intent_message")
            val data: Serializable? = intent.getSerializableExtra("bc_intent_data")

            this@BaseFragment.onBroadcastExtras(action, message, data)
            this@BaseFragment.onBroadcastReceived(action, intent)
        }

    }

    fun onBroadcastExtras(action: String?, message: String?, data: Serializable?) {
    }

    open fun onBroadcastReceived(action: String?, intent: Intent) {
    }

    open fun onActionClick() {
    }

    /**
     * EventBus delivers String events here on the main thread once onActivityCreated has
     * registered this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun actionEvent(eventMessage: String?) {
    }

    open fun hideBottomBar() {
        getBinding()?.dividerView?.visibility = View.GONE
    }

    open fun hideTipView() {
        getBinding()?.textViewI?.setVisibility(View.GONE)
    }

    open fun onBackClick() {
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
    /**
     * 创建 View
     */
    fun createContentView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?,fragment: View?): View? {
        // Inflated without attaching to the container so the caller can return the root from
        // onCreateView; this sets the binding that all helpers use.
        binding = SimpleAcBaseFragmentBinding.inflate(inflater, container, false)
        val rootView = getBinding()?.root


        if (rootView != null) {
            // Clear existing content in layoutContent
            val layoutContent = getBinding()?.linearLayoutC
           // Clears any children already in the content area before the subclass view is added.
           if ( layoutContent!!.childCount > 0) {
               layoutContent.removeAllViews()
           }
        }
        // The subclass content fills the content area; a null view leaves it empty.
        if (fragment != null) {
            val layoutContent = getBinding()?.linearLayoutC
            if (layoutContent != null) {
                val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutContent.addView(fragment, layoutParams)

            }
        }
        return rootView
    }



    /**
     * Retry path: refreshes the error panel and dismisses the binding's loading view.
     */
    open fun reload2() {
        updateNetworkView()
        dismissBindingLoading()
    }

}
