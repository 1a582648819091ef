package unnamed

import kotlinx.coroutines.CoroutineScope

// One-shot action runner.
fun actionRunner(action: () -> Unit): suspend CoroutineScope.() -> Unit = {
    action()
}
