/*
 * Builds its layout in code during onCreate, and the setters may be called before or after show.
 * setMode and setType store the value and call updateMessage, which does nothing until onCreate
 * creates messageView; onCreate then runs it again, so the text follows the latest mode either
 * way. The confirm button reads mode, enrollId and activityId when it is tapped, so values set
 * after the dialog is shown still take effect.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Asks to confirm one action on a life-circle activity. In mode 2 it confirms a sign-up and hands
 * the enroll id to Listener.onConfirm; otherwise (type 1) it deletes an activity and hands the
 * activity id to Listener.onDeleteResult. Cancel only closes it; after a confirm the caller closes
 * it when its request is done.
 */
class DeleteDialog(context: Context) : Dialog(context) {

    interface Listener {
        /**
         * Both methods have empty defaults, so a caller overrides only the one its mode triggers.
         */
        fun onConfirm(data: Any?) {}

        fun onDeleteResult(result: Any?) {}
    }

    private var listener: Listener? = null
    private var mode = 0
    private var type = 0
    private var enrollId: String? = null
    private var activityId: String? = null
    private var messageView: TextView? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setMode(mode: Int) {
        this.mode = mode
        updateMessage()
    }

    fun setType(type: Int) {
        this.type = type
        updateMessage()
    }

    fun setEnrollId(enrollId: String?) {
        this.enrollId = enrollId
    }

    fun setActivityId(activityId: String?) {
        this.activityId = activityId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = context.resources.displayMetrics.density
        // Pixels from 20dp: at density 3 this is 60 px on three sides and 30 px at the bottom.
        val pad = (20 * density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.setPadding(pad, pad, pad, pad / 2)
        val message = TextView(context)
        message.setTextColor(Color.parseColor("#333333"))
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        message.gravity = Gravity.CENTER
        root.addView(message)
        messageView = message
        updateMessage()
        val buttons = LinearLayout(context)
        buttons.setPadding(0, pad, 0, 0)
        val cancel = button("取消")
        cancel.setOnClickListener { dismiss() }
        val confirm = button("确定")
        confirm.setOnClickListener {
            // Any mode other than 2, including the default 0, takes the delete branch. With no
            // listener set, the tap does nothing and the dialog stays open.
            if (mode == 2) listener?.onConfirm(enrollId) else listener?.onDeleteResult(activityId)
        }
        buttons.addView(cancel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(confirm, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        setContentView(root)
    }

    private fun button(text: String): TextView {
        val view = TextView(context)
        view.text = text
        view.gravity = Gravity.CENTER
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // These 24s are raw pixels and are not scaled by density the way pad is.
        view.setPadding(0, 24, 0, 24)
        return view
    }

    private fun updateMessage() {
        messageView?.text = if (mode == 2) "确认该用户的报名？" else "确定删除该活动？"
    }
}
