/*
 * Binds a last-name and first-name field for each TravelerEntity under its roomName title and
 * writes edits straight back into the shared list. On each bind, switchCode decides how input
 * works. "EP" rows accept only ASCII letters and digits, through key listeners and a filter that
 * warns. All other rows use plain text input. The text watcher of each field is kept in the view's
 * tag and replaced on every bind, so a recycled view stops writing to the row it showed before.
 * The divider is hidden under the last row.
 */
package com.prisavex.fx.activity.hotel.order.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.order.model.TravelerEntity
import java.util.regex.Pattern
import unnamed.ToastUtils

class TravelerAdapter(private val travelers: ArrayList<TravelerEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TravelerViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as TravelerViewHolder
        vh.titleView.text = travelers[position].roomName
        // For switchCode "EP" both name fields accept only ASCII letters and digits and get their
        // own hints; otherwise they get the plain text key listener, no filters and Chinese hints.
        if (TextUtils.equals(
                travelers[position].switchCode,
                "EP"
            )
        ) {
            // Wraps filterEnglishName as an InputFilter. Since that function returns null, typed
            // text is always kept.
            val filter = InputFilter { source, start, end, dest, dstart, dend ->
                filterEnglishName(
                    source, start, end, dest, dstart, dend
                )
            }
            vh.lastNameInput.setKeyListener(AlphanumericKeyListener())
            vh.firstNameInput.setKeyListener(SecondAlphanumericKeyListener())
            vh.firstNameInput.setFilters(arrayOf(filter))
            vh.lastNameInput.setFilters(arrayOf(filter))
            vh.lastNameInput.hint = "\u62fc\u97f3/\u82f1\u6587\u59d3"
            vh.firstNameInput.hint = "\u62fc\u97f3/\u82f1\u6587\u540d"
        } else {
            // Recycled views may still carry the alphanumeric listeners from an "EP" row, so both
            // fields are reset here.
            vh.lastNameInput.setKeyListener(TextKeyListener.getInstance())
            vh.firstNameInput.setKeyListener(TextKeyListener.getInstance())
            // The empty array removes the warning filter a previous "EP" bind may have left on
            // this view.
            vh.firstNameInput.setFilters(arrayOf())
            vh.lastNameInput.setFilters(arrayOf())
            vh.lastNameInput.hint = "\u4e2d\u6587\u59d3"
            vh.firstNameInput.hint = "\u4e2d\u6587\u540d"

        }
        val textWatcherFirst: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field stores an empty string but does not set isFirstNameEmpty back
                // to true. Only non-empty text changes that flag.
                if (TextUtils.isEmpty(s.toString())) {
                    travelers[position].firstName = ""
                } else {
                    travelers[position].firstName = s.toString()
                    travelers[position].isFirstNameEmpty = false
                }
            }
        }

        val textWatcherLast: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same rule as the first-name watcher: empty text stores "" and leaves
                // isLastNameEmpty untouched.
                if (TextUtils.isEmpty(s.toString())) {
                    travelers[position].lastName = ""
                } else {
                    travelers[position].lastName = s.toString()
                    travelers[position].isLastNameEmpty = false
                }
            }
        }
        // The view's tag holds the watcher attached on the previous bind, so it can be removed before rebinding
        if (vh.lastNameInput.tag is TextWatcher) {
            // The old watcher is removed before setText, so filling in this row's text cannot
            // write into the previous row. The new watcher is added after setText, so filling it
            // in does not trigger a write-back either.
            vh.lastNameInput.removeTextChangedListener((vh.lastNameInput.tag as TextWatcher))
        }
        vh.lastNameInput.setText(travelers[position].lastName)
        vh.lastNameInput.addTextChangedListener(textWatcherLast)
        vh.lastNameInput.tag = textWatcherLast
        if (vh.firstNameInput.tag is TextWatcher) {
            vh.firstNameInput.removeTextChangedListener((vh.firstNameInput.tag as TextWatcher))
        }
        vh.firstNameInput.setText(travelers[position].firstName)
        vh.firstNameInput.addTextChangedListener(textWatcherFirst)
        vh.firstNameInput.tag = textWatcherFirst
        travelers[position].isFirstNameEmpty!!
        travelers[position].isLastNameEmpty!!

        // With three travelers, only position 2 hides its divider.
        if (position == travelers.size - 1) {
            vh.divider.visibility = View.GONE
        } else {
            vh.divider.visibility = View.VISIBLE
        }
    }


    override fun getItemCount(): Int {
        return travelers.size
    }

    inner class TravelerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.hotel_order_traveler_item, parent, false)) {
        val titleView: TextView =
            itemView.findViewById(R.id.hotel_detail_order_traveler_information_item_title)
        val lastNameInput: TextInputEditText =
            itemView.findViewById(R.id.hotel_detail_order_traveler_information_item_name)
        val firstNameInput: TextInputEditText =
            itemView.findViewById(R.id.hotel_detail_order_traveler_information_item_name_1)
        val divider: View = itemView.findViewById(R.id.hotel_detail_order_room_line_10)


    }

    companion object {
        // Only warns about non-alphanumeric input; the text itself is left unchanged
        private fun filterEnglishName(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Empty source, as in a deletion, skips the check.
            if (!TextUtils.isEmpty(source)) {
                val regular = Pattern.compile("[0-9a-zA-Z]*")
                // matches() needs the whole inserted chunk to fit, so "ab12" passes, while "a b"
                // or a non-ASCII letter shows the toast.
                val matcher = regular.matcher(source)
                if (!matcher.matches()) {
                    ToastUtils.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u82f1\u6587\u59d3\u540d")
                }
            }
            return null
        }
    }

    /**
     * The key listener drops any key outside the 62 accepted ASCII letters and digits before the
     * filter runs.
     */
    internal class AlphanumericKeyListener : DigitsKeyListener() {
        public override fun getAcceptedChars(): CharArray {

            return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
        }

        override fun getInputType(): Int {
            // The field uses this type to choose its keyboard: the text class with the password
            // variation.
            return InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    /**
     * Same accepted characters and input type as AlphanumericKeyListener. This instance is used
     * for the first-name field.
     */
    internal class SecondAlphanumericKeyListener : DigitsKeyListener() {
        public override fun getAcceptedChars(): CharArray {

            return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
        }

        override fun getInputType(): Int {
            return InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }
}
