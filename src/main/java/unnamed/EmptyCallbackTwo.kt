/*
 * Declares a Callback over Any that adds no members of its own.
 */
package unnamed

class EmptyCallbackTwo : Callback<Any>
