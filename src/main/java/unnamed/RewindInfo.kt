package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat's rewind to one of the user's messages (AgentSectionContent 0's sheet): the session, and how many of the
 * user's messages and of the replies the rewind drops.
 */
class RewindInfo(
    @JvmField val sessionId: String,
    @JvmField val yourCount: Int,
    @JvmField val replyCount: Int,
)

/**
 * The sheet's confirmed rewind (ProviderDeleteEffect 0, through ModelTurnCoroutine's rewind form): asks the computer to
 * rewind [rewind]'s session to the message [item] (its key is the event's id), then clears [rewinding]. A success
 * closes the sheet ([dismiss]) and hands the [RewindResult] to [onRewound]; a failure hands its message to [onFailed].
 */
class RewindTask(
    private val repository: ServiceRepository,
    private val rewind: RewindInfo,
    private val item: Keyed,
    private val dismiss: Provider2,
    private val onRewound: Mapper2,
    private val onFailed: Mapper2,
    private val rewinding: MutableState<Boolean>,
) : ContentLambda9 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        val result = ChatRepository.VARIANT_0.readAuthenticated(repository, rewind.sessionId, item.key)
        rewinding.value = false
        result.onSuccess {
            dismiss.invoke()
            onRewound.map(it)
        }.onFailure { onFailed.map(it.message) }
    }
}
