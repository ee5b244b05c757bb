/*
 * Gathers independent top-level helpers for Compose state, coroutine jobs, text layout, render
 * effects, accessibility roles and network host checks. The remember helpers all build their state
 * through createMutableState and keep it across recompositions. Their producers run inside
 * LaunchedEffect, so a producer is cancelled when it leaves composition or when its keys change.
 * Most of the other functions are pure and read only their arguments. derivedStateObservers is the
 * exception: it keeps one vector in DerivedStateLocals, which later calls reuse.
 */
@file:JvmName("AwakeUiKt")
@file:JvmMultifileClass
@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "DEPRECATION_ERROR")

package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.RenderEffect
import android.net.Uri
import android.text.Layout
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.JobSupport

/**
 * True only when the error has a cause and a non-null message holding the exact, case-sensitive
 * phrase; a null message yields false.
 */
fun isAndroidGetsocknameError(e: AssertionError): Boolean {
    return e.cause != null && (e.message?.contains(
        "getsockname failed",
        ignoreCase = false
    ) ?: false)
}

/**
 * A node counts as detached when it has an owner itself but its parent has none, or when its
 * layout delegate reports detachment.
 */
fun ComposeConstants.isDetachedNode(): Boolean {
    return owner != null && (parent?.owner == null || layoutDelegate.isDetached)
}

/**
 * Matches seven Unicode punctuation categories from Character.getType; symbols and spaces return
 * false.
 */
fun isPunctuationCodePoint(codePoint: Int): Boolean {
    val charCategory = Character.getType(codePoint)
    return charCategory == Character.CONNECTOR_PUNCTUATION.toInt() ||
        charCategory == Character.DASH_PUNCTUATION.toInt() ||
        charCategory == Character.END_PUNCTUATION.toInt() ||
        charCategory == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        charCategory == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
        charCategory == Character.OTHER_PUNCTUATION.toInt() ||
        charCategory == Character.START_PUNCTUATION.toInt()
}

/**
 * The factor is not clamped: lerpFloat(10, 20, 0.25) gives 12.5, and a factor of 2 gives 30.
 */
fun lerpFloat(start: Float, stop: Float, factor: Float): Float = start * (1 - factor) + stop * factor

/**
 * Every helper below builds its state here, using structural equality as the mutation policy.
 */
fun <T> createMutableState(value: T): SnapshotValueState<T> {
    return SnapshotValueState(value, StructuralEqualityPolicy as SnapshotMutationPolicy<T>)
}

fun isTailnetHost(host: String, ownDnsName: String?, platformDomain: String?): Boolean {
    // Strips IPv6 brackets, a trailing root dot and case first, so "[FD7A:...]" and
    // "Host.Example." compare in normalized form.
    val candidate = host.trim().removePrefix("[").removeSuffix("]").trimEnd('.').lowercase(Locale.ROOT)
    if (candidate.isEmpty()) return false

    val dnsName = ownDnsName?.trim()?.trimEnd('.')?.lowercase(Locale.ROOT)
    if (candidate == dnsName) return true

    val bareDomain = platformDomain?.trim()?.lowercase(Locale.ROOT)
    if (candidate == bareDomain) return true

    // The part of the own DNS name after the first label, when it still has a dot.
    val normalizedDomain =
        dnsName?.substringAfter('.', "")?.takeIf { it.contains('.') }
    // For ownDnsName "host.corp.example." the suffix is "corp.example", so "nas.corp.example"
    // matches; for "host.lan" the suffix "lan" has no dot and is skipped.
    if (normalizedDomain != null && candidate.endsWith(".$normalizedDomain", ignoreCase = false)) return true
    if (candidate.endsWith(".ts.net", ignoreCase = false)) return true

    // Non-numeric labels are dropped, so "100.64.a.1" yields three numbers and falls through to
    // the IPv6 check.
    val ipv4 = candidate.split('.').mapNotNull { it.toIntOrNull() }
    if (ipv4.size == 4 && candidate.count { it == '.' } == 3) {
        // Tailnet IPv4 addresses lie in 100.64.0.0/10.
        return ipv4[0] == 100 && ipv4[1] in 64..127
    }

    return candidate.startsWith("fd7a:115c:a1e0:", ignoreCase = false)
}

@Composable
fun <T> rememberOnce(
    producer: suspend MutableState<T>.() -> Unit,
    initialValue: T
): MutableState<T> {
    val state = remember { createMutableState(initialValue) }

    // The Unit key runs the producer once per entry into composition, and the remembered state
    // outlives recompositions.
    LaunchedEffect(Unit) { state.producer() }

    return state
}

@Composable
fun rememberTimerState(
    initialValue: Long?,
    key1: Long?,
    key2: Any?,
    key3: Boolean?,
    producer: suspend MutableState<Long?>.() -> Unit
): MutableState<Long?> {
    val state = remember { createMutableState(initialValue) }

    // A change to any of the three keys cancels the running producer and starts it again on the
    // same state, which keeps its last value.
    LaunchedEffect(key1, key2, key3) { state.producer() }

    return state
}

@Composable
fun <T> rememberActionState(
    initialValue: T,
    key: Any?,
    producer: suspend MutableState<T>.() -> Unit
): MutableState<T> {
    val state = remember { createMutableState(initialValue) }

    // The producer restarts when the key changes; the state itself is not reset to initialValue.
    LaunchedEffect(key) { state.producer() }

    return state
}

/** rememberStateOf as the Java composables call it (SkyStatusUi.SkyPanel): ComposeUtils.rememberUpdatedState. */
fun rememberStateOf(value: Any?, composer: unnamed.Composer): MutableState<*> = ComposeUtils.rememberUpdatedState(value, composer)

@Composable
fun <T> rememberStateOf(value: T): MutableState<T> {
    // The state is created once, but every recomposition writes the newest value into it.
    return remember { createMutableState(value) }.apply {
        this.value = value
    }
}

/**
 * Returns the part of delta that scrollBy consumed within one scroll session, which can be less
 * than delta at a scroll limit.
 */
suspend fun ScrollHost.animateFloatFrames(delta: Float): Float {
    var consumed = 0f
    scroll(Dispatchers2.Default) {
        consumed = scrollBy(delta)
    }
    return consumed
}

@JvmName("findHolderForNodeId")
fun EmbeddedViewsHandler.findViewHolder(semanticsId: Int): EmbeddedViewHolder? {
    // Scans the map linearly and returns the first holder whose node has this semantics id, or
    // null.
    return layoutNodeToHolder.entries.firstOrNull { it.key.semanticsId == semanticsId }?.value
}

fun <T> snapshotFlowOf(block: () -> T): BlockFlow = BlockFlow(0) { emitSnapshots(block) }

/**
 * The argument goes first: "a".joinWithSemicolon("b") gives "b; a", while an empty receiver
 * returns the argument unchanged.
 */
fun String.joinWithSemicolon(another: String) =
    if (this.isEmpty()) another else "$another; $this"

fun NetworkInfo.describeProbeResult(type: RouteType, label: String): String? {
    // Returns null when no result exists for this route type, or when the type is the chosen
    // route.
    val probe = resultFor(type)?.takeIf { type != chosen } ?: return null
    val outcome = probe.reason
    // A skipped probe is described by its own label, or by "nothing to try" when the label is
    // null.
    if (outcome == FailureReason.Skipped) {
        return "$label not tried (${probe.label ?: "nothing to try"})"
    }
    // The mapping depends on the enum's declaration order, so reordering FailureReason changes
    // these texts.
    val note = when (outcome.ordinal) {
        0 -> "answered"
        1 -> "refused"
        2 -> "no answer"
        3 -> "unreachable"
        4 -> "no such name"
        5 -> "another certificate"
        6 -> "certificate out of date"
        7 -> "TLS failed"
        8 -> "not reachable on the tailnet"
        9 -> "the node's proxy refused"
        10 -> "an error status"
        11 -> "closed"
        12 -> "failed"
        13 -> "not tried"
        14 -> "noted"
        else -> throw NoWhenBranchMatchedException()
    }
    return "$label $note"
}

fun startNamedDaemonThread(name: String, block: () -> Unit, priority: Int = -1) {
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }
    // As a daemon, the thread does not keep the JVM alive at exit.
    thread.isDaemon = true
    // The default of -1, like any value up to 0, keeps the priority the new thread inherits.
    if (priority > 0) thread.priority = priority
    thread.name = name
    thread.start()
}

/**
 * Roles 2 and 4, like any unlisted role, map to null.
 */
fun getClassNameForWidgetRole(role: Int): String? = when (role) {
    0 -> "android.widget.Button"
    1 -> "android.widget.CheckBox"
    3 -> "android.widget.RadioButton"
    5 -> "android.widget.ImageView"
    6 -> "android.widget.Spinner"
    7 -> "android.widget.NumberPicker"
    else -> null
}

fun describePointerId(tMillis: Long) = "PointerId(value=$tMillis)"

/**
 * Counts the trimmed left part plus one separator only when both parts are non-empty: ("ab ", "c")
 * gives 3, ("ab", " ") gives 2, and ("", "c") gives 0.
 */
fun measureJoinedLength(left: String, right: String): Int {
    val b = left.trim()
    val c = right.trim()
    return when {
        c.isEmpty() -> b.length
        b.isEmpty() -> 0
        else -> b.length + 1
    }
}

@JvmName("parseStatusCode")
fun String?.parseSpeechError(fromCompanion: Boolean): SpeechError? {
    if (this == null) return null
    // Null and the empty string yield no error; "replaced", "idle" and "bad_audio" all map to Mic,
    // and unknown codes fall back like "soniox".
    return when (this) {
        "unreachable" -> if (fromCompanion) SpeechError.Companion else SpeechError.Unreachable
        "no_key" -> SpeechError.NoKey
        "too_long" -> SpeechError.TooLong
        "replaced" -> SpeechError.Mic
        "bad_key" -> SpeechError.BadKey
        "" -> null
        "busy" -> if (fromCompanion) SpeechError.CompanionBusy else SpeechError.Busy
        "idle" -> SpeechError.Mic
        "no_credit" -> SpeechError.NoCredit
        "bad_audio" -> SpeechError.Mic
        "soniox" -> if (fromCompanion) SpeechError.Companion else SpeechError.Soniox
        "lost" -> if (fromCompanion) SpeechError.Companion else SpeechError.Soniox
        else -> if (fromCompanion) SpeechError.Companion else SpeechError.Soniox
    }
}

fun TextStyle.supportsEmojiCompat(): Boolean {
    val paragraphStyle = platformStyle?.paragraphStyle
    val match = if (paragraphStyle != null) EmojiSupportMatch(paragraphStyle.emojiSupportMatch) else null
    // Returns false only when the paragraph style sets an emoji match value of 1; a missing style
    // counts as supported.
    return !(match != null && match.value == 1)
}

fun chainRenderEffect(effect: RenderEffect, inner: RenderEffect, mode: Int, offset: Long): RenderEffect {
    // The packed offset is only applied when it is specified and not zero.
    val source = if ((0x7fffffff7fffffffL and offset) != 9205357640488583168L && !offsetEquals(offset, 0L)) {
        // The high 32 bits carry the x offset and the low 32 bits the y offset, each read as raw
        // float bits.
        offsetRenderEffect(
            Float.fromBits((offset shr 32).toInt()),
            Float.fromBits((offset and 0xffffffffL).toInt()),
            inner
        )
    } else {
        inner
    }
    // With no usable offset, the inner effect is combined unchanged.
    return combineRenderEffects(mode, effect, source)
}

fun BoundsRect.containsPoint(x: Float, y: Float): Boolean {
    // All four edges are inclusive, so a point exactly on the border counts as inside.
    return x <= right && left <= x && y <= bottom && top <= y
}

fun derivedStateObservers(): MutableVector<DerivedStateObserver> {
    // Created on the first call and stored, so later calls get the same vector back.
    var observers = DerivedStateLocals.observers.get() as MutableVector<DerivedStateObserver>?
    if (observers == null) {
        observers = MutableVector(arrayOf<DerivedStateObserver>())
        DerivedStateLocals.observers.set(observers)
    }
    return observers
}

@JvmName("derivedStateOf")
fun createDerivedState(calculation: () -> Any?): DerivedSnapshotState {
    return DerivedSnapshotState(calculation, null)
}

fun CoroutineContext.ensureJobActive() {
    val job = this[Job]
    // A context without a Job never throws; only an inactive Job throws its cancellation
    // exception.
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}

fun sameLongValue(first: Long, second: Long): Boolean = first == second

fun samePackedValue(first: Long, second: Long): Boolean = first == second

fun fastCbrt(x: Float): Float {
    // Initial estimate from the float bits, refined by two Newton steps.
    val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
    // Each step computes e - (e - x/e²)/3; at an exact root, such as e = 2 for x = 8, x/e² equals
    // e and the step leaves it unchanged.
    val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
    return refined - (refined - x / (refined * refined)) * 0.33333334f
}

@JvmName("getEllipsisOffsetLeft")
fun Layout.ellipsizedLeftPadding(lineIndex: Int, paint: Paint): Float {
    // Applies only to ellipsized left-to-right lines whose left edge lies at a negative position;
    // other lines return 0.
    val lineLeft = getLineLeft(lineIndex)
    if (getEllipsisCount(lineIndex) > 0 &&
        getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT &&
        lineLeft < 0.0F
    ) {
        val lineStart = getLineStart(lineIndex)
        val ellipsisOffset = getPrimaryHorizontal(getEllipsisStart(lineIndex) + lineStart) - lineLeft
        // The width of the ellipsis glyph is added to the text's extent before the ellipsis.
        val textWidth = paint.measureText("\u2026") + ellipsisOffset
        // Centred paragraphs split the free width evenly, so only half of it is added.
        return if (getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
            (width - textWidth) / 2.0F + abs(lineLeft)
        } else {
            width - textWidth + abs(lineLeft)
        }
    }
    return 0.0F
}

@JvmName("getEllipsisOffsetRight")
fun Layout.ellipsizedRightPadding(lineIndex: Int, paint: Paint): Float {
    // Mirrors the left version for right-to-left lines that extend past the layout width.
    if (getEllipsisCount(lineIndex) > 0 &&
        getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT &&
        width < getLineRight(lineIndex)
    ) {
        val lineStart = getLineStart(lineIndex)
        val ellipsisStart = getPrimaryHorizontal(getEllipsisStart(lineIndex) + lineStart)
        val textWidth = paint.measureText("\u2026") + (getLineRight(lineIndex) - ellipsisStart)
        return if (getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
            (width - getLineRight(lineIndex)) - (width - textWidth) / 2.0F
        } else {
            (width - getLineRight(lineIndex)) - (width - textWidth)
        }
    }
    return 0.0F
}

fun CoroutineContext.requireJob(): Job {
    // Unlike ensureJobActive, a missing Job is an error here rather than a silent pass.
    return this[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $this")
}

fun CoroutineContext.requireFrameClock(): MonotonicFrameClock {
    return this[MonotonicFrameClock]
        ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
}

fun SemanticsNode.findFirstMatchedItem(): TextLinkEntry? {
    val results = ArrayList<TextLinkEntry>()
    val action = config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action
    // The action fills the list and returns whether it succeeded; a false result yields null.
    if (action != null && action(results)) {
        return results[0]
    }
    return null
}

fun joinNonBlankTrimmed(target: String, section: String): String {
    // Blank parts are dropped, so ("  a ", "") gives "a" and two blanks give an empty string.
    val trimmed = listOf(target.trim(), section.trim())
        .filter { it.isNotEmpty() }

    return trimmed.joinToString(" ")
}

fun Job.attachCompletionHandler(invokeImmediately: Boolean, handler: JobNode): DisposableHandle {
    // JobSupport takes the handler node directly; other jobs get a wrapping lambda, and the node's
    // onCancelling flag decides when it fires.
    if (this is JobSupport) {
        return invokeOnCompletionInternal(invokeImmediately, handler)
    }
    return invokeOnCompletion(handler.onCancelling, invokeImmediately) { cause -> handler.invoke(cause) }
}

val CoroutineContext.isContextActive: Boolean
    get() = this[Job]?.isActive ?: true

/** An automation draft's steps (StringResources.accountDisplayName), as ValueSupplier2 resolves them. */
fun resolve(draft: AccountName): List<*> = StringResources.accountDisplayName(draft)
