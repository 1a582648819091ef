package unnamed

// One-shot action runner.
fun actionRunner(action: UnitCallback): suspend CoroutineScope.() -> Unit = {
    action()
}
