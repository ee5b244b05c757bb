package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Reads the computer's /v1/snapshot answer into a Snapshot (ModelMapper.parseMacState), off the main
 * thread where MultiStepCoroutine's connect runs it. kind is the caller's case number; this block is
 * the only one.
 */
class SnapshotParser(private val json: JSONObject, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Snapshot {
    override suspend fun invoke(scope: CoroutineScope): Snapshot = ModelMapper.parseMacState(json)
}
