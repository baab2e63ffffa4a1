/*
 * Holds one flag, isSyncBirthday, which is always false; equality, hash code (0 or 1) and text
 * form are all derived from it alone.
 */
package unnamed

class RealAuthResult {
    val isSyncBirthday: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealAuthResult) return false

        return isSyncBirthday == other.isSyncBirthday

    }

    override fun hashCode(): Int {
        return if (isSyncBirthday) 1 else 0
    }

    override fun toString(): String {
        return "RealAuthResult(isSyncBirthday=${isSyncBirthday})"
    }
}
