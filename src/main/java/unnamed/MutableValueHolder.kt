package unnamed

interface MutableValueHolder<T> : ReadableState<T> {

    /**
     * Redeclares value as var, adding a setter to the read-only state.
     */
    override var value: T

}
