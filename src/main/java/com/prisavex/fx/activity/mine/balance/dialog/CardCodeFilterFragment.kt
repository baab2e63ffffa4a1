/*
 * Shows a bottom sheet that lists gift cards and lets the user check some of them, then returns
 * the codes of the checked cards. newInstance stores the card list, account type and listener in
 * fields, and initView wires the adapter and buttons once the view exists. The cards' isCheck
 * flags are the shared selection state: the adapter click callback and the buttons read them, and
 * countText clears them. titleText sends the checked codes to the listener and dismisses the
 * sheet. onStart makes the sheet background transparent and limits its height to 70% of the
 * screen.
 */
package com.prisavex.fx.activity.mine.balance.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.R
import com.prisavex.fx.activity.mine.balance.adapter.CardFilterAdapter
import com.prisavex.fx.activity.mine.balance.model.GiftCard
import com.prisavex.fx.databinding.FragmentCardTypeFilterBinding

private const val ARG_PARAM1 = "param1"

/**
 * 可选礼品卡选择弹窗
 */
class CardCodeFilterFragment : BottomSheetDialogFragment() {
    /**
     * Held by reference to the caller's list, so clearing checks here changes the caller's
     * GiftCard objects. These fields are not in the arguments Bundle, so a recreated fragment
     * starts with an empty list, type "1" and no listener.
     */
    private var cards: List<GiftCard> = ArrayList()

    private var listener: SelectListener? = null

    /**
     * Only the value "11" changes anything: it relabels resetButton.
     */
    private var accountType: String = "1"
    private val binding by lazy { FragmentCardTypeFilterBinding.inflate(layoutInflater) }

    companion object {
        @JvmStatic
        fun newInstance(
            cards: List<GiftCard>,
            accountType: String,
            callback: SelectListener
        ): CardCodeFilterFragment {
            return CardCodeFilterFragment().apply {
                this.cards = cards
                this.accountType = accountType
                listener = callback
            }
        }
    }

    private fun initView() {
        if (accountType == "11") {
            binding.resetButton.text = "旅游金"
        }
        val activity = requireActivity()
        val codeTypeFilterAdapter = CardFilterAdapter(activity)
        codeTypeFilterAdapter.setItems(cards)

        binding.typeList.layoutManager = LinearLayoutManager(requireContext())
        binding.typeList.adapter = codeTypeFilterAdapter

        // select counts the checked cards. When the count is zero, countText is shown as selected,
        // which is the "nothing chosen" state.
        var select = 0
        cards.forEach { if (it.isCheck) select++ }
        if (select <= 0) binding.countText.isSelected = true
        // Runs after each adapter click and recounts the shared flags. It only deselects countText
        // when at least one card is checked.
        codeTypeFilterAdapter.setClickCallback {
            select = 0
            cards.forEach { if (it.isCheck) select++ }
            if (select > 0) binding.countText.isSelected = false
        }

        // Selecting countText unchecks every card and calls notifyDataSetChanged so each row
        // redraws unchecked.
        binding.countText.setOnClickListener {
            binding.countText.isSelected = true
            if (binding.countText.isSelected) {
                cards.forEach { it.isCheck = false }
                codeTypeFilterAdapter.notifyDataSetChanged()
            }
        }
        // Confirm: collects cardCode from checked cards in list order and skips cards whose code
        // is null. It sends an empty list if none are checked, and calls the listener before
        // dismiss.
        binding.titleText.setOnClickListener {
            val selectList = ArrayList<String>()
            cards.forEach {
                if (it.isCheck) {
                    it.cardCode?.apply { selectList.add(this) }
                }
            }
            listener?.apply { onSelected(selectList) }
            dismiss()
        }
        binding.icon.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 去除背景
        if (dialog != null) {
            // design_bottom_sheet is the Material container that wraps this content.
            val bottomSheet = dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        // The listener removes itself on its first call, so the cap is applied once after the
        // first layout. Example: with a 2000px screen and a root measured at 1600px, 1600 > 1400,
        // so the height becomes 1400. Shorter content keeps its layout params.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 高度最多为屏幕高度的 70%
                val height = resources.displayMetrics.heightPixels
                val lp = binding.root.layoutParams
                if (binding.root.height > (0.7 * height)) lp.height =
                    (0.7 * height).toInt()
                binding.root.layoutParams = lp
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Replaces the listener given to newInstance.
     */
    fun setClickCallback(callback: SelectListener) {
        listener = callback
    }


    interface SelectListener {
        fun onSelected(selectCodes: List<String>)
    }
}
