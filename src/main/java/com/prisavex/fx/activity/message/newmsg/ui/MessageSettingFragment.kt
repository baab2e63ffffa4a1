/*
 * Inflates the message settings layout and passes each lifecycle and visibility callback on to the
 * Sensors FragmentTrackHelper, so automatic page tracking sees this fragment. Each override calls
 * super first and then the tracker. A MessageSettingViewModel is looked up in a method annotated
 * for the ON_CREATE event.
 */
package com.prisavex.fx.activity.message.newmsg.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.prisavex.fx.R
import com.prisavex.fx.activity.message.newmsg.vm.MessageSettingViewModel
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

class MessageSettingFragment : Fragment(), LifecycleOwner {

    companion object {
        fun newInstance() = MessageSettingFragment()
    }

    private lateinit var viewModel: MessageSettingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.message_setting_fragment, container, false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActivityCreated() {
        viewModel = ViewModelProvider(this).get(MessageSettingViewModel::class.java)
        // TODO: Use the ViewModel
    }

    /**
     * The tracker needs the hidden state, because a hidden fragment is not resumed or paused
     * again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * The deprecated visibility hook is still overridden so the tracker also receives visibility
     * set through it. The suppression only silences the warning.
     */
    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
