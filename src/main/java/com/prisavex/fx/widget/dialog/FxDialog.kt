/*
 * A DialogFragment that shows one of seven layouts, chosen by an integer open type, with a title,
 * message, image, confirm and cancel buttons and up to two tappable highlighted phrases in the
 * message. Callers configure a Builder, whose build methods turn its flags into an open type and
 * call newInstance. Texts, resource ids, colors and flags travel through the argument Bundle,
 * while click callbacks go through a private constructor and are held only in fields. onCreate
 * reads the Bundle back, onCreateView picks the layout for the open type, and onViewCreated wires
 * the views for that type. onStart then sizes the window, and onDestroy strips the message spans.
 */
package com.prisavex.fx.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.prisavex.fx.R
import com.prisavex.fx.activity.login.widget.LoginClickableSpan
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Argument keys. onCreate and newInstance spell the same keys as string literals instead of using
 * these constants, so renaming a key here also means changing both of those places.
 */
const val IS_CANCELED_ON_TOUCH_OUTSIDE = "isCanceledOnTouchOutside"
const val ARG_ITEM_TYPE = "item_type"
const val ARG_ITEM_THEME = "theme"

const val ARG_ITEM_TIPS_IMG_ID = "tips_img_id"

const val ARG_ITEM_LEFT_TEXT = "left_text"
const val ARG_ITEM_RIGHT_TEXT = "right_text"
const val ARG_ITEM_LEFT_TEXT_ID = "left_text_id"
const val ARG_ITEM_RIGHT_TEXT_ID = "right_text_id"

const val ARG_ITEM_TITLE_TEXT = "title_text"
const val ARG_ITEM_TITLE_TEXT_ID = "title_text_id"
const val ARG_ITEM_TIPS_TEXT = "tips_text"
const val ARG_ITEM_TIPS_TEXT_ID = "tips_text_id"

const val ARG_ITEM_HIGH_LIGHT_ID = "high_light_id"

const val ARG_ITEM_HIGH_LIGHT_COLOR_ID = "high_light_color_id"
const val ARG_ITEM_HIGH_LIGHT_COLOR_ID2 = "high_light_color_id2"

const val ARG_TITLE_COLOR_ID = "titleTextColorId"
const val ARG_MESSAGE_COLOR_ID = "messageTextColorId"
const val ARG_CONFIRM_TXT_COLOR_ID = "confirmTextColorId"
const val ARG_CONFIRM_COLOR_ID = "confirmColorId"
const val ARG_MESSAGE_HIGH_LIGHT = "mHighlight"
const val ARG_MESSAGE_HIGH_LIGHT2 = "mHighlight2"

const val ARG_MESSAGE_COMPANY_NAME = "mCompanyName"
const val ARG_MESSAGE_EMAIL = "mEmail"

const val IS_CANCEL = "is_cancel"


/**
 * Open type values. onCreateView and onViewCreated switch on the raw numbers, and Builder.build
 * picks among them. Type 0 and any unknown value inflate the default confirm layout.
 */
const val CUSTOM_TYPE = 0
const val CUSTOM_SINGLE_TYPE = 1
const val CUSTOM_NO_CLOSE_SINGLE_TYPE = 2
const val NO_TITLE_DOUBLE_BTN_TYPE = 3
const val NO_TITLE_SINGLE_BTN_TYPE = 4
const val EMAIL_LAYOUT = 5
const val IMG_SINGLE_BTN_TYPE = 6

const val CLOSE_BTN = 10
const val LEFT_BTN = 11
const val RIGHT_BTN = 12

class FxDialog() : DialogFragment() {

    private var onConfirmClickListener: (() -> Unit)? = null

    private var onCancelClickListener: (() -> Unit)? = null

    /**
     * Invoked with the fixed arguments (1, 1) when the first highlighted phrase in the message is
     * tapped.
     */
    private var onCustomerClickListener: ((Int,Int) -> Unit)? = null

    /**
     * Invoked with the fixed arguments (1, 1) when the second highlighted phrase is tapped.
     */
    private var onCustomerClickListener2: ((Int,Int) -> Unit)? = null

    /**
     * Read from the arguments in onCreate. It selects both the layout in onCreateView and the
     * wiring branch in onViewCreated.
     */
    private var openType = 0

    /**
     * Each text comes as a String and as a string resource id. A positive id wins over the String,
     * and 0 means no id was given.
     */
    private var title: String? = null
    private var titleId: Int = 0
    private var message: String? = null
    private var messageId: Int = 0
    private var imageId: Int = 0
    private var cancelStr: String? = null
    private var cancelStrId: Int = 0
    private var confirmStr: String? = null
    private var confirmStrId: Int = 0
    private var confirmColorId: Int? = null
    private var confirmTextColorId: Int? = null
    private var titleTextColorId: Int? = null
    private var messageTextColorId: Int = 0
    private var isCancel: Boolean = false
    private var isCanceledOnTouchOutside: Boolean = false
    private var messageHighLightStr2: String? = null
    private var messageHighLightStr: String? = null
    private var messageHighLightColorId2: Int? = null
    private var messageHighLightColorId: Int? = null
    /**
     * When positive, this overrides messageHighLightStr in setMessage.
     */
    private var messageHighLightId: Int = 0
    private var mEmail: String? = null
    private var mCompanyName: String? = null



    /**
     * Kept so that onDestroy can remove the spans and the movement method that setMessage
     * installs.
     */
    private var messageTv: TextView? = null

    /**
     * Null when the Builder set no theme. The themed color setters are then skipped and the
     * layouts' own colors stay.
     */
    private var mTheme: Theme? = null

    /**
     * The callbacks live only in these fields, not in the Bundle. A fragment the system recreates
     * through the no-argument constructor gets its arguments back but no callbacks.
     */
    private constructor(onConfirmClick: (() -> Unit)?, onCancelClick: (() -> Unit)?, onCustomerClick: ((Int,Int) -> Unit)?, onCustomerClick2: ((Int,Int) -> Unit)?) : this() {
        this.onCancelClickListener = onCancelClick
        this.onConfirmClickListener = onConfirmClick
        this.onCustomerClickListener = onCustomerClick
        this.onCustomerClickListener2 = onCustomerClick2
    }

    enum class Theme {
        THEME_YELLOW, THEME_ORANGE, THEME_ORANGE_LIGHT, THEME_4692FF
    }

    /**
     * Returns a resolved ARGB color used to tint the confirm button. THEME_4692FF falls into the
     * else branch. It is only called when mTheme is non-null.
     */
    private fun getConfirmBtnBackgroundColor(): Int = when (mTheme) {
        Theme.THEME_ORANGE -> ContextCompat.getColor(requireContext(), R.color.Cu)
        Theme.THEME_ORANGE_LIGHT -> ContextCompat.getColor(requireContext(), R.color.Cw)
        Theme.THEME_YELLOW -> ContextCompat.getColor(requireContext(), R.color.Cv)
        else -> ContextCompat.getColor(requireContext(), R.color.N7)
    }

    // Returns a color resource id, not a resolved color
    private fun getConfirmTextColor(): Int = when (mTheme) {
        Theme.THEME_ORANGE -> R.color.D3
        Theme.THEME_ORANGE_LIGHT -> R.color.D3
        Theme.THEME_YELLOW -> R.color.CK
        else -> R.color.N9
    }

    /**
     * THEME_4692FF is the only theme with its own message color. Both results are resolved colors,
     * ready for setTextColor.
     */
    private fun getMessageTextColor(): Int = when (mTheme) {
        Theme.THEME_4692FF -> ContextCompat.getColor(requireContext(), R.color.N8)
        else -> ContextCompat.getColor(requireContext(), R.color.N6)
    }

    private fun getTitleTextColor(): Int = ContextCompat.getColor(requireContext(), R.color.N10)

    /**
     * Fills the left button: a positive cancelStrId wins over cancelStr, and with neither the
     * layout's own text stays. A tap runs the cancel callback first, then dismisses, then reports
     * the click to the Sensors Data tracker.
     */
    private fun setCancelBtn(view: View) {

        view.findViewById<TextView>(R.id.tv_left_txt).apply {
            if (cancelStrId > 0) {
                setText(cancelStrId)
            } else if (!cancelStr.isNullOrEmpty()) {
                text = cancelStr
            }
        }.setOnClickListener {

            onCancelClickListener?.invoke()

            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Decides how the dialog reacts to input outside its buttons. It relies on dialog, which
     * DialogFragment creates before onCreateView, so it must be called from onViewCreated or
     * later.
     */
    private fun setCancelEvent(view: View) {

        if (!isCanceledOnTouchOutside) {
            dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                    // Returning true consumes the event, so a Back key press never closes the
                    // dialog.
                    return keyCode == KeyEvent.KEYCODE_BACK || event.action == MotionEvent.ACTION_OUTSIDE
                }
            })

            // Together with the key listener, this leaves the dialog's own buttons and close icon
            // as the only ways to close it.
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        } else {
            // With outside-touch cancelling on, a tap on root_view dismisses the dialog without
            // calling the cancel callback.
            view.findViewById<ViewGroup>(R.id.root_view).setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Fills the right button the same way setCancelBtn fills the left one, and runs the confirm
     * callback before dismissing.
     */
    private fun setConfirmBtn(view: View) {
        view.findViewById<TextView>(R.id.tv_right_txt).run {
            if (confirmStrId > 0) {
                setText(confirmStrId)
            } else if (!confirmStr.isNullOrEmpty()) {
                text = confirmStr
            }

            setOnClickListener {

                onConfirmClickListener?.invoke()

                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // The theme tint and text color override the layout only when a theme is set.
            mTheme?.let {
                ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(getConfirmBtnBackgroundColor()))
                setTextColor(ContextCompat.getColor(requireContext(), getConfirmTextColor()))
            }
        }
    }

    /**
     * A positive titleId wins over title. With neither, the title view is set to GONE.
     */
    private fun setDialogTitle(view: View) {

        val titleTxt = view.findViewById<TextView>(R.id.tv_title_txt)
        if (titleId > 0) {
            titleTxt.setText(titleId)
        } else if (!title.isNullOrEmpty()) {
            titleTxt.text = title
        } else {
            titleTxt.visibility = View.GONE
        }

        mTheme?.let {
            titleTxt.setTextColor(getTitleTextColor())
        }
    }

    /**
     * Called only for open type 6. imageId is 0 unless Builder.setImage was called.
     */
    private fun setImageView(view: View) {
        val imgIcon = view.findViewById<ImageView>(R.id.img_icon)
        imgIcon.setImageResource(imageId)
    }


    private fun setMessage(view: View) {
        messageTv = view.findViewById<TextView>(R.id.tv_message)
        if (messageId > 0) {
            // The resolved string is stored in message so that the highlight search below runs on
            // the text actually shown.
            message = getString(messageId)
            messageTv?.setText(messageId)
        } else if (!message.isNullOrEmpty()) {
            messageTv?.text = message
        } else {
             // With no message id and no text, the dialog dismisses itself. The rest of the method
             // still runs, but the null message adds no spans.
             dismiss()
        }

        mTheme?.let {
            messageTv?.setTextColor(getMessageTextColor())
        }


        if (messageHighLightId > 0) {
            // A positive highlight id replaces any highlight string from the arguments.
            messageHighLightStr = getString(messageHighLightId)
        }

        // Only the first occurrence of the phrase becomes clickable, and a phrase missing from the
        // message is ignored. Example: message "Call us or email" with highlight "Call us" gives
        // index 0 and a span from 0 to 7.
        if (!messageHighLightStr.isNullOrBlank() && !message.isNullOrEmpty() && message!!.contains(messageHighLightStr!!)) {
            val ss = SpannableString(message!!)
            val index = message!!.indexOf(messageHighLightStr!!)
            ss.setSpan(object : LoginClickableSpan() {
                override fun onClick(widget: View) {
                    onCustomerClickListener?.invoke(1,1)
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
            }, index, index + messageHighLightStr!!.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // The highlight colour comes from messageHighLightColorId and is applied only when that
            // id is positive. Without it the span keeps the styling of LoginClickableSpan.
            if ((messageHighLightColorId ?: 0) > 0) {
                ss.setSpan(ForegroundColorSpan(resources.getColor(messageHighLightColorId!!)),
                        index, index + messageHighLightStr!!.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // The second phrase is only checked when the first one matched.
            if (!messageHighLightStr2.isNullOrBlank() && message!!.contains(messageHighLightStr2!!)) {
                val index2 = message!!.indexOf(messageHighLightStr2!!)

                ss.setSpan(object : LoginClickableSpan() {
                    override fun onClick(widget: View) {
                        onCustomerClickListener2?.invoke(1,1)
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }
                }, index2, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


                if ((messageHighLightColorId2 ?: 0) > 0) {
                    ss.setSpan(ForegroundColorSpan(resources.getColor(messageHighLightColorId2!!)),
                            index2, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

            }

            // LinkMovementMethod is what delivers taps to the ClickableSpan onClick methods. The
            // white background is applied only on this highlighted path.
            messageTv?.setText(ss)
            messageTv?.setBackgroundColor(Color.WHITE)
            messageTv?.movementMethod = LinkMovementMethod.getInstance()
        }


    }

    /**
     * Used by open type 5 for the email and the company name. Both call sites pass 0 for textId,
     * so only the String counts, and a null or empty one dismisses the dialog.
     */
    private fun setTextIntoView(view: View, id: Int, text: String?, textId: Int) {
        val tv = view.findViewById<TextView>(id)

            if (textId > 0) {
                tv.setText(textId)
            } else if (!text.isNullOrEmpty()) {
                tv.text =text
            } else {
                dismiss()
            }

            mTheme?.let {
                tv.setTextColor(getMessageTextColor())
            }

    }

    /**
     * Reads back the Bundle written by newInstance. Keys that newInstance skipped come back as 0
     * for ints and null for strings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        if (arguments != null) {
            openType = arguments?.getInt("item_type", 0)!!
            mTheme = arguments?.getSerializable("theme") as Theme?
            title = arguments?.getString("title_text", null)
            titleId = arguments?.getInt("title_text_id", 0)!!
            message = arguments?.getString("tips_text", null)
            messageId = arguments?.getInt("tips_text_id", 0)!!
            imageId = arguments?.getInt("tips_img_id", 0)!!
            cancelStr = arguments?.getString("left_text", null)
            cancelStrId = arguments?.getInt("left_text_id", 0)!!
            confirmStr = arguments?.getString("right_text", null)
            confirmStrId = arguments?.getInt("right_text_id", 0)!!
            isCancel = arguments?.getBoolean("is_cancel", false)!!
            isCanceledOnTouchOutside = arguments?.getBoolean("isCanceledOnTouchOutside", false)!!
            // These fields are nullable but hold 0 when the key is absent, which is why the
            // highlight color checks in setMessage test for a value above 0.
            confirmColorId = arguments?.getInt("confirmColorId", 0)
            confirmTextColorId = arguments?.getInt("confirmTextColorId", 0)
            titleTextColorId = arguments?.getInt("titleTextColorId", 0)
            messageTextColorId = arguments?.getInt("messageTextColorId", 0)!!
            messageHighLightId = arguments?.getInt("high_light_id", 0)!!
            messageHighLightColorId = arguments?.getInt("high_light_color_id", 0)
            messageHighLightColorId2 = arguments?.getInt("high_light_color_id2", 0)
            messageHighLightStr = arguments?.getString("mHighlight", null)
            messageHighLightStr2 = arguments?.getString("mHighlight2", null)
            mEmail = arguments?.getString("mEmail", null)
            mCompanyName = arguments?.getString("mCompanyName", null)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Each layout must contain the view ids that onViewCreated looks up for that type. Types 1 and
     * 2 share the same layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = when (openType) {
            1, 2 -> inflater.inflate(R.layout.fragment_common_dialog, container, false)
            3 -> inflater.inflate(R.layout.fragment_common_no_cancel, container, false)
            4 -> inflater.inflate(R.layout.fragment_common_no_close, container, false)
            5 -> inflater.inflate(R.layout.fragment_common_email, container, false)
            6 -> inflater.inflate(R.layout.fragment_common_signal_img, container, false)
            else -> inflater.inflate(R.layout.fragment_common_confirm, container, false)
        }
        return view
}

    /**
     * Removes every span and clears the text and movement method, dropping the span objects that
     * refer back to this fragment. Spans are removed only when the text is a SpannableString; the
     * text and movement method are reset whenever the text is non-null.
     */
    override fun onDestroy() {

        super.onDestroy()
        messageTv?.text?.let {
            if (it is SpannableString) {
                val spannedString = it as Spannable

                val spans = spannedString.getSpans(
                        0, spannedString.length,
                        Any::class.java
                )

                for (span in spans) {
                    spannedString.removeSpan(span)
                }
            }

            messageTv?.text = ""
            messageTv?.movementMethod = null
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * Makes the window background transparent so the layout's own shape shows. It then pins the
     * window to the top at 81.3% of the screen width and full height; a 1080-pixel-wide screen
     * gives (1080 * 0.813).toInt() = 878.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val dialogWindow = dialog.window!!
        val lp = dialogWindow.attributes

        lp.let {
            it.gravity = Gravity.TOP
            val screenWidth = dm.widthPixels
            it.width = (screenWidth *0.813).toInt()
            it.height = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = it
        }
        "onStart width: ${lp.width} height:${lp.height}"

    }


    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    // Each branch wires only the views its layout has. Every type except 6 then falls through to
    // setMessage, setConfirmBtn and setCancelEvent below.
    when(openType){
        0->{
            setCancelBtn(view)
            setDialogTitle(view)
        }
        1->{
            // Type 1's close icon runs the cancel callback and dismisses, just like the left
            // button.
            view.findViewById<ImageView>(R.id.img_close).run {
                setOnClickListener {
                    onCancelClickListener?.invoke()
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            setDialogTitle(view)
        }
        2->{
            view.findViewById<ImageView>(R.id.img_close).apply {
                // INVISIBLE, unlike GONE, keeps the close icon's space in the layout.
                visibility = View.INVISIBLE
            }
            setDialogTitle(view)
        }
        3->{
            setCancelBtn(view)
        }
        // Type 4 wires nothing of its own. It gets only the message, the confirm button and the
        // cancel handling below.
        4 ->{
            //有确认按钮
        }
        5->{
            setCancelBtn(view)
            setDialogTitle(view)
            setTextIntoView(view,R.id.tv_email,mEmail,0)
            setTextIntoView(view,R.id.tv_company,mCompanyName,0)

        }
        // Type 6 sets only the image and the confirm button, then returns. It gets no message, no
        // title and no setCancelEvent, so the dialog keeps DialogFragment's default cancelable
        // behavior. The tracking call is repeated here because the return skips the one at the
        // end.
        6->{
            setImageView(view)
            setConfirmBtn(view)
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
            return
        }
    }
    // setMessage may dismiss the dialog before the buttons are wired. setCancelEvent runs last and
    // sets the final close behavior.
    setMessage(view)
    setConfirmBtn(view)
    setCancelEvent(view)

    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
}

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Only non-null values are written to the Bundle, so anything left unset on the Builder
         * reads back in onCreate as 0 or null. A text given both as a String and as an id is
         * stored both ways, and the id wins when the views are filled.
         */
        private fun newInstance(theme: Theme?, title: String?, message: String?, confirmStr: String?, cancelStr: String?,
                                email: String?, companyName: String?, highlight:String?,highlight2:String?,
                                titleId: Int? = null, tipsTextId: Int? = null, imgId: Int? = null, confirmId: Int? = null, cancelId: Int? = null,
                                messageHighLightId: Int? = null,
                                messageHighLightColorId: Int? = null,messageHighLightColorId2: Int? = null, isCanceledOnTouchOutside: Boolean,
                                openType: Int,  onConfirmClick:(()->Unit)?, onCancelClick: (()-> Unit)?,onCustomerClick: ((Int,Int) -> Unit)?,onCustomerClick2: ((Int,Int) -> Unit)?): FxDialog {

            // The callbacks go to the private constructor. Everything else goes into the
            // arguments.
            val dialog = FxDialog(onConfirmClick,onCancelClick,onCustomerClick,onCustomerClick2)

            val args = Bundle()
            args.apply {
                putInt("item_type", openType)
                theme?.let {
                    putSerializable("theme", it)
                }

                message?.let {
                    putString("tips_text", message)
                }
                title?.let {
                    putString("title_text", title)
                }
                confirmStr?.let {
                    putString("right_text", confirmStr)
                }
                cancelStr?.let {
                    putString("left_text", cancelStr)
                }
                putBoolean("isCanceledOnTouchOutside", isCanceledOnTouchOutside)
                titleId?.let {
                    putInt("title_text_id", titleId)
                }
                tipsTextId?.let {
                    putInt("tips_text_id", tipsTextId)
                }
                imgId?.let {
                    putInt("tips_img_id", imgId)
                }
                confirmId?.let {
                    putInt("right_text_id", confirmId)
                }
                cancelId?.let {
                    putInt("left_text_id", cancelId)
                }
                email?.let {
                    putString("mEmail", email)
                }
                companyName?.let {
                    putString("mCompanyName", companyName)
                }

                highlight?.let {
                    putString("mHighlight", it)
                }
                highlight2?.let {
                    putString("mHighlight2", it)
                }
                messageHighLightId?.let {
                    putInt("high_light_id", it)
                }

                messageHighLightColorId?.let {
                    putInt("high_light_color_id", it)
                }

                messageHighLightColorId2?.let {
                    putInt("high_light_color_id2", it)
                }
            }
            dialog.arguments = args
            return dialog
        }
    }


    /**
     * Collects settings through chained setters that each return this. Nothing is checked until
     * the dialog fills its views.
     */
    class Builder {

        private var title: String? = null
        private var titleId: Int? = null
        private var message: String? = null
        private var messageId: Int? = null
        private var confirm: String? = null
        private var confirmId: Int? = null
        private var cancel: String? = null
        private var cancelId: Int? = null
        private var email: String? = null
        private var companyName: String? = null
        private var highlightTxt: String? = null
        private var highlightTxt2: String? = null
        private var highlightId: Int? = null

        private var imageId: Int? = null

        private var highlightColorId: Int? = null
        private var highlightColorId2: Int? = null

        private var theme: Theme? = null

        /**
         * These four flags are read only by build() to choose an open type. buildCustom(Int) and
         * the named build methods ignore them.
         */
        private var isCancelable = false
        private var type: Int = 0
        private var isHasCLoseBtn = false
        private var isHasTitle = false
        private var isSignalImg = false


        private var onCancelClick: (() -> Unit)? = null

        private var onConfirmClick: (()-> Unit)? = null

        private var onCustomerClickListener: ((Int,Int) -> Unit)? = null

        private var onCustomerClickListener2: ((Int,Int) -> Unit)? = null



        private var isCanceledOnTouchOutside = false


        fun setTheme(theme: Theme): Builder {
            this.theme = theme
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setConfirmTxt(confirm: String?): Builder {
            this.confirm = confirm
            return this

        }

        fun setCancelTxt(cancel: String?): Builder {
            this.cancel = cancel
            return this

        }

        fun setEmail(email: String?): Builder {
            this.email = email
            return this

        }

        fun setCompanyName(companyName: String?): Builder {
            this.companyName = companyName
            return this


        }

        /**
         * Sets the first phrase together with its color resource. The color is applied only when
         * the id is positive.
         */
        fun setHighlight(highlight: String?, @ColorRes color: Int): Builder {
            this.highlightTxt = highlight
            this.highlightColorId = color
            return this
        }

        fun setHighlight2(highlight: String?, @ColorRes color: Int): Builder {
            this.highlightTxt2 = highlight
            this.highlightColorId2 = color
            return this
        }


        /**
         * Changes only the phrase and keeps any color set earlier.
         */
        fun setHighlight(highlight: String?): Builder {
            this.highlightTxt = highlight
            return this
        }

        fun setHighlightColorId(@ColorRes colorId: Int): Builder {
            this.highlightColorId = colorId
            return this
        }
        /**
         * A string-resource phrase. When positive, it overrides the String phrase in setMessage.
         */
        fun setHighlight(@StringRes highlight: Int): Builder {
            this.highlightId = highlight
            return this
        }

        /**
         * Drawable resource that only open type 6 displays.
         */
        fun setImage(img: Int): Builder {
            this.imageId = img
            return this
        }


        fun setTitle(@StringRes titleId: Int): Builder {
            this.titleId = titleId
            return this
        }

        fun setMessage(@StringRes messageId: Int): Builder {
            this.messageId = messageId
            return this
        }

        fun setConfirmTxt(@StringRes confirmId: Int): Builder {
            this.confirmId = confirmId
            return this
        }

        fun setCancelTxt(@StringRes cancelId: Int): Builder {
            this.cancelId = cancelId
            return this
        }

        fun setHasCancelableBtn(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable

            return this
        }

        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        fun setHasCLoseBtn(isHasCLoseBtn: Boolean): Builder {
            this.isHasCLoseBtn = isHasCLoseBtn
            return this
        }

        fun setHasTitle(hasTitle: Boolean): Builder {
            this.isHasTitle = hasTitle
            return this

        }


        fun setCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean): Builder {
            this.isCanceledOnTouchOutside = isCanceledOnTouchOutside
            return this
        }



        fun setOnCustomerClick(onCustomerClick: ((Int,Int) -> Unit)?): Builder {
           this.onCustomerClickListener= onCustomerClick
           return this

        }

        fun setOnCustomerClick2(onCustomerClick: ((Int,Int) -> Unit)?): Builder {
            this.onCustomerClickListener2= onCustomerClick
            return this

        }

        fun setOnConfirmClick(onConfirmClick: (() -> Unit)?): Builder {
            this.onConfirmClick  = onConfirmClick
            return this
        }


        fun setOnCancelClick(onCancelClick: (() -> Unit)?): Builder {
            this.onCancelClick  = onCancelClick
            return this
        }

        /**
         * Passing true makes build() choose open type 6 when there is neither a cancel button nor
         * a title.
         */
        fun setSignalImg(clickList: Boolean): Builder {
            this.isSignalImg = clickList
            return this
        }

        /**
         * The named build methods fix the open type directly, without consulting the flags: this
         * one gives 3, buildEmail 5, buildNoCancelNoCLoseNoTitle 4, buildNoCancelAndNoCLose 2 and
         * buildNoCancelBtn 1.
         */
        fun buildCustomNoTitle(): FxDialog {

            return buildCustom(3)
        }

        fun buildEmail(): FxDialog {

            return buildCustom(5)
        }

        fun buildNoCancelNoCLoseNoTitle(): FxDialog {

            return buildCustom(4)
        }

        fun buildNoCancelAndNoCLose(): FxDialog {
            return buildCustom(2)
        }

        fun buildNoCancelBtn(): FxDialog {
            return buildCustom(1)
        }

        /**
         * With a cancel button: a title gives type 0 and no title gives 3. Without one: a title
         * gives 1 if a close button is wanted, else 2; no title gives 6 with setSignalImg(true),
         * else 4. Example: setHasTitle(true) and setHasCLoseBtn(true) with no cancel button gives
         * type 1.
         */
        fun build(): FxDialog {
           val dialog = if (isCancelable) {
                if (isHasTitle){
                    buildCustom(0)
                }else{
                    buildCustom(3)
                }
            } else {
                if (isHasTitle){
                    if (isHasCLoseBtn) return  buildCustom(1)
                    else return buildCustom(2)
                } else {
                    if (isSignalImg){
                        buildCustom(6)
                    }else{
                        buildCustom(4)
                    }
                }

            }
            return dialog
        }

        /**
         * Always builds type 0, whatever the flags say.
         */
        fun buildCustom(): FxDialog {
            return buildCustom(0)
        }

        /**
         * messageId is passed as tipsTextId. The arguments are positional, so their order must
         * match newInstance's parameter list exactly.
         */
        private fun buildCustom(openType:Int): FxDialog {
            return FxDialog.newInstance(this.theme, this.title, this.message, this.confirm, this.cancel,email,companyName,highlightTxt,highlightTxt2,
                    titleId, messageId,imageId, confirmId, cancelId, highlightId,highlightColorId,highlightColorId2, isCanceledOnTouchOutside, openType, onConfirmClick,onCancelClick,onCustomerClickListener,onCustomerClickListener2)

        }


    }

    /**
     * This override and the two below report hidden, pause and visibility changes to the Sensors
     * Data tracker after the framework has handled them.
     */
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
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
