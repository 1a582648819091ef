/*
 * A composable chain of elements that can be searched with any and reduced with fold. then joins
 * two chains, returning the receiver unchanged when the other is EmptyChain.
 */
package unnamed

interface Chain {
    fun any(predicate: (Element) -> Boolean): Boolean

    fun fold(initial: Any?, operation: (Any?, Element) -> Any?): Any?

    fun then(context: Chain): Chain {
        if (context === EmptyChain) {
            return this
        }
        return CombinedChain(this, context)
    }

    interface Element : Chain {
        /**
         * A single element is its own one-item chain: any tests only itself, and fold applies the
         * operation exactly once.
         */
        override fun any(predicate: (Element) -> Boolean): Boolean {
            return predicate(this)
        }

        override fun fold(initial: Any?, operation: (Any?, Element) -> Any?): Any? {
            return operation.invoke(initial, this)
        }
    }
}
