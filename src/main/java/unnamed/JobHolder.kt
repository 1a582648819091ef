package unnamed

/**
 * A Job2 that also exposes its parent and a Boolean cancel attempt.
 */
@ApiMarker
public interface JobHolder : Job2 {
    public val parent: ParentJob?

    public fun tryCancel(cause: Throwable) : Boolean
}
