/*
 * Provides an abstract base Fragment that inflates getLayoutId() as its root and, once the view
 * exists, calls initView, initData and initListeners in that order. onActivityCreated registers a
 * local broadcast receiver for getBroadcastActions() and subscribes to EventBus, and onDestroy
 * unregisters both. Incoming broadcasts are split into message and data extras and forwarded to
 * onBroadcastExtras and then onBroadcastReceived. Sensors Analytics helpers track view creation,
 * resume, pause, hidden changes and visibility hints.
 */
package com.prisavex.fx.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.prisavex.fx.util.LocalBroadcasts
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.UploadCallbackBase

abstract class NewBaseFragment : Fragment(), UploadCallbackBase {
    var receiver: MyBroadCastReceiver? = null
    /**
     * Holds the view from onCreateView.
     */
    var rootView: View? = null
    /**
     * Exposed as a plain field so Java subclasses can read it directly.
     */
    @JvmField
    var activity: Activity? = null
    /**
     * Starts true, is cleared on resume, and is set again on pause only while visible.
     */
    var paused = true
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
        ProLoadingView(activity)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each call replaces the receiver for getBroadcastActions() and registers this on
        // EventBus if not already registered. onDestroy undoes both.
        this.receiver?.let { LocalBroadcasts.unregister(it) }
        val receiver = MyBroadCastReceiver()
        this.receiver = receiver
        LocalBroadcasts.registerActions(receiver, *getBroadcastActions())
        // EventBus throws when an already registered subscriber registers again, so this check
        // allows repeat calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container; the fragment manager adds the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }


    @LayoutRes
    abstract fun getLayoutId(): Int;

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before data loads, and listeners are attached last.
        initView()
        initData();
        initListeners();
        
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Releases the EventBus subscription and the receiver registered in onActivityCreated.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        LocalBroadcasts.unregister(receiver)
        super.onDestroy()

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




    open fun initData() {

    }

    open fun initListeners() {

    }

    open fun initView() {

    }


    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }
    @SensorsDataInstrumented
    override fun onPause() {

        if( isVisible() )
        {
            paused = true;
        }
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }


   /**
    * Actions to register the receiver for; empty by default.
    */
   open fun getBroadcastActions(): Array<String> {
        return arrayOf()
    }

    /**
     * Reads the bc_intent_message and bc_intent_data extras and dispatches them before the full
     * intent.
     */
    inner class MyBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            val action: String? = intent.getAction()
            
            val message: String? = intent.getStringExtra("bc_intent_message")
            val data: Serializable? = intent.getSerializableExtra("bc_intent_data")

            this@NewBaseFragment.onBroadcastExtras(action, message, data)
            this@NewBaseFragment.onBroadcastReceived(action, intent)
        }

    }

    fun onBroadcastExtras(action: String?, message: String?, data: Serializable?) {
    }

    open fun onBroadcastReceived(action: String?, intent: Intent) {
    }



    /**
     * Receives String events on the main thread while registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun actionEvent(eventMessage: String?) {
    }


    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)

    }

}
