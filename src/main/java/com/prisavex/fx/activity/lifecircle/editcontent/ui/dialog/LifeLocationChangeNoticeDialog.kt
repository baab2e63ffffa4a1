/*
 * Confirmation dialog asking whether to limit the meeting place to the activity's city after a
 * topic is chosen. Its city, location entity and optional topic travel in the fragment arguments
 * and are read back on demand. Confirming writes the location, and if the topic has picture URLs,
 * also the topic and tag list, into the view model shared with the host activity. Content is
 * cleared only when a different topic was already set.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.prisavex.fx.R
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleLocationEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeTopic
import com.prisavex.fx.activity.lifecircle.editcontent.ui.main.LifecircleViewModel
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class LifeLocationChangeNoticeDialog(): DialogFragment() {

    /**
     * Stores values in arguments rather than fields so a recreated dialog, built with the no-arg
     * constructor, still finds them.
     */
    constructor(actCity: String, entity: LifeCircleLocationEntity, topic: LifeTopic?) : this() {
        arguments = bundleOf("actCity" to actCity, "entity" to entity, "topic" to topic)
    }

    /**
     * Each read goes back to the arguments; requireArguments throws if the dialog was created
     * without them.
     */
    private val mActCity get() = requireArguments().getString("actCity")
    private val mEntity get() = requireArguments().getSerializable("entity") as LifeCircleLocationEntity
    private val topic get() = requireArguments().getSerializable("topic") as LifeTopic?

    private val viewModel: LifecircleViewModel by activityViewModels()


    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view: View) {
        // The location is always applied, even when no topic is passed.
        viewModel.setLocation(mEntity)
        topic?.let {
            // A topic without picture URLs is skipped entirely, so the previous topic and tags
            // stay.
            val topicPicUrls = it.topicPicUrls ?: return@let
            val old = viewModel.topic.value
            // Content is cleared only when replacing a different existing topic; with no earlier
            // topic or the same id, the content is kept.
            if (old != null && !TextUtils.equals(old.topicId, it.topicId)) {
                viewModel.setContent(null)
                viewModel.setTopic(it)
                viewModel.setTagList(topicPicUrls)
            } else {
                viewModel.setTopic(it)
                viewModel.setTagList(topicPicUrls)
            }
        }
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun setupButtons(dialog: Dialog) {
        dialog.findViewById<TextView>(R.id.buttonCancel).setOnClickListener { onCancelClick(it) }
        dialog.findViewById<TextView>(R.id.buttonConfirm).setOnClickListener { onConfirmClick(it) }
        // Builds the prompt from the activity city stored in the arguments.
        dialog.findViewById<TextView>(R.id.textTips).text = "选择该主题后，\n相约地点会限定为\"${mActCity}\"，是否继续？\n"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the fragment has no host activity, the !! throws instead of returning a dialog.
        return activity?.let {
            Dialog(it, R.style.Custom_dialog_style).apply {
                setContentView(getLayoutId())
                // Not cancelable, so only the two buttons close it.
                setCancelable(false)
                setupButtons(this)
            }
        }!!
    }

    fun getLayoutId(): Int {
        return R.layout.dialog_edit_location_change
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
