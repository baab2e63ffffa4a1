/*
 * An emitter whose emit and other callbacks all do nothing.
 */
package unnamed

class EmptyCallbackB : Emitter<Any> {
    override suspend fun emit(value: Any) = Unit
    fun onNext(value: Any) = Unit
    fun onFailure(message: String) = Unit
    fun onComplete() = Unit
}
