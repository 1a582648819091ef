/*
 * Builds a snackbar request for the host with a zero argument and passes it, with a
 * SuspendTaskLambda wrapping message and host, to androidx.compose.material3.internal.a.a.
 */
package unnamed

internal suspend fun showSnackbar(host: SnackbarContext, message: ComposeFunction3) {
    val request = SnackbarRequest(host, 0)
    androidx.compose.material3.internal.a.a(request, SuspendTaskLambda(message, host, null, 2))
}
