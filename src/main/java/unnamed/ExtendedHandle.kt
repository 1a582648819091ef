package unnamed

/**
 * The nested child extends CoroutineIterable directly, not ExtendedHandle.
 */
interface ExtendedHandle : CoroutineIterable {
    interface ExtendedHandleChild : CoroutineIterable
}
