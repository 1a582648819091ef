package unnamed

interface Listener : Transformation {

    /**
     * Callers register the EventCallback through this member.
     */
    fun setListener(listener: EventCallback)
}
