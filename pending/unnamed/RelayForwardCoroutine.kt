package unnamed

/**
 * Suspend blocks that publish a request, or a wrapper around it, to the owner's sink.
 */
class RelayForwardCoroutine(
  private val owner: RelaySource,
  private val request: RelayRequest,
) {
    suspend fun forwardIfReady(): Unit {
        // With no sink attached the request is dropped without error.
        val sink = owner.sink ?: return
        sink.publish(request)
    }

    suspend fun forwardMapped(): Unit {
        val sink = owner.sink ?: return
        // Same guard as above; only the published wrapper differs.
        sink.publish(SourceHolder2(request))
    }

    suspend fun forwardWithdrawn(): Unit {
        val sink = owner.sink ?: return
        sink.publish(WithdrawnRequest(request))
    }
}
