package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay as delayCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
// The name this file gives the session row's clock (SessionListItem's ClockMark).
import unnamed.ClockMark as IndexedItem
// The badge's tween is a LayoutSpecFactory.
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import unnamed.LayoutSpecFactory.newAdSpec
// The text field's selection (its selection manager) is Source2, its ranges TextRange's, its handles' modes HandleMode.
import unnamed.Source2 as TextSelectionManager
import unnamed.TextRange as SelectionRange
import unnamed.HandleMode as HandleVisibility

/**
 * Suspend blocks that act on a target, steered by a fixed flag.
 */
class StatusPollCoroutine(
  private val flag: Boolean,
  private val target: Any?,
) : SuspendBlock() {
    /** Which body the launcher runs (the Java callers' frame form gives it); -1 when built from Kotlin. */
    private var kind = -1

    /** The Java callers' form (a coroutine frame): the flag, the target, the (unused) continuation, then the kind. */
    constructor(flag: Boolean, target: Any?, continuation: Any?, kind: Int) : this(flag, target) {
        this.kind = kind
    }

    /**
     * The bodies the Java callers launch: kind 0 (DemoBackend.signIn) plays the demo's sign-in steps, kind 2
     * (SessionListItem) ticks the row's clock, kind 3 (ChatPanelKt's FlagEffect) clears the status line's stop mark. No
     * file builds the other kinds.
     */
    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> pollBackend()
            2 -> tickClock()
            3 -> clearAfterDelay()
            else -> throw IllegalStateException("no body for kind $kind")
        }
    }

    suspend fun pollBackend(): Unit {
        // target must be a DemoBackend here; any other type throws ClassCastException.
        val backend = target as DemoBackend
        delayCoroutine(900)
        // Stops if the login was cleared during the 900 ms wait.
        if (backend.account().login == null) return
        if (flag) {
            backend.updateAccount(backend.account().copy(login = LoginState("waiting_code", null, null, true)))
            delayCoroutine(5000)
            // Times out only if the status is still waiting after 5 s; any change made meanwhile
            // wins.
            if (backend.account().login?.status == "waiting_code") backend.onCodeWaitTimeout()
        } else {
            backend.updateAccount(backend.account().copy(login = LoginState("waiting_code", "https://claude.ai/login", null, false)))
        }
    }

    suspend fun animateBadge(): Unit {
        val state = target as AnimatedValueState
        if (flag) {
            delayCoroutine(1500)
            state.animateTo(1f, newAdSpec(1200, 2, ColorPalette2.easing))
        } else {
            state.animateTo(0f, newAdSpec(180, 6, null))
        }
    }

    suspend fun tickClock(): Unit {
        if (flag) {
            while (true) {
                val indexed = target as IndexedItem
                indexed.updateTime(System.currentTimeMillis())
                delayCoroutine(1_000)
                // flag is fixed, so once entered this loop never returns here; it ends only
                // through an exception such as cancellation.
                if (!flag) return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun clearAfterDelay(): Unit {
        val shown = target as MutableState<Boolean>
        // Already-hidden values are left alone; with flag the hide waits 3 s, otherwise it is
        // immediate.
        if (shown.value) {
            if (flag) {
                delayCoroutine(3000)
                shown.value = false
            } else {
                shown.value = false
            }
        }
    }

    suspend fun awaitUnitFlag(): Unit {
        val manager = target as TextSelectionManager
        // Nothing is copied for a collapsed selection or for bullet-masked text.
        if (!SelectionRange.isCollapsed(manager.currentValue().selection) && manager.transformation !is BulletMaskTransformation) {
            // Read before the selection is collapsed below, so flag does not change what is
            // copied.
            val selected = Coroutines.selectedText(manager.currentValue())
            if (flag) {
                val end = SelectionRange.end(manager.currentValue().selection)
                val text = TextSelectionManager.createValue(manager.currentValue().text, MiscUtils.rangeOf(end, end))
                manager.valueListener.onValueChange(text)
                manager.setHandleState(HandleVisibility.None)
            }
            // The collapse above still happens when there is no text or no clipboard.
            if (selected == null) return
            val clipboard = manager.clipboard ?: return
            val entry = ItemUtils.toClipEntry(selected)
            (clipboard as ClipboardWriter).setClip(entry)
        }
    }
}

/** The account with another login step (its plan and last check kept). */
private fun Account.copy(login: LoginState?): Account = Account.copy(this, null, null, login, 260)

/** A login step's status, as the demo's sign-in poll reads it: its state. */
private val LoginState.status: String? get() = state

/** The badge's tween (duration, delay and easing, as LayoutSpecFactory holds them) on the float animatable. */
private suspend fun AnimatedValueState.animateTo(target: Float, spec: LayoutSpecFactory) =
    animateTo(target, tween(spec.columns, spec.rows, spec.alignment as? Easing ?: FastOutSlowInEasing))

/** The field's value as the copy reads it. */
private fun TextSelectionManager.currentValue(): TextFieldValue = value()

/** Shows the handles of a mode (None hides them). */
private fun TextSelectionManager.setHandleState(mode: HandleVisibility) = setHandleMode(mode)
