package unnamed

/**
 * Implementers report whether they are enabled.
 */
interface Toggleable {
    fun isEnabled(): Boolean
}
