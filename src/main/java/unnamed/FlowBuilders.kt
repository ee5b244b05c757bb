package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** snapshotFlow under the name CoroutineTaskLambda label 6 calls: block's values, again each time a state it read changes. */
object FlowBuilders {
    fun <T> snapshotOf(block: () -> T): Flow<T> = snapshotFlow(block)
}
