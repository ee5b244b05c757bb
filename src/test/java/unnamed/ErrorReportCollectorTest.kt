/*
 * Runs ErrorReportCollector.load against a stub gateway that answers with a chosen failure, and
 * reads back the map that load writes into the fieldErrors state. The refuse helper builds a
 * workflow spec, two sinks that both record into toasts, a ServiceRepository proxy that returns
 * null for any call and a scope that is already cancelled. It returns fieldErrors once load has
 * finished. The test feeds three paths and checks the key and sub-field each one lands under.
 */
package unnamed

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The save of a workflow (ErrorReportCollector, strict): the computer's refusal goes under the field its path names,
 * an indexed path under its step, another under the field its first segment stands for, with the part after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorReportCollectorTest {
    /**
     * Most suspend members return answer. saveCard fails with answer's exception, startRun and
     * rerunFromStep fail with UnsupportedOperationException, and the plain lookups return null or
     * do nothing.
     */
    private class Store(private val answer: Result<Unit>) : AutomationGateway {
        override suspend fun save(draft: WorkflowDraft) = answer
        override suspend fun delete(workflowId: String) = answer
        override fun message(id: String): String? = null
        override suspend fun stop(runId: String) = answer
        override fun clearMessage(id: String) {}
        override suspend fun setEnabled(workflowId: String, enabled: Boolean) = answer
        override suspend fun setPaused(paused: Boolean) = answer
        override suspend fun create(description: String, plan: AutomationPlan) = answer
        override suspend fun runNow(workflowId: String) = answer
        override suspend fun startRun(workflowId: String): Result<RunRecord> = Result.failure(UnsupportedOperationException())
        override suspend fun loadRuns(workflowId: String, older: Boolean) = answer
        override suspend fun runWithInput(workflowId: String, input: String) = answer
        override fun runState(workflowId: String): AutomationRuns? = null
        override suspend fun update(workflowId: String) = answer
        override suspend fun answer(workflowId: String, runId: String, answer: String) = this.answer
        /**
         * exceptionOrNull()!! holds only while answer is a failure, which it is for every refuse
         * call here.
         */
        override suspend fun saveCard(draft: WorkflowDraft): Result<Automation> = Result.failure(answer.exceptionOrNull()!!)
        override suspend fun rerunFromStep(id: String, fromStepId: String?): Result<RunRecord> = Result.failure(UnsupportedOperationException())
    }

    private fun refuse(path: String): Any? = runBlocking {
        val spec = AccountName("Nightly", true, false, Time("09:00", emptyList<Any>()), null, null, emptyList<Any>(), emptyList<Any>(), null, 0)
        val fieldErrors = MutableState<Any?>(null)
        val toasts = mutableListOf<Any?>()
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceRepository::class.java)) { _, _, _ -> null } as ServiceRepository
        // The field's card is brought into view on a scope that runs nothing.
        ErrorReportCollector(Store(Result.failure(ApiException("bad_action", "Pick a model", null, path))), "au_1", spec, true,
            Mapper2 { toasts.add(it) }, RuntimeEnvironment.getApplication().resources, Mapper2 { toasts.add(it) }, MutableState<Any?>(null),
            MutableState<Any?>(spec), MutableState<Any?>(true), repository, fieldErrors, emptySet(), CoroutineScope(Job().apply { cancel() }),
            MutableState<Any?>(null), MutableState<Any?>(null), RequestParams(), MutableState<Any?>(null), MutableState<Any?>(true)).load()
        // A refusal that names a path is expected to reach neither message sink, only fieldErrors.
        assertEquals(emptyList<Any?>(), toasts)
        fieldErrors.value
    }

    @Test
    fun aRefusalGoesUnderTheFieldItsPathNames() {
        // An indexed path is keyed by its step, steps[1], and action, the segment after the index,
        // becomes the sub-field.
        assertEquals(mapOf("steps[1]" to FieldError("Pick a model", "action")), refuse("steps[1].action.model"))
        // trigger falls under the when key, and time, the segment after it, is kept as the
        // sub-field.
        assertEquals(mapOf("when" to FieldError("Pick a model", "time")), refuse("trigger.time.hour"))
        // A lone segment with no index or known prefix falls under steps[0] with no sub-field.
        assertEquals(mapOf("steps[0]" to FieldError("Pick a model", null)), refuse("action"))
    }
}
