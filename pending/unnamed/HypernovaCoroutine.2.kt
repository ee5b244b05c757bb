@file:JvmName("HypernovaCoroutine2")

package unnamed

import android.widget.Magnifier
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay

/*
 * HypernovaCoroutine2: the first commit's case functions of HypernovaCoroutine.kt that no file calls, moved out
 * unchanged (lead decision 17:20, the 12:03 rule). The dispatcher in HypernovaCoroutine.kt lists only the kinds that
 * some file constructs (2, 3, 9, 12, 15, 19, 21, 23, 25); nothing builds kinds 4, 6, 7, 8, 10, 11, 13, 14, 16, 17 and 22,
 * and their targets and helpers exist nowhere, or only in an unrelated sense: HiddenSessionsCollector (4);
 * AutomationChange as the store's change interface, ParseFailures (6); SessionState, j7.p (7); ItemList (8);
 * ProgressState, bz0.O (10); FrameTarget, FrameTick (11); PreferenceBuilder as the Saver, td, q11.B, rw0.h0 (13);
 * co1, qv, n81 (14); QueuedSession, ChannelDrain (16); cq2 (17); GateModel, gu1 and ChangeCollector of another shape
 * (22). Kind 9 (AnimatedGridPlacement's animation) is back in HypernovaCoroutine.kt.
 * They wait here so that the dispatcher, which HypernovaApp, MainActivity and the widgets need, can compile.
 */

suspend fun handleCase4(sessions: MutableState) {
    val first = yf2()
    val second = yf2()
    val third = yf2()
    sessions.source.collect(HiddenSessionsCollector(first, second, third, sessions, 2))
}

suspend fun pollCase6(
    change: AutomationChange,
) {
    delay(450)
    // The first step comes after 450 ms, then one step every 333 ms until the index reaches
    // items.size. The index still advances while suppressed; only the state write is skipped.
    while (change.index < change.items.size) {
        change.index = change.index + 1
        if (!change.suppressed) {
            change.state.value = ParseFailures(change.primaryText(), change.secondaryText())
        }
        delay(333)
    }
}

suspend fun clearCase7(session: SessionState) = j7.p(session, null)

suspend fun runCase8(
    list: ItemList,
) = list.run()

suspend fun drainCase10(progress: ProgressState) {
    bz0.O()
    progress.refresh()
}

suspend fun errorCase11(target: FrameTarget) = withFrameNanos(FrameTick(7, target))

suspend fun sliderCase13(
    builder: PreferenceBuilder,
) {
    val animatable = builder.animation as td
    q11.B(animatable, 0.0f, rw0.h0(400.0f, 1, 0.5f), true, null)
}

// Waits for a draw signal, then refreshes the magnifier on the next frame.
suspend fun magnifierCase14(node: co1) {
    // This loop only exits through cancellation.
    while (true) {
        node.D?.let { qv.F(it) }
        if (node.y != null) {
            withFrameMillis(n81(17))
            node.y?.let { (it.g as Magnifier).update() }
        }
    }
}

suspend fun loadCase16(
    session: QueuedSession,
): Any? {
    val channel = session.channel
    return uu2.O(ChannelDrain(channel, null, 2))
}

suspend fun selectionCase17(node: cq2) {
    val selection = node.d()
    if (selection != null) {
        val text = selection.f as ee
        val range = (selection.g as t73).a
        node.w?.c(text, range)
    }
}

suspend fun gateCase22(gate: GateModel) {
    val seen = gu1()
    gate.state.collect(ChangeCollector(3, seen, gate))
}

