package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.AbstractInteractiveNode as RelaySource
import unnamed.Interaction as RelayRequest
import unnamed.RemoveInteraction as SourceHolder2
import unnamed.RemoveInteraction as WithdrawnRequest

// A press key's interaction as AbstractInteractiveNode launches it (kind 2 on key down, 3 on key up):
// the owner's sink is its interaction source, a released or withdrawn press a RemoveInteraction of it.
private val RelaySource.sink: CompositionHolder? get() = interactionSource

private fun CompositionHolder.publish(interaction: RelayRequest) {
    emit(interaction)
}

/**
 * Suspend blocks that publish a request, or a wrapper around it, to the owner's sink.
 */
class RelayForwardCoroutine(
  private val owner: RelaySource,
  private val request: RelayRequest,
  private val kind: Int = 0,
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: RelaySource, request: RelayRequest, completion: Continuation<*>?, kind: Int) : this(owner, request, kind)

    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        2 -> forwardIfReady()
        3 -> forwardMapped()
        else -> forwardWithdrawn()
    }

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
