package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * ServiceRepository's members that take a d70 frame, as the suspend functions the Kotlin files call
 * (NotifyActions' reply, ShareActivity's share): each hands the Java member a frame over the caller's
 * continuation. Kotlin never sees a Java member as suspend, and with one argument fewer the member
 * does not apply, so these are chosen.
 */

/** The frame a member resumes when it is done: its value goes on to the caller, a failure is thrown there. */
private class CallerFrame(caller: Continuation<Any?>) : d70(caller) {
    override fun invokeSuspend(result: Any?): Any? {
        if (result !is ResultFailure) ResultFactory.exceptionOrNull(result)?.let { throw it }
        return unboxed(result)
    }
}

/**
 * A member's answer as the first commit's frames hand it on once resumed: boxed in Kotlin's Result (their functions
 * answer a Result). The value it holds, its failure as a ResultFailure; any other answer as it is.
 */
fun unboxed(answer: Any?): Any? = if (answer is Result<*>) answer.getOrElse { ResultFailure(it) } else answer

/**
 * The agents panel's "Use Codex" switch (MultiStepHandler kind 4): Codex on or off at the computer (setEnabled). A
 * failure drops the choice the switch shows and tells its message; the switch takes taps again either way.
 */
suspend fun ServiceRepository.useCodex(enabled: Boolean, onFailure: Mapper2, requested: MutableState<Any?>, busy: MutableState<Any?>) {
    val failure = try {
        ResultFactory.exceptionOrNull(setEnabled(enabled))
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        e
    }
    if (failure != null) {
        requested.value = null
        onFailure.map(failure.message ?: "")
    }
    busy.value = false
}

suspend fun ServiceRepository.sendPrompt(first: String, second: String): Any? =
    suspendCoroutineUninterceptedOrReturn { sendPrompt(first, second, CallerFrame(it)) }

suspend fun ApiRepository.startSession(id: String, text: String, items: List<*>, enabled: Boolean): Any? =
    suspendCoroutineUninterceptedOrReturn { startSession(id, text, items, enabled, CallerFrame(it)) }

/** Moves the session to the provider of that id (the demo's switchProvider): its id, or a ResultFailure. */
suspend fun ServiceRepository.exportSession(sessionId: String, providerId: String): Any? =
    suspendCoroutineUninterceptedOrReturn { exportSession(sessionId, providerId, CallerFrame(it)) }

/** The settings' files switch (AppUpdateCoroutine kind 6): a ResultFailure the member gives is the call's failure. */
suspend fun ServiceRepository.setActive(active: Boolean): Result<Any?> {
    val value = suspendCoroutineUninterceptedOrReturn<Any?> { setActive(active, CallerFrame(it)) }
    return if (value is ResultFailure) Result.failure(value.exception) else Result.success(value)
}

/** Rewinds the session to the event (the rewind request ChatRepository sends): true once the computer has done it. */
suspend fun ServiceRepository.rewindSession(sessionId: String, eventId: String): Result<Boolean> =
    ChatRepository.VARIANT_0.readAuthenticated(this, sessionId, eventId).map { true }

/**
 * Saves a model provider as the editor's form holds it (VerifyKeyAction): the saved provider, or the call's failure (a
 * ResultFailure the member gives, or a failure it throws). Members that take a Continuation, as saveProvider and
 * createSession do, are suspend functions to Kotlin and are called as such.
 */
suspend fun ServiceRepository.verifyKey(id: String?, request: ProviderRequest): Result<SavedProvider> = try {
    val value = saveProvider(id, request)
    if (value is ResultFailure) Result.failure(value.exception) else Result.success(value as SavedProvider)
} catch (e: kotlin.coroutines.cancellation.CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}
