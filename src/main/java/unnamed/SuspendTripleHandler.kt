package unnamed

interface SuspendTripleHandler {
    /**
     * The result is Any?, so callers must cast whatever comes back.
     */
    fun handle(scope: SuspendBlockScope, callback: ClickCallback, completion: pp0): Any?
}
