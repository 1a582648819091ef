package unnamed

interface PayloadSource {
    /**
     * Gives the payload this source holds.
     */
    fun getPayload(): Any
}
