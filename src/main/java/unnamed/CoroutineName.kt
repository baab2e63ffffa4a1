/*
 * A coroutine context element that holds a readable name, stored under the companion Key and shown
 * by toString.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public data class CoroutineName(
    public val name: String
) : AbstractCoroutineContextElement(CoroutineName) {

    public companion object Key : CoroutineContext.Key<CoroutineName>

    public override fun toString(): String = "CoroutineName($name)"
}
