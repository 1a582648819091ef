package unnamed

/**
 * Implementers must also satisfy ff5 with an Any? type argument.
 */
interface Toggleable : ff5<Any?> {
    fun isEnabled(): Boolean
}
