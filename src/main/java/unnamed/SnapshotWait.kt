package unnamed

/**
 * Traces how long the snapshotted item stays visible before returning.
 */
internal fun awaitSnapshots(trace: Trace): suspend LaunchedScope.() -> Unit = {
    val snapshot = takeSnapshot()
    val snapshotTimestamp = snapshot.timestamp

    trace.start()
    // Keep waiting while the tracked item is still visible.
    while (withMain(EventPass.Main).items.any { it.id == snapshot.id && it.isVisible }) {
    }
    trace.finish()
}
