package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The move ConditionalTask's mode 1 hands to SessionUiKt.launchOnceIfUnset: invoked with its continuation, it moves
 * the session to the provider `providerId` names (ServiceRepository.exportSession); a failed move throws its
 * exception, whose message the resume job hands to its onFailure.
 */
class AutomationSuspendLambda(
    private val repository: ServiceRepository,
    private val session: Session,
    private val providerId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Mapper2 {
    @Suppress("UNCHECKED_CAST")
    override fun map(continuation: Any?): Any? =
        (suspend {
            val result = repository.exportSession(session.id, providerId)
            if (result is ResultFailure) throw result.exception
            result
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
