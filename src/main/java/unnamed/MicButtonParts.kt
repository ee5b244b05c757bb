package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

// The parts of the composer's microphone button (AppHelpers.MicButton and VoiceActionButton), which AppHelpers.kt
// names by its short names: f11 the hold-to-talk gesture, dq1 its semantics, cd0 the look crossfaded by mode, ia (kind
// 3) the listening pulse, om the settling spinner. The voice controller is the session screen's ServiceHolder.

/**
 * The button's touch (f11): with a dictation running (hands free, or finishing) a tap stops it and keeps its text;
 * with text in the prompt a tap sends it, when it can be sent. Otherwise, where the device recognises speech, a press
 * starts a push-to-talk dictation: sliding off the button arms the cancel (ListeningState) and sliding back disarms
 * it; a release that is armed cancels, a quick one (a tap) goes on hands free until the next tap, a later one stops
 * and keeps the text (a release while the permission is still asked leaves the request waiting for the answer). The
 * scope is the button's remembered one.
 */
class HoldToTalkGesture(val voice: ServiceHolder, val scope: CoroutineScope, val hasText: State<*>, val canSend: State<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed } ?: continue
                down.consume()
                val handsFree = voice.d() == ReleasedState.INSTANCE
                val holding = !handsFree && voice.c() == null && hasText.value != true && voice.b()
                if (holding) {
                    voice.dispatch(RequestEvent(false, voice.buildRequest(), voice.provider.invoke() as Boolean?))
                }
                var up = down
                while (up.pressed) {
                    up = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                    up.consume()
                    if (holding && up.pressed && voice.d() != ReleasedState.INSTANCE) {
                        val outside = up.isOutOfBounds(size, extendedTouchPadding)
                        if (outside && voice.d() == HoldingState.INSTANCE) voice.stateHolder.value = ListeningState.INSTANCE
                        if (!outside && voice.d() == ListeningState.INSTANCE) voice.stateHolder.value = HoldingState.INSTANCE
                    }
                }
                when {
                    holding && voice.d() == ListeningState.INSTANCE -> voice.dispatch(PauseAction.INSTANCE)
                    // Nothing started yet (the microphone permission is being asked): the request waits for the answer.
                    holding && voice.c() == null -> Unit
                    holding && up.uptimeMillis - down.uptimeMillis < TAP_MILLIS -> voice.stateHolder.value = ReleasedState.INSTANCE
                    holding -> voice.dispatch(StopAction.INSTANCE)
                    handsFree || voice.c() != null -> voice.dispatch(StopAction.INSTANCE)
                    hasText.value == true && canSend.value == true && !up.isOutOfBounds(size, extendedTouchPadding) -> voice.secondaryAction?.invoke()
                }
            }
        }
    }

    private companion object {
        /** A press let go sooner than this is a tap. */
        const val TAP_MILLIS = 300L
    }
}

/**
 * The button's semantics (dq1): a button that says what a tap does (send, listening or the microphone) and does it;
 * while a dictation runs, its actions are stop (keep the text), cancel, and, while a hold runs, keep talking hands free.
 */
class MicSemantics(
    val hasText: Boolean, val voice: ServiceHolder, val sendLabel: String, val micLabel: String, val listeningLabel: String,
    val stopLabel: String, val cancelLabel: String, val available: Boolean, val moreLabel: String, val canSend: Boolean,
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        val node = receiver as Receiver
        ActionDispatcher.setRole(node, 0)
        val running = voice.c() != null || voice.d() == ReleasedState.INSTANCE
        val label = if (running) listeningLabel else if (hasText) sendLabel else micLabel
        ActionDispatcher.setContentDescription(node, label)
        when {
            running -> ActionDispatcher.c(node, stopLabel, ActionHandler2(voice, 3))
            hasText && canSend && voice.secondaryAction != null -> ActionDispatcher.c(node, label, voice.secondaryAction)
            !hasText && available -> ActionDispatcher.c(node, label, ActionHandler2(voice, 4))
        }
        if (running) {
            val actions = arrayListOf(LabeledAction(stopLabel, ActionHandler2(voice, 3)), LabeledAction(cancelLabel, ActionHandler2(voice, 1)))
            if (voice.canStart()) {
                actions.add(LabeledAction(moreLabel, Provider2 {
                    voice.stateHolder.value = ReleasedState.INSTANCE
                    true
                }))
            }
            ActionDispatcher.setCustomActions(node, actions)
        }
        return Unit
    }
}

/** The button's look for a mode (cd0, kind 1: the content MicButton crossfades): VoiceActionButton. */
class MicButtonContent(val voice: ServiceHolder, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(mode: Any?, composer: Any?, changed: Any?): Any? {
        VoiceActionButton(mode as VoiceButtonMode, voice, composer as Composer, (changed as Int) and 0xe)
        return Unit
    }
}

/**
 * The listening button's pulse (ia, kind 3), drawn behind it: while the microphone records, a faint ring around the
 * button that breathes on the ambient clock (still in a preview) and widens with the level heard, in the cancel
 * colour while a release would cancel; the ring follows the button's scale.
 */
class MicPulseDraw(val voice: ServiceHolder, val inPreview: Boolean, val sampler: BreathingSampler, val scale: State<*>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        if (!voice.f()) return Unit
        val breath = if (inPreview) 0.5f else BreathingSampler.sampleAt(sampler, 1.2f)
        val level = (voice.c()?.currentValue ?: 0f).coerceIn(0f, 1f)
        val color = if (voice.d() is ListeningState) ColorPalette.q else ColorPalette.m
        val radius = min(draw.width, draw.height) / 2f * (scale.value as Float) * (1f + 0.12f * breath + 0.25f * level)
        DrawScope.drawCircle(draw, color, radius, 0L, 0.3f - 0.15f * breath, null, 4 or 16)
        return Unit
    }
}

/**
 * The settling button's spinner (om): a quarter arc that turns once a second on the ambient clock from where it was
 * first drawn (phase[0] keeps that time across recompositions; in a preview it stands still).
 */
class SettlingDraw(val inPreview: Boolean, val sampler: BreathingSampler, val phase: FloatArray) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val now = if (inPreview) 0f else sampler.frameTime(AnimationStyle.Live)
        if (phase[0] == 0f || phase[0] > now) phase[0] = now
        val stroke = draw.toPx(2f)
        // The arc's box is inset by half the stroke, so the stroke stays on the canvas.
        val topLeft = OffsetMath.pack(stroke / 2f, stroke / 2f)
        val size = OffsetMath.pack(draw.width - stroke, draw.height - stroke)
        DrawScope.drawArc(draw, Color.WHITE, (now - phase[0]) * 360f - 90f, 90f, topLeft, size, 1f, Outline(stroke, 4f, 1, 0, 0), 64)
        return Unit
    }
}
