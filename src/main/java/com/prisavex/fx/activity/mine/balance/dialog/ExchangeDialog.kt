/*
 * Shows a bottom-anchored input sheet where the user types a code to redeem, then passes the
 * trimmed code and the current title to an OnExchangeListener. Although the class extends Dialog,
 * its show, dissmiss and setOnDismissListener all act on a second, inner Dialog that holds the
 * inflated binding. Callers set the title with setContentTitle and call show. They report the
 * outcome through doExchangeResult, which closes the sheet only on the exact success text.
 */
package com.prisavex.fx.activity.mine.balance.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.prisavex.fx.R
import com.prisavex.fx.databinding.DialogExchangeViewBinding
import com.prisavex.fx.util.GlobalUtils
import unnamed.StringUtils
import com.prisavex.fx.widget.dialog.ToastDialog

class ExchangeDialog(private val mAc: Activity, private val exchangeListener: OnExchangeListener) :
    Dialog(mAc, 0) {
    /**
     * The dialog these methods actually display and dismiss; it is not the superclass instance.
     */
    private val dialog = Dialog(mAc, R.style.defaultDialogStyle)
    private var toast: ToastDialog? = null
    private val vb: DialogExchangeViewBinding = DialogExchangeViewBinding
        .bind(LayoutInflater.from(mAc).inflate(R.layout.dialog_exchange_view, null))
    /**
     * Default title. setContentTitle replaces it only with non-blank text, and
     * setOnDismissListener clears it.
     */
    private var title = "兑换"

    init {
        dialog.setContentView(vb.root)

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        // Bottom gravity, zero decor padding and a MATCH_PARENT width make the sheet span the full
        // screen width at the bottom.
        window!!.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        window.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        initView()
    }

    private fun initView() {
        toast = ToastDialog(mAc);
        vb.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Blank input greys the confirm text and uses 15sp. Any other input highlights the
                // confirm text and enlarges the input to 25sp.
                if (p0.isNullOrBlank()) {
                    vb.subtitleText.setBackgroundResource(R.drawable.bg_around_f6f6f6)
                    vb.subtitleText.setTextColor(Color.parseColor("#CCCCCC"))
                    vb.inputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                } else {
                    vb.subtitleText.setBackgroundResource(R.drawable.bg_around_ff6633)
                    vb.subtitleText.setTextColor(Color.parseColor("#FFFFFF"))
                    vb.inputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)

                }
            }
        })
        vb.subtitleText.setOnClickListener {
            run {
                // Strip leading and trailing whitespace and control characters
                val s = vb.inputText.text.toString()
                // Trims every char at or below a space from both ends. For example, "  AB12\n"
                // ends with start 2 and end 5, giving "AB12". All-whitespace input ends with start
                // = end + 1, giving an empty code.
                var start = 0
                var end = s.length - 1
                var startComplete = false
                while (start <= end) {
                    val current = if (!startComplete) s[start] else s[end]
                    val last = current <= ' '
                    if (!startComplete) {
                        if (!last) {
                            startComplete = true
                        } else {
                            start++
                        }
                    } else {
                        if (!last) break
                        end--
                    }
                }
                val code = s.subSequence(start, end + 1).toString()
                // An empty or all-whitespace entry sends nothing to the listener.
                if (StringUtils.isEmpty(code)) {
                    return@setOnClickListener
                }
                exchangeListener.doExchange(code, title)
            }
        }
        vb.iconImage.setOnClickListener { dissmiss() }
    }

    fun setContentTitle(contentTitle: String?) {
        if (!contentTitle.isNullOrBlank()) {
            title = contentTitle
        }
        // Each title change also clears any code already typed.
        vb.inputText.setText("")
        vb.titleText.setText(title)
    }

    fun doExchangeResult(message: String) {
        GlobalUtils.shortToast(message)
        // Only this exact text resets the input and closes the sheet. Any other message is only
        // toasted, and the typed code stays.
        if (message == "兑换成功") {
            setContentTitle("")
            dissmiss()
        }
    }

    override fun show() {
        // Prevents a second show and a second keyboard toggle while the sheet is already open.
        if (dialog.isShowing) return
        dialog.show()
        showSoft()
    }

    fun dissmiss() {
        dialog.dismiss()
    }

    private fun showSoft() {
        // After 100 ms, toggleSoftInput flips the keyboard's current state. Focus then moves to
        // the input with the cursor at its end.
        Handler().postDelayed({
            val inputMethodManager =
                mAc.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(
                0,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            vb.inputText.requestFocus()
            vb.inputText.setSelection(vb.inputText.length())
        }, 100)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dialog.setOnDismissListener(listener)
        // Registering a listener also blanks the title. doExchange then receives an empty title
        // until setContentTitle is given non-blank text.
        title = ""
        vb.titleText.setText(title)
    }

    /**
     * Called with the trimmed, non-empty code and the current title when the confirm text is
     * tapped.
     */
    interface OnExchangeListener {
        fun doExchange(code: String, title: String)
    }
}
