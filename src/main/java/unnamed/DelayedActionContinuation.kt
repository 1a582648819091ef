/*
 * Wraps the sample's value in a PackedLong and passes it, together with the action, to the scope's
 * handle.
 */
package unnamed

internal suspend fun delayedAction(scope: ComposeFunction3, action: SuspendAction, opts: InputSample) {
    val mutableDelay = PackedLong(opts.value)
    scope.handle(action, mutableDelay)
}
