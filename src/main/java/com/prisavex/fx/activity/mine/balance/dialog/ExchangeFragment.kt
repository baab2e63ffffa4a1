/*
 * Shows a bottom sheet where the user types a code and redeems it. onCreate reads the label from
 * argument "param1". initView shows the label, maps it to a numeric type code and wires the input,
 * buttons and keyboard tracking. onViewCreated must run initView, then initViewModel, then the
 * delayed keyboard popup. Confirm sends exchange, which calls ExchangeVM.doExchangeCard. The
 * observed result goes to onExchangeResult, which toasts the message and, on the exact success
 * text, notifies the listener and dismisses.
 */
package com.prisavex.fx.activity.mine.balance.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.R
import com.prisavex.fx.activity.mine.balance.vm.ExchangeVM
import com.prisavex.fx.databinding.DialogExchangeViewBinding
import java.util.HashMap
import unnamed.KeyboardAdjuster
import unnamed.KeyboardHelper
import unnamed.StringUtils
import unnamed.ToastUtils

private const val ARG_PARAM1 = "param1"

class ExchangeFragment : BottomSheetDialogFragment() {
    private var listener: ExchangeListener? = null
    private var viewModel: ExchangeVM? = null
    /**
     * Last keyboard height reported. It is used to skip repeated shown events with the same height
     * and is reset to 0 when the keyboard hides.
     */
    private var keyboardHeight = 0
    /**
     * Built on dividerView and made active at once. Its offset follows the keyboard height.
     */
    private var keyboardHelper: KeyboardAdjuster? = null
    /**
     * Stays "" when there are no arguments. If arguments exist without "param1", getString returns
     * null and toString turns it into the text "null". Both cases map to type code "0".
     */
    private var exchangeType: String = ""

    private val binding by lazy { DialogExchangeViewBinding.inflate(layoutInflater) }

    private fun initView() {
        keyboardHelper = KeyboardAdjuster(binding.dividerView)
        keyboardHelper?.setActive(true)
        binding.subtitleText.text = exchangeType
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank input gives the grey button and 15sp text. Any non-blank text gives the
                // blue button and 25sp. The click is still accepted either way; the empty check is
                // in the click handler.
                if (s == null || s.isBlank()) {
                    binding.titleText.setBackgroundResource(R.drawable.btn_corner_gray_30)
                    binding.titleText.setTextColor(Color.parseColor("#CCCCCC"))
                    binding.inputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                } else {
                    binding.titleText.setBackgroundResource(R.drawable.btn_corner_blue_30)
                    binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.inputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)
                }
            }

        })
        binding.titleText.setOnClickListener {
            // The trim removes every char up to and including a space, so control characters go
            // too. Input that trims to empty sends no request.
            val exchangeNo = binding.inputText.text.toString().trim { it <= ' ' }
            if (StringUtils.isEmpty(exchangeNo)) return@setOnClickListener
            // The label picks the code: "会员码兑换" gives "1", "心礼卡兑换" gives "2", and any other text,
            // including "" or "null", gives "0".
            exchange(
                exchangeNo, when (exchangeType) {
                    "会员码兑换" -> "1"
                    "心礼卡兑换" -> "2"
                    else -> "0"
                }
            )
        }
        binding.iconImage.setOnClickListener {
            dismiss()
        }
        // Registered on the activity. A shown event re-applies the offset and re-activates the
        // adjuster. A hidden event resets the height and deactivates it.
        KeyboardHelper.addKeyboardListener(requireActivity(), object : KeyboardHelper.KeyboardListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                // If the height is unchanged, the offset is not set again.
                if (this@ExchangeFragment.keyboardHeight == keyboardHeight) return
                this@ExchangeFragment.keyboardHeight = keyboardHeight
                keyboardHelper?.setOffset(keyboardHeight)
                keyboardHelper?.setActive(true)
            }

            override fun onKeyboardHidden() {
                this@ExchangeFragment.keyboardHeight = 0
                keyboardHelper?.setActive(false)
            }
        })
    }

    /**
     * Request body keys are exchangeNo and exchangeType. The viewModel is null until initViewModel
     * runs.
     */
    private fun exchange(exchangeNo: String, typeCode: String) {
        val map = HashMap<String, String>()
        map["exchangeNo"] = exchangeNo
        map["exchangeType"] = typeCode
        viewModel?.doExchangeCard(map)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[ExchangeVM::class.java]
        // The fragment is the lifecycle owner, so results stop arriving once it is destroyed.
        viewModel?.doExchangeResult()?.observe(this, Observer { onExchangeResult(it) })
    }


    private fun onExchangeResult(msg: String?) {
        ToastUtils.show(requireContext(), msg)
        // Success is found by exact string match. Any other message is only toasted, and the sheet
        // stays open so the user can retry.
        if (msg == "兑换成功") {
            listener?.onExchangeSuccess()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            exchangeType = it.getString("param1").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The scroll view is returned as the content, not binding.root.
        return binding.contentScrollView
    }

    override fun onStart() {
        super.onStart()
        // 去除背景
        if (dialog != null) {
            val bottomSheet = dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        showKeyboardDelayed()
    }

    private fun showKeyboardDelayed() {
        // The 100 ms delay on the main looper lets the sheet attach before the keyboard is
        // requested.
        Handler(Looper.getMainLooper()).postDelayed({ showKeyboard() }, 100)
    }

    private fun showKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // toggleSoftInput flips the keyboard state with HIDE_NOT_ALWAYS. Focus then moves to the
        // input, and the caret goes after any existing text.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        binding.inputText.requestFocus()
        binding.inputText.setSelection(binding.inputText.length())
    }

    /**
     * Without a listener, a successful redeem still toasts and dismisses, but nothing else is
     * told.
     */
    fun setClickCallback(callback: ExchangeListener) {
        listener = callback
    }

    interface ExchangeListener {
        fun onExchangeSuccess()
    }

    companion object {
    }
}
