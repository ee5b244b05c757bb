/*
 * Holds one of two suspend jobs selected by mode. Mode 0 watches a state value and hands each
 * later change to a ScanCollector. Mode 1 runs one gesture through its controller, cleans up the
 * gesture's tracking in every case, and then decides whether the owner needs an update.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop

class ScanTask private constructor(
    private val mode: Int,
    private val state: Any?,
    private val source: Any?,
    private val options: Any?,
    private val scanner: Any?,
    private val settings: Any?,
    private val level: Int,
    private val target: Any?,
) {

    /**
     * Scan layout: progress goes in source, results in options, the filter in settings and the
     * reporter in target.
     */
    constructor(
        state: MutableState<Any?>,
        scanner: ServiceRepository,
        filter: ScanFilter,
        level: Int,
        progress: MutableState<Any?>,
        results: MutableState<Any?>,
        reporter: ScanReporter,
    ) : this(0, state, progress, results, scanner, filter, level, reporter)

    /**
     * Gesture layout: input goes in source, velocity in options, the gesture target in scanner and
     * the result in target.
     */
    constructor(
        controller: GestureController,
        input: GestureInput,
        velocity: VelocitySample,
        target: GestureTarget,
        settings: GestureSettings,
        level: Int,
        result: GestureResult,
    ) : this(1, controller, input, velocity, target, settings, level, result)

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        if (mode == 0) {
            val current = state as MutableState<Any?>
            // Skips the value present at subscription and handles every later change.
            snapshotFlow { current.value }
                .drop(1)
                .collect(
                    ScanCollector(
                        current,
                        scanner as ServiceRepository,
                        settings as ScanFilter,
                        level,
                        source as MutableState<Any?>,
                        options as MutableState<Any?>,
                        target as ScanReporter,
                    )
                )
            // Reached only if the collection ends; snapshotFlow does not complete by itself.
            return
        }
        val controller = state as GestureController
        val input = source as GestureInput
        val gestureTarget = scanner as GestureTarget
        val tracker = controller.tracker
        val active = controller.active
        val handled: Boolean
        try {
            handled = controller.runGesture(
                input,
                (options as VelocitySample).value,
                gestureTarget,
                settings as GestureSettings,
                level,
            )
        } finally {
            // The flag is cleared only while the active gesture is still this one. For example, an
            // active.id of 3 with level 3 is cleared, but id 4 from a newer gesture is left alone.
            if (active.id == level) active.inProgress = false
            // Sits in finally so the input is untracked even when runGesture throws.
            tracker.remove(input)
        }
        if (handled) controller.lastResult = target as GestureResult
        // The owner is updated when the gesture was handled, or when keepRefreshing is set even
        // though it was not.
        if (!handled && !controller.keepRefreshing) return
        gestureTarget.owner.requestUpdate()
    }
}
