@file:JvmName("AwakeUiKt")
@file:JvmMultifileClass

// AwakeUiKt's state of one key that a producer object fills (the voice panel's recording clock).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

/** A state that the producer fills, which restarts when the key changes (produceState of one key). */
@Composable
fun rememberActionState(initialValue: Long, key1: Long?, producer: ProduceBlock): State<Number> {
    val state = remember { createMutableState<Number>(initialValue) }
    LaunchedEffect(key1) { producer(state) }
    return state
}
