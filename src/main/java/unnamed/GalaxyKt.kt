package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import java.time.LocalDate

/** The stats screen's galaxy (StatsScreenKt): one star a day, drawn by SkyScene kind 1 over StarField. */
object GalaxyKt {
    /**
     * The last count days of days as the stars of a turning spiral galaxy (newest outermost, labelled: today, or
     * its date), brighter and bigger for busier days. On first show it fades in and the stars appear from the
     * newest back; under reduced motion it stands still. The selected day's star is bracketed; a tap on a star
     * hands its day to onSelect. description is what the galaxy says to accessibility.
     */
    @JvmStatic
    @Composable
    fun GalaxyChart(days: List<*>, count: Int, selected: LocalDate?, onSelect: Mapper2, description: String, modifier: Modifier) {
        // The days come newest first (as the computer sends them); the stars go oldest first, the newest outermost.
        val shown = days.filterIsInstance<IndexedValue>().take(count).asReversed()
        val starField = remember(shown) { StarField(shown) }
        val startTime = remember { floatArrayOf(Float.NaN) }
        val glowCache = remember { GlowSpriteCache() }
        val composer = currentComposer as Composer
        val sampler = composer.consume(ContentRenderer3.modifierLocal) as BreathingSampler
        val still = (composer.consume(TextComposables.LocalMotion) as MotionPrefs).reduced
        val pulse = remember { Animatable<Float, AnimationVector1D>(if (still) 1f else 0f) }
        val appeared = remember(shown) { Animatable<Float, AnimationVector1D>(if (still) shown.size.toFloat() else 0f) }
        LaunchedEffect(Unit) { pulse.animateTo(1f, tween(600)) }
        LaunchedEffect(shown) { appeared.animateTo(shown.size.toFloat(), tween(900)) }
        val density = LocalDensity.current
        val newest = shown.lastOrNull()?.day
        val labelText = when (newest) {
            null -> ""
            LocalDate.now() -> stringResource(R.string.stats_range_today)
            else -> Formatter2.date(newest)
        }
        val label = remember(labelText, density) {
            TextLayouts.measure(TextLayouts(density), labelText, Typography.caption.copy(color = ColorPalette.muted), 0L, 32)
        }
        val progress = LongState<Float> { appeared.value as Float }
        val onSelectState = rememberUpdatedState(onSelect)
        val scene = SkyScene(startTime, sampler, still, starField, glowCache, pulse, shown, label, progress, selected)
        Canvas(
            modifier.height(240.dp)
                .semantics { contentDescription = description }
                .then(PointerInputKt.pointerInput(Modifier, starField, PointerInputEventHandler {
                    val scope = this
                    awaitPointerEventScope {
                        while (true) {
                            val event = awaitPointerEvent()
                            if (event.type != PointerEventType.Release) continue
                            val position = event.changes.firstOrNull()?.position ?: continue
                            // The first commit's tap on the star field (StepRunner 6): the nearest star within reach
                            // hands its day to onSelect.
                            StepRunner(starField, scope, onSelectState, shown, 6).map(Bounds2(position))
                        }
                    }
                })),
        ) { scene.map(this) }
    }
}
