/*
 * Keeps a keyed value through a weak reference and pushes each newly set value to observers.
 * Reading before any set throws, and later reads can return null once the value is collected.
 */
package com.tencent.folidayim

import java.lang.ref.WeakReference
import java.util.Observable

/**
 * 监听 ViewModel 的变化
 */
open class ViewModelObservable(key: String) : Observable() {

    private var myKey = ""
    private var myData:WeakReference<Any?>? = null

    init {
        myKey = key
    }


    val key: String
        get() = myKey

    var value: Any?
        get() = myData!!.get()
        set(data) {
            myData = WeakReference(data)
            setChanged()
            notifyObservers(data)
        }
}
