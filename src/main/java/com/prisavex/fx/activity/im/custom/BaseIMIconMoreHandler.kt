/*
 * Holds the state the more-menu handlers share: the menu items, a weak reference to the context
 * and the two TIM ids. It also ranks items for click reporting.
 */
package com.prisavex.fx.activity.im.custom

import android.content.Context

import com.prisavex.fx.activity.im.widget.IMCommonMoreDialog

import java.lang.ref.WeakReference

abstract class BaseIMIconMoreHandler(context: Context, val data: Any?, protected var myTIMId: String?, protected var peerTIMId: String?) {
    protected var dialogData: Array<IMCommonMoreDialog.IMCommonMoreDialogItem>? = null
    /**
     * Held weakly so a handler does not keep its context alive. Once clear() nulls it, subclass
     * clicks do nothing.
     */
    protected var mContext: WeakReference<Context>? = WeakReference(context)

    abstract fun click()
    open fun clear() {
        mContext = null
    }

    protected fun getElementRank(key: String): String {
        if (dialogData != null) {
            var index = 0
            for (s in dialogData!!) {
                if (s.content == key) {
                    // Ranks count down from the top: with four items, the third item (index 2)
                    // gives "2". A key that is not in the list gives an empty string.
                    return (dialogData!!.size - index).toString()
                }
                index++
            }
        }
        return ""
    }


}
