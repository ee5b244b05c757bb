package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.runFrames
import androidx.compose.animation.core.tween

/**
 * A value animated on the frame clock, as HypernovaCoroutine's kind 9 calls it (`q11.y`, an import alias there, since
 * the build's q11 is a Java class): from 0 to targetValue along the tween that the spec describes (its duration,
 * delay and easing), each frame's value handed to the sink.
 */
object TweenRunner {
    suspend fun y(targetValue: Float, spec: LayoutSpecFactory, sink: ValueSink) =
        tween<Float>(spec.columns, spec.rows, spec.alignment as Easing).runFrames { progress ->
            sink.invoke(targetValue * progress)
            true
        }
}
