package unnamed

/**
 * The nested child is not an ExtendedHandle.
 */
interface ExtendedHandle {
    interface ExtendedHandleChild
}
