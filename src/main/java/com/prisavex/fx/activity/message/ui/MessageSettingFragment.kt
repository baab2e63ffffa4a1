/*
 * Inflates the message settings layout as the fragment's view and has an ON_CREATE handler that
 * looks up a MessageSettingViewModel scoped to this fragment; the companion factory creates an
 * instance with no arguments.
 */
package com.prisavex.fx.activity.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.prisavex.fx.R
import com.prisavex.fx.activity.message.vm.MessageSettingViewModel

internal class MessageSettingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.message_setting_fragment,container,false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onActivityCreated() {
        val setting: MessageSettingViewModel = ViewModelProvider(this).get(MessageSettingViewModel::class.java)
    }

    companion object {
        fun newInstance() = MessageSettingFragment()
    }
}
