/*
 * Declares an abstract subclass of BaseComponent with no members of its own.
 */
package unnamed

abstract class BaseModel : BaseComponent()
