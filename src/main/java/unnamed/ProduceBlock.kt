package unnamed

import android.os.SystemClock
import kotlinx.coroutines.delay

/** A state producer that the Java composables build as an object (AwakeUiKt.rememberActionState's). */
abstract class ProduceBlock : suspend (MutableState<Number>) -> Unit

/**
 * The voice panel's recording clock: the milliseconds since the producer started, set each second.
 * With no recording (a null key) it stays at its start value.
 */
class CountdownUpdate(private val key: Long?, unused: Any?, kind: Int) : ProduceBlock() {
    override suspend fun invoke(state: MutableState<Number>) {
        if (key == null) return
        val start = SystemClock.uptimeMillis()
        while (true) {
            state.value = SystemClock.uptimeMillis() - start
            delay(1000L)
        }
    }
}
