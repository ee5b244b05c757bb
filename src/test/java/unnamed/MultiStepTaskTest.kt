/*
 * Runs MultiStepTask in mode 0 against a fake AuthService. It checks that toggling an automation
 * sends its id and the new state to the store, and that the id is then removed from the pending
 * map whether the call succeeds or fails. On failure, the exception's message reaches the Mapper2
 * callback; on success, nothing is reported.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** An automation's enabled toggle (SettingsPersister's task, MultiStepTask mode 0): the store is asked by id. */
class MultiStepTaskTest {
    /**
     * This fake store records each setEnabled call and returns the fixed answer it was built with.
     * runState and setPaused do nothing of interest.
     */
    private class Store(private val answer: Result<Unit>) : AuthService {
        val calls = mutableListOf<Pair<String, Boolean>>()

        override fun runState(workflowId: String): AutomationRuns? = null

        override suspend fun setEnabled(workflowId: String, enabled: Boolean): Result<Unit> {
            calls += workflowId to enabled
            return answer
        }

        override suspend fun setPaused(paused: Boolean): Result<Unit> = Result.success(Unit)
    }

    private fun toggle(store: Store, pending: MutableState<Map<String, Any?>>, shown: MutableList<Any?>) = runBlocking {
        val automation = Automation("au_1", "Nightly", false, false, null, null, null, 0L, 0L, null, null, 0, null, false, null, emptyList<Any>(), null)
        MultiStepTask(store, automation, true, Mapper2 { shown.add(it) }, pending, null, 0).run()
    }

    @Test
    fun theToggleReachesTheStoreByIdAndLeavesThePendingMapOnSuccessAndFailure() {
        val pending = mutableStateOf<Map<String, Any?>>(mapOf("au_1" to true, "au_2" to false))
        val shown = mutableListOf<Any?>()
        val store = Store(Result.success(Unit))
        toggle(store, pending, shown)
        assertEquals(listOf("au_1" to true), store.calls)
        // Only au_1 is dropped from the map; au_2 belongs to another automation and keeps its
        // pending entry.
        assertEquals(mapOf("au_2" to false), pending.value)
        assertEquals(emptyList<Any?>(), shown)

        val failing = mutableStateOf<Map<String, Any?>>(mapOf("au_1" to true))
        toggle(Store(Result.failure(IllegalStateException("offline"))), failing, shown)
        assertEquals(listOf<Any?>("offline"), shown)
        assertEquals(emptyMap<String, Any?>(), failing.value)
    }
}
