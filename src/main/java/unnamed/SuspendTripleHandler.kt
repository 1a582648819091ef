/*
 * Handler taking scope, callback and completion objects and returning a nullable result.
 */
package unnamed

interface SuspendTripleHandler {
    fun handle(scope: Any, callback: Any, completion: Any): Any?
}
