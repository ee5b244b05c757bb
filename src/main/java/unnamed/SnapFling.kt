package unnamed

import androidx.compose.foundation.lazy.ScrollScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * What a scroll does after a drag is let go (foundation's FlingBehavior): it moves the scroll on from the release's
 * velocity (pixels a second, along the scroll) and answers the velocity it left unused.
 */
interface FlingBehavior : FlingSpec {
    suspend fun performFling(scope: ScrollScope, initialVelocity: Float): Float

    companion object {
        /** Runs the fling on the scrolling node's scope (Scroll's node, at a drag's release); a new press cancels the job. */
        @JvmStatic
        fun launch(scope: CoroutineScope, fling: FlingBehavior, state: ScrollState, velocity: Float): Job = scope.launch {
            fling.performFling(object : ScrollScope {
                override fun scrollBy(pixels: Float): Float = state.scrollBy(pixels)
            }, velocity)
        }
    }
}

/** Where a list's items come to rest (SnapPosition): Start puts an item's top at the top of the list. */
enum class SnapPosition { Start }

/**
 * A lazy column's snap points (SnapLayoutInfoProvider): the tops of its items as it last measured them, at the snap
 * position. snapOffset is how far to scroll from where the list stands so that the item nearest the point a move of
 * the given distance reaches is the one at the snap position (within the list's ends).
 */
class SnapLayout(val state: RequestParams, val position: SnapPosition) {
    fun snapOffset(distance: Float): Float {
        val tops = state.itemTops
        val current = state.scroll.value
        if (tops.isEmpty()) return 0f
        val reached = (current + distance).coerceIn(0f, state.scroll.maxValue.toFloat())
        var best = tops[0] - state.beforePadding
        for (top in tops) {
            val start = top - state.beforePadding
            if (abs(start - reached) < abs(best - reached)) best = start
        }
        return best.coerceIn(0, state.scroll.maxValue) - current.toFloat()
    }
}

/**
 * A fling's decay (rememberSplineBasedDecay in the wheel): the velocity falls off exponentially under the friction,
 * so a fling at v pixels a second comes to rest v / friction pixels on.
 */
class FlingDecay(val friction: Float) {
    fun distance(velocity: Float): Float = velocity / friction
}

/**
 * A snapping fling (snapFlingBehavior): where the decay would bring the list to rest, it settles on the nearest snap
 * point instead, along the spring (a ShadowElement: damping ratio, stiffness) from the release's velocity, a frame at
 * a time. While it runs the list's status is busy; when it has settled the list counts one more rest.
 */
class SnapFling(val layout: SnapLayout, val decay: FlingDecay, val spring: ShadowElement) : FlingBehavior {
    override suspend fun performFling(scope: ScrollScope, initialVelocity: Float): Float {
        val target = layout.snapOffset(decay.distance(initialVelocity))
        val solver = SpringSolver()
        solver.target = target
        solver.dampingRatio = spring.elevation
        solver.naturalFrequency = sqrt(spring.radius.toDouble())
        val status = layout.state.status.busy
        status.value = true
        // The spring runs from 0 to target; each frame scrolls the list to where it stands from the start (the
        // scroll keeps whole pixels, so it is moved to the place, not by the step).
        val start = layout.state.scroll.value
        try {
            var position = 0f
            var velocity = initialVelocity
            var last = withFrameNanos { it }
            while (abs(target - position) > 0.5f || abs(velocity) > 1f) {
                val now = withFrameNanos { it }
                val next = solver.solve(position, velocity, (now - last) / 1_000_000L)
                last = now
                position = Float.fromBits((next ushr 32).toInt())
                velocity = Float.fromBits(next.toInt())
                scope.scrollBy(start + position - layout.state.scroll.value)
            }
            scope.scrollBy(start + target - layout.state.scroll.value)
        } finally {
            status.value = false
            layout.state.rests.value = layout.state.rests.value + 1
        }
        return 0f
    }
}

/**
 * A wheel's selection (WheelPicker's effect, keyed on its list state): each time the list comes to rest after the
 * effect started (a fling's settle, a jump to a tapped row) it tells onSelect the index of the row that stands at the
 * top of its content, below the list's top padding (where a jump and a snap bring a row).
 */
class WheelSelection(val state: RequestParams, val items: List<*>, val onSelect: State<*>, val completion: Continuation<*>?, val kind: Int) : zs0 {
    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? =
        suspend {
            snapshotFlow { state.rests.value }.drop(1).collect {
                val index = state.layoutInfo.visibleItemsInfo.firstOrNull { it.offset + it.size > state.beforePadding }?.index ?: -1
                if (index in items.indices) (onSelect.value as Function1<Any?, Any?>).invoke(index)
            }
        }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
}
