package unnamed

import android.os.Looper
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A snapshot flow (the project shortcuts' upkeep, HypernovaCoroutine 12, runs one as long as the app) runs its block again
 * once for a change of a state it read, however many passes read that state unchanged before.
 */
@RunWith(RobolectricTestRunner::class)
class SnapshotFlowTest {
    @Test
    fun aStateReadOnEveryPassWakesTheFlowOnce() {
        val steady = MutableState(0)
        val moving = MutableState(0)
        var passes = 0
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { snapshotFlow { steady.value + moving.value + passes++ }.collect { } }
        for (i in 1..20) {
            moving.value = i
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(21, passes)
        steady.value = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(22, passes)
        scope.cancel()
    }
}
