package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A frame of a suspend function or lambda. invokeSuspend runs it up to its next suspension and
 * takes the awaited value as it is passed at run time (a value, or a failed result); resumeWith runs
 * it again and, once it is done, resumes its completion. A resume that arrives on a thread its
 * dispatcher does not run on is dispatched there first.
 */
abstract class BaseContinuationImpl(val completion: Continuation<Any?>?) : Continuation<Any?>, Serializable {

    override val context: CoroutineContext = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation;Any?) has not been overridden")

    final override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val value = if (failure != null) ResultFactory.createFailure(failure) else result.getOrNull()
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { run(value) })
        } else {
            run(value)
        }
    }

    private fun run(result: Any?) {
        var current = this
        var param = result
        while (true) {
            val completion = current.completion!!
            var failure: Throwable? = null
            val outcome: Any? = try {
                val next = current.invokeSuspend(param)
                if (next === COROUTINE_SUSPENDED) return
                next
            } catch (e: Throwable) {
                failure = e
                ResultFactory.createFailure(e)
            }
            if (completion is BaseContinuationImpl) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(if (failure != null) Result.failure(failure) else Result.success(outcome))
                return
            }
        }
    }
}

/**
 * A frame's resumed value checked as the suspend bodies check it (`result.throwOnFailure()`): a failed result's
 * exception is thrown (AppHelpers.throwIfFailed; Kotlin's own Result.throwOnFailure is not public).
 */
fun Any?.throwOnFailure() = throwIfFailed(this)
