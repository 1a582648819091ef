package unnamed

interface PayloadSource : Scoped {
    /**
     * Implementations also satisfy Scoped, as this interface extends it.
     */
    fun getPayload(): Payload
}
