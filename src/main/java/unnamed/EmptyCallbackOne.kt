/*
 * Declares a Callback over Any that adds no members of its own.
 */
package unnamed

class EmptyCallbackOne : Callback<Any>
