/*
 * Index-keyed provider that takes a block, plus a nested interface for checked state.
 */
package unnamed

interface IndexedProvider {
    fun provide(index: Int, block: (Any?) -> Any?): Any?

    interface Checkable {
        fun isChecked(): Boolean
    }
}
