/*
 * Declares a context element that wraps continuations and releases them later, and resolves
 * lookups and removal either by its companion Key exactly or by a polymorphic key that accepts
 * this element.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

interface ContinuationInterceptor : ContextKey.Element {

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    fun releaseInterceptedContinuation(continuation: Continuation<*>)

    override operator fun <E : ContextKey.Element> get(key: ContextKey.Key<E>): E? =
        if (key is AbstractContextKey<*, *>) {
            @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
            if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        } else {
            @Suppress("UNCHECKED_CAST")
            if (Key === key) this as E else null
        }

    override fun minusKey(key: ContextKey.Key<*>): ContextKey =
        if (key is AbstractContextKey<*, *>)
            if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext
            else this
        else if (Key === key) EmptyCoroutineContext
        else this

    companion object Key : ContextKey.Key<ContinuationInterceptor>
}
