/*
 * Tells DiffUtil how two ContentBean lists differ. Items match by id, and their contents match
 * only when title, subtitle, isChecked and id all agree. A changed pair gets a string payload that
 * names what to refresh. oldList and newList must both be assigned before the diff runs: the size
 * methods treat a null list as empty, but the per-item methods dereference the lists with !!.
 */
package com.prisavex.fx.fragment.adapter.diff

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import com.prisavex.fx.activity.common.model.ContentBean

class HomeRecommendDiffCallBack : DiffUtil.Callback() {

    var oldList: MutableList<ContentBean>? = null
    var newList: MutableList<ContentBean>? = null

    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        // TextUtils.equals treats two null ids as equal, so beans that have no id match each
        // other.
        return TextUtils.equals(
            oldList!![oldItemPosition].id,
            newList!![newItemPosition].id
        )
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        var titleBoo = false
        var subTitleBoo = false
        var checkedBoo = false
        var idBoo = false

        var oldResult: ContentBean
        var newResult: ContentBean

        // Any exception, such as a null list or an out-of-range index, is swallowed, and the pair
        // is then reported as changed.
        try {
            oldResult = oldList!![oldItemPosition]
            newResult = newList!![newItemPosition]

            titleBoo = newResult.title == oldResult.title
            idBoo = newResult.id == oldResult.id
            subTitleBoo = newResult.subtitle == oldResult.subtitle
            checkedBoo = newResult.isChecked == oldResult.isChecked

            return titleBoo && subTitleBoo && checkedBoo && idBoo

        } catch (e: Exception) {

        }

        return false
    }


    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return try {
            // 新list集合
            var newData: ContentBean = newList!![newItemPosition]
            // 老list集合
            var oldData: ContentBean = oldList!![oldItemPosition]

            var flagTitle = newData.title == oldData.title
            var flagSubTitle = newData.subtitle == oldData.subtitle
            var flagIsLocked = newData.isChecked == oldData.isChecked
            // title and subtitle both unchanged
            var flagText = flagSubTitle && flagTitle

            // Examples: only isChecked differs gives "refreshChecked"; only title or subtitle
            // differs gives "refreshTitle"; both differ gives "refreshItem"; if none of the three
            // differ the result is "refresh".
            if (!flagIsLocked && flagText) {
                "refreshChecked"
            } else if (!flagText && flagIsLocked) {
                "refreshTitle"
            } else if (!flagIsLocked && !flagText) {
                "refreshItem"
            } else {
                "refresh"
            }
        } catch (e: Exception) {
            // Even after a failure the generic "refresh" payload is returned, so a payload is
            // still produced.
            e.printStackTrace()
            "refresh"
        }
    }

}
