/*
 * Implements two fling behaviours for a scrolling list. run drives a decay animation, passes each
 * frame's change to scrollBy, and returns whatever velocity was left unused. snap first plans an
 * approach distance, which is the decay target minus one average item size, and lets snapFling
 * carry it out. It then picks a snap point relative to the viewport centre, based on the velocity
 * left after the approach, and animates to it. onRemainingOffset reports the distance still to
 * travel after every step of both phases.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.sign

internal class SnapOffsetAnimation {
    suspend fun run(velocity: Float, flingHandler: FlingHandler, scrollScope: FlingScrollScope): Float {
        // Velocities within ±1, or NaN, are returned unchanged without animating.
        if (!(abs(velocity) > 1.0f)) return velocity
        var velocityLeft = velocity
        var lastValue = 0.0f
        val state = newAnimState(0.0f, velocity)
        try {
            runDecayAnimation(state, flingHandler.decaySpec, false) {
                val delta = value - lastValue
                val consumed = scrollScope.scrollBy(delta)
                lastValue = value
                velocityLeft = this.velocity
                // When more than half a pixel of a frame's change is not consumed, the list is
                // treated as unable to scroll further; the animation stops and the velocity at
                // that point is returned.
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
        } catch (e: CancellationException) {
            velocityLeft = state.velocity
        }
        return velocityLeft
    }

    suspend fun snap(velocity: Float, snapFling: SnapFlingHandler, scrollScope: ScrollerScope, onRemainingOffset: (Float) -> Unit): Any? {
        val provider = snapFling.layoutProvider
        // decayOffset is where the decay spec comes to rest when it starts at 0 with the given
        // velocity.
        val decayOffset = DecayVectorSpec(snapFling.decaySpec.floatDecaySpec).targetValue(FloatVector(0.0f), FloatVector(velocity)).value
        val absOffset = abs(decayOffset)
        val items = provider.listState.layoutInfo.visibleItems
        // Average size of the visible items
        val averageSize = if (items.isEmpty()) {
            0
        } else {
            var total = 0
            for (item in items) total += item.size
            total / items.size
        }
        // For example, decayOffset -1000 with an average size of 200 gives an approach of -800; if
        // the decay distance is smaller than one average item, the approach is 0 and the snap step
        // covers everything.
        val approachDistance = absOffset - averageSize
        val approachOffset = sign(decayOffset) * (if (approachDistance < 0.0f) 0.0f else approachDistance)
        if (approachOffset.isNaN()) failCheck("calculateApproachOffset returned NaN. Please use a valid value.")
        // The sign here comes from the velocity, not from decayOffset.
        var remainingOffset = sign(velocity) * abs(approachOffset)
        onRemainingOffset(remainingOffset)
        val approachState = snapFling.approach(scrollScope, remainingOffset, velocity) { delta ->
            remainingOffset -= delta
            onRemainingOffset(remainingOffset)
        }
        val approachVelocity = approachState.velocity
        val listState = provider.listState
        val visibleItems = listState.layoutInfo.visibleItems
        val size = visibleItems.size
        var upperBound = Float.POSITIVE_INFINITY
        var lowerBound = Float.NEGATIVE_INFINITY
        for (i in 0 until size) {
            val item = visibleItems[i]
            if (!item.nonScrollable) {
                val layoutInfo = listState.layoutInfo
                // The main-axis size is the low 32 bits of viewportSize for vertical layouts and
                // the high 32 bits otherwise.
                val axisSize = (if (layoutInfo.orientation == LayoutOrientation.Vertical) layoutInfo.viewportSize and 0xffffffffL else layoutInfo.viewportSize shr 32).toInt()
                val beforePadding = -layoutInfo.viewportStartOffset
                val afterPadding = layoutInfo.afterContentPadding
                // Distance of the item from the centre of the viewport
                val distance = item.offset.toFloat() - ((axisSize - beforePadding - afterPadding) / 2 - item.size / 2)
                // lowerBound ends as the nearest distance at or before the centre (the largest
                // non-positive value), and upperBound as the nearest at or after it.
                if (distance <= 0.0f && distance > lowerBound) lowerBound = distance
                if (distance >= 0.0f && distance < upperBound) upperBound = distance
            }
        }
        val density = listState.layoutInfoState.value.density
        // 0: closest item, 1: next item, 2: previous item
        val snapDirection = if (abs(approachVelocity) < density.toPx(400.0f)) 0 else if (approachVelocity > 0.0f) 1 else 2
        var snapOffset = when (snapDirection) {
            // A tie favours upperBound; for example, upper 30 and lower -50 gives 30.
            0 -> if (abs(upperBound) <= abs(lowerBound)) upperBound else lowerBound
            1 -> upperBound
            2 -> lowerBound
            else -> 0.0f
        }
        // A bound stays infinite when no scrollable item lies on that side, and then the snap does
        // not move.
        if (snapOffset == Float.POSITIVE_INFINITY || snapOffset == Float.NEGATIVE_INFINITY) snapOffset = 0.0f
        if (snapOffset.isNaN()) failCheck("calculateSnapOffset returned NaN. Please use a valid value.")
        remainingOffset = snapOffset
        // The snap animation keeps the approach's velocity but starts again from value 0.
        val snapState = copyAnimState(approachState, value = 0.0f)
        return animateToTarget(scrollScope, snapOffset, snapOffset, snapState, snapFling.snapSpec) { delta ->
            remainingOffset -= delta
            onRemainingOffset(remainingOffset)
        }
    }
}
