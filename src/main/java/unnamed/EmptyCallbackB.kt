package unnamed

/**
 * Emitter that drops every value, failure and completion signal.
 */
class EmptyCallbackB : Emitter<Any> {
    override fun onNext(value: Any) = Unit
    override fun onFailure(message: String) = Unit
    override fun onComplete() = Unit
}
