/*
 * A callback whose onResult ignores every result it receives.
 */
package unnamed

class EmptyCallbackC : Callback<Any> {
    override fun onResult(result: Any) = Unit
}
