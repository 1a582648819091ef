package unnamed

interface Listener {

    /**
     * Callers register their event callback through this member.
     */
    fun setListener(listener: Any)
}
