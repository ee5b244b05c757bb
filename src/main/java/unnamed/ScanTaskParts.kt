package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

/** Whether a session of the repository answers a value of the state that ScanTask's mode 0 watches. */
fun interface ScanFilter {
    fun matches(session: Session, value: Any?): Boolean
}

/** Told what a scan found for a value. */
fun interface ScanReporter {
    fun report(value: Any?, found: List<Session>)
}

/**
 * ScanTask's mode 0 for each new value of state: the repository's sessions that the filter keeps, at most level of
 * them, go to results (progress is true meanwhile) and to the reporter; a value that is no longer the state's is skipped.
 */
class ScanCollector(
    private val state: MutableState<Any?>,
    private val scanner: ServiceRepository,
    private val filter: ScanFilter,
    private val level: Int,
    private val progress: MutableState<Any?>,
    private val results: MutableState<Any?>,
    private val reporter: ScanReporter,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (state.value != value) return
        progress.value = true
        try {
            val found = scanner.sessions.filterIsInstance<Session>().filter { filter.matches(it, value) }.take(level)
            results.value = found
            reporter.report(value, found)
        } finally {
            progress.value = false
        }
    }
}

/** A pointer's gesture as ScanTask's mode 1 runs it. */
class GestureInput(val pointerId: Long)

/** The gesture's velocity, in pixels a second. */
class VelocitySample(val value: Float)

/** What a gesture is done for: its owner updates after it. */
class GestureTarget(val owner: GestureOwner)

fun interface GestureOwner {
    fun requestUpdate()
}

/** A gesture counts as a fling from minVelocity on. */
class GestureSettings(val minVelocity: Float)

/** What a handled gesture leaves. */
class GestureResult(val velocity: Float)

/** The gesture of a level that runs now. */
class ActiveGesture {
    var id = 0
    var inProgress = false
}

/**
 * Runs one gesture at a time per level: the inputs being tracked, the level now active, the last handled gesture's
 * result, and whether an unhandled gesture still asks its owner for an update.
 */
class GestureController(var keepRefreshing: Boolean = false) {
    val tracker = HashSet<GestureInput>()
    val active = ActiveGesture()
    var lastResult: GestureResult? = null

    /** Tracks input as level's gesture; it is handled when velocity reaches the settings' minimum. */
    @Suppress("UNUSED_PARAMETER")
    fun runGesture(input: GestureInput, velocity: Float, target: GestureTarget, settings: GestureSettings, level: Int): Boolean {
        tracker.add(input)
        active.id = level
        active.inProgress = true
        return abs(velocity) >= settings.minVelocity
    }
}
