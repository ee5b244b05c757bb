@file:JvmName("AwakeUiKt")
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
import com.pelritra.hypernova.widget.WidgetActions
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

fun isAndroidGetsocknameError(e: AssertionError): Boolean {
    // Both a cause and the exact, case-sensitive message text are required.
    return e.cause != null && (e.message?.contains(
        "getsockname failed",
        ignoreCase = false
    ) ?: false)
}

fun ComposeConstants.isDetachedNode(): Boolean {
    // A node counts as detached when it has an owner but its parent has none, or when its layout
    // delegate reports detachment.
    return owner != null && (parent?.owner == null || layoutDelegate.isDetached)
}

fun isPunctuationCodePoint(codePoint: Int): Boolean {
    val charCategory = Character.getType(codePoint)
    // Symbols such as '$' or '+' belong to other categories and are not counted.
    return charCategory == Character.CONNECTOR_PUNCTUATION.toInt() ||
        charCategory == Character.DASH_PUNCTUATION.toInt() ||
        charCategory == Character.END_PUNCTUATION.toInt() ||
        charCategory == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        charCategory == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
        charCategory == Character.OTHER_PUNCTUATION.toInt() ||
        charCategory == Character.START_PUNCTUATION.toInt()
}

/**
 * The factor is not clamped. lerpFloat(0, 10, 0.25) is 2.5, and factors outside 0..1 extrapolate.
 */
fun lerpFloat(start: Float, stop: Float, factor: Float): Float = start * (1 - factor) + stop * factor

fun <T> createMutableState(value: T): SnapshotValueState<T> {
    return SnapshotValueState(value, StructuralEqualityPolicy as SnapshotMutationPolicy<T>)
}

fun isTailnetHost(host: String, ownDnsName: String?, platformDomain: String?): Boolean {
    // Brackets are removed so a literal IPv6 host such as "[fd7a:115c:a1e0::1]" matches the prefix
    // check below. A trailing root dot is also dropped.
    val candidate = host.trim().removePrefix("[").removeSuffix("]").trimEnd('.').lowercase(Locale.ROOT)
    if (candidate.isEmpty()) return false

    val dnsName = ownDnsName?.trim()?.trimEnd('.')?.lowercase(Locale.ROOT)
    if (candidate == dnsName) return true

    val bareDomain = platformDomain?.trim()?.lowercase(Locale.ROOT)
    if (candidate == bareDomain) return true

    // The part of the own DNS name after the first label, when it still has a dot.
    val normalizedDomain =
        dnsName?.substringAfter('.', "")?.takeIf { it.contains('.') }
    // The domain must still contain a dot. For "host.example.net" it is "example.net", but for
    // "host.local" no domain match is tried, so not every ".local" name counts.
    if (normalizedDomain != null && candidate.endsWith(".$normalizedDomain", ignoreCase = false)) return true
    if (candidate.endsWith(".ts.net", ignoreCase = false)) return true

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

    // Keyed on Unit, so the producer runs once while this call stays in composition and is not
    // restarted by recomposition.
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

    // The producer restarts when any key changes. The state keeps its last value until the new run
    // writes one.
    LaunchedEffect(key1, key2, key3) { state.producer() }

    return state
}

@Composable
fun rememberNumberState(
    initialValue: Number,
    key1: Animation?,
    key2: Boolean?,
    producer: suspend MutableState<Number>.() -> Unit
): MutableState<Number> {
    val state = remember { createMutableState(initialValue) }

    LaunchedEffect(key1, key2) { state.producer() }

    return state
}

@Composable
fun <T> rememberActionState(
    initialValue: T,
    key: Any?,
    producer: suspend MutableState<T>.() -> Unit
): MutableState<T> {
    val state = remember { createMutableState(initialValue) }

    LaunchedEffect(key) { state.producer() }

    return state
}

@Composable
fun <T> rememberStateOf(value: T): MutableState<T> {
    // The same state object is kept and its value updated on every recomposition, so code holding
    // the state always reads the latest value.
    return remember { createMutableState(value) }.apply {
        this.value = value
    }
}

suspend fun ScrollHost.animateFloatFrames(delta: Float): Float {
    var consumed = 0f
    scroll(Dispatchers2.Default) {
        consumed = scrollBy(delta)
    }
    // This may be less than delta when scrolling reaches a bound.
    return consumed
}

@JvmName("findHolderForNodeId")
fun EmbeddedViewsHandler.findViewHolder(semanticsId: Int): EmbeddedViewHolder? {
    // A linear scan that returns the first holder with a matching semantics id.
    return layoutNodeToHolder.entries.firstOrNull { it.key.semanticsId == semanticsId }?.value
}

fun <T> snapshotFlowOf(block: () -> T): BlockFlow = BlockFlow(0) { emitSnapshots(block) }

fun String.joinWithSemicolon(another: String) =
    if (this.isEmpty()) another else "$another; $this"

fun NetworkInfo.describeProbeResult(type: RouteType, label: String): String? {
    // Returns null when there is no result for this route type, and also for the route currently
    // in use.
    val probe = resultFor(type)?.takeIf { type != chosen } ?: return null
    val outcome = probe.reason
    if (outcome == FailureReason.Skipped) {
        return "$label not tried (${probe.label ?: "nothing to try"})"
    }
    // The labels follow the declaration order of the outcome enum, so reordering or inserting
    // constants there changes which text each outcome gets. An unlisted ordinal throws.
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
    thread.isDaemon = true
    // The default -1 keeps the inherited priority. As a daemon, the thread does not keep the
    // process alive.
    if (priority > 0) thread.priority = priority
    thread.name = name
    thread.start()
}

/**
 * Roles not listed, including 2 and 4, give null.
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
 * The result is the left text's trimmed length, plus one for a separator when both sides are
 * non-blank. ("ab ", "c") gives 3.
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
    // Unknown and listed failure codes alike fall back to the companion or Soniox status,
    // depending on the source. An empty string gives null.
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

@Composable
fun AwakeStateRow(info: MacAwakeState, companion: BatteryInfo?, modifier: Modifier = Modifier) {
    val heldBy = info.sleepDisabledBy
    val deadline = info.sleepAt
    val resources = LocalContext.current.resources
    val currentTime = rememberCurrentTimeMillis(info)
    val active = deadline != null || info.isBatteryOrHotHold()
    // Branch order matters. A deadline wins over letting go, and within each pair the "other"
    // holder is checked first. Countdowns are whole seconds truncated toward zero, and they go
    // negative once the deadline has passed.
    val text = when {
        deadline != null && heldBy == "other" ->
            resources.getString(
                R.string.awake_state_lets_go_in,
                ByteStreamsKt.formatDuration(resources, (deadline - currentTime) / 1000L)
            )

        deadline != null ->
            resources.getString(
                R.string.awake_state_sleeps_in,
                ByteStreamsKt.formatDuration(resources, (deadline - currentTime) / 1000L)
            )

        info.isBatteryOrHotHold() && heldBy == "other" ->
            resources.getString(R.string.awake_state_kept_by, ByteStreamsKt.resolveAppName(resources, info.otherApp))

        info.isBatteryOrHotHold() -> resources.getString(R.string.awake_state_let_go)

        info.mode == "off" -> resources.getString(R.string.awake_state_off)

        info.holding -> resources.getString(
            if (info.lidClosed == true) R.string.awake_state_awake_lid else R.string.awake_state_awake
        )

        else -> resources.getString(R.string.awake_state_idle)
    }
    // The content description joins the state text with the battery level, so a screen reader
    // reads both as one label.
    val label = if (companion != null) {
        resources.getString(R.string.mac_battery_said_short, text, companion.percent)
    } else {
        text
    }

    Row(
        modifier = modifier.semantics { contentDescription = label },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(
            text,
            Modifier.weight(1.0F, fill = false),
            Typography.caption,
            if (active) ColorPalette.amber else ColorPalette.muted,
            1,
            2
        )
        if (companion != null) {
            val pluggedIn = companion.onAC
            val level = companion.percent
            val charging = companion.charging
            // Red only below 10 and amber from 10 to 20, and only when the battery is neither
            // charging nor plugged in. Otherwise the secondary colour is used.
            val color = when {
                !charging && !pluggedIn && level < 10 -> ColorPalette.red
                !charging && !pluggedIn && level <= 20 -> ColorPalette.amber
                else -> ColorPalette.secondary
            }
            Spacer(Modifier.width(12.dp))
            BatteryGlyph(companion.percent, color, null)
            Spacer(Modifier.width(4.dp))
            AppText(
                text = resources.getString(R.string.awake_state_percent, level),
                style = Typography.caption,
                color = color,
                maxLines = 1
            )
        }
    }
}

@Composable
fun QuickPhraseBar(onPick: (String) -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    val view = LocalView.current
    val phrases = ChatQuickPrompts.loadPrompts(context)
    val editingIndex = rememberSaveable { createMutableState<Int?>(null) }
    if (phrases.isEmpty()) return

    val editLabel = stringResource(R.string.chat_qp_edit)
    LazyRow(
        modifier = scrollEdgeFade(modifier.fillMaxWidth(), EdgeFade(1)),
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = SpacedArrangement(8.0F, SpacingAlign(8)),
    ) {
        quickPhraseChips(phrases, editLabel, view, editingIndex, onPick)
    }

    val index = editingIndex.value
    // The index is saved across configuration changes, but the phrases are reloaded on each
    // composition. After a removal, a saved index can point past the end, so it is bounds-checked
    // before use.
    if (index != null && index >= 0 && index < phrases.size) {
        QuickPhraseEditDialog(
            phrases[index] as String,
            { text ->
                ChatQuickPrompts.updatePrompt(index, context, text)
                editingIndex.value = null
            },
            {
                ChatQuickPrompts.updatePrompt(index, context, "")
                editingIndex.value = null
            },
            { editingIndex.value = null },
        )
    }
}

@Composable
fun QuickPhraseEditDialog(
    phrase: String,
    onSave: (String) -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on the phrase, so opening a different phrase resets the edited text.
    val text = rememberSaveable(phrase) { createMutableState(phrase) }
    AppDialog(
        stringResource(R.string.chat_qp_edit),
        onDismiss,
        content = { QuickPhraseEditor(text, onDelete, onDismiss, onSave) }
    )
}

@Composable
fun AwakeSection(settings: AgentSettings, info: MacAwakeState, battery: BatteryInfo?) {
    val heldBy = info.sleepDisabledBy
    val setupDone = info.lidClosedOk
    val mode = info.mode
    val resources = LocalContext.current.resources
    val send = LocalAwakeActions.current
    val scope = rememberCoroutineScope()
    val currentTime = rememberCurrentTimeMillis(info)
    val pendingMode = remember { createMutableState<String?>(null) }
    val setupHint = remember { createMutableState(false) }
    LaunchedEffect(setupDone) { watchAwakeSetup(info, setupHint) }
    val needsSetup = setupHint.value && !setupDone
    // A pending choice overrides the reported mode until it is cleared. This makes the row follow
    // a tap immediately.
    val selected = pendingMode.value ?: mode

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(sectionTitle(14.0F, R.string.awake_title, Modifier))
        Spacer(Modifier.height(8.dp))

        val modes = if (info.backpackReady) {
            listOf("working", "backpack", "off")
        } else {
            listOf("working", "off")
        }
        val options = modes.map { key ->
            val label = when (key) {
                "backpack" -> resources.getString(R.string.awake_mode_backpack)
                "off" -> resources.getString(R.string.awake_mode_off)
                else -> resources.getString(R.string.awake_mode_working)
            }
            Pair(key, label)
        }
        ChoiceRow(
            options,
            if (needsSetup) "backpack" else selected,
            { key -> selectAwakeMode(key, info, selected, scope, setupHint, pendingMode, settings, send, resources) }
        )
        Spacer(Modifier.height(8.dp))

        val backpackUntil = info.until
        val holderName = info.otherApp
        val batteryLevel = info.minBattery
        val reason = info.reason
        val deadline = info.sleepAt
        // Only the first matching case is shown. A deadline outranks letting go, and letting go
        // outranks setup or failure problems.
        val status: Pair<String, Boolean>? = when {
            deadline != null -> Pair(
                ByteStreamsKt.buildAwakeMessage(
                    resources,
                    (deadline - currentTime) / 1000L,
                    info.reason,
                    battery?.percent,
                    heldBy == "other",
                    info.otherApp
                ),
                true
            )

            info.isBatteryOrHotHold() && heldBy == "other" && reason == "battery" -> Pair(
                resources.getString(
                    R.string.awake_let_go_battery_kept,
                    battery?.percent ?: batteryLevel,
                    ByteStreamsKt.resolveAppName(resources, holderName)
                ),
                true
            )

            info.isBatteryOrHotHold() && heldBy == "other" -> Pair(
                resources.getString(R.string.awake_let_go_hot_kept, ByteStreamsKt.resolveAppName(resources, holderName)),
                true
            )

            info.isBatteryOrHotHold() && reason == "battery" -> Pair(
                resources.getString(R.string.awake_let_go_battery, battery?.percent ?: batteryLevel),
                true
            )

            info.isBatteryOrHotHold() -> Pair(resources.getString(R.string.awake_let_go_hot), true)

            reason == "setup" -> Pair(resources.getString(R.string.awake_problem_setup), true)

            reason == "failed" && mode == "backpack" ->
                Pair(resources.getString(R.string.awake_problem_failed), true)

            mode == "backpack" && info.holding && backpackUntil != null -> Pair(
                resources.getString(
                    R.string.awake_backpack_until,
                    DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(backpackUntil)),
                    batteryLevel
                ),
                false
            )

            else -> null
        }

        val (lineText, lineColor) = when {
            needsSetup -> Pair(resources.getString(R.string.awake_needs_setup), ColorPalette.amber)

            // Status lines are hidden while a mode change is pending, so the help for the chosen
            // mode is shown instead.
            pendingMode.value == null && status != null ->
                Pair(status.first, if (status.second) ColorPalette.amber else ColorPalette.muted)

            else -> {
                val backpackHelp = pickAgentString(
                    settings.primaryAgentReady(),
                    settings.codexReady(),
                    R.string.awake_help_backpack,
                    R.string.awake_help_backpack_codex,
                    R.string.awake_help_backpack_both
                )
                val help = when (selected) {
                    "backpack" -> resources.getString(backpackHelp)
                    "off" -> resources.getString(R.string.awake_help_off)
                    else -> resources.getString(R.string.awake_help_working)
                }
                Pair(help, ColorPalette.secondary)
            }
        }
        AnimatedContent(
            targetState = Pair(lineText, lineColor),
            transitionSpec = { awakeLineTransition() },
            label = "awakeLine",
            content = awakeLineContent,
        )

        if (info.extendable && mode == "backpack") {
            Spacer(Modifier.height(10.dp))
            // Created inside the branch, so the flag is lost whenever the extend button leaves
            // composition.
            val extending = remember { createMutableState(false) }
            AppButton(
                text = stringResource(R.string.notice_extend),
                onClick = { extendBackpack(scope, extending, settings, send, resources) },
                style = ButtonStyle.Outline,
                height = 36.dp,
            )
        }
    }
}

fun TextStyle.supportsEmojiCompat(): Boolean {
    val paragraphStyle = platformStyle?.paragraphStyle
    val match = if (paragraphStyle != null) EmojiSupportMatch(paragraphStyle.emojiSupportMatch) else null
    // False only when the emoji support match value is 1. Without a paragraph style it is true.
    return !(match != null && match.value == 1)
}

fun createApprovalPendingIntent(context: Context, approvalId: String, allow: Boolean): PendingIntent {
    val targetIntent = Intent(context, WidgetActions::class.java)
        .setAction(if (allow) "com.pelritra.hypernova.widget.ALLOW" else "com.pelritra.hypernova.widget.DENY")
        .setData(Uri.parse("hypernova-widget://approval/" + Uri.encode(approvalId)))
        .putExtra("approval", approvalId)

    return PendingIntent.getBroadcast(
        context,
        (approvalId + allow).hashCode(),
        targetIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
}

@Composable
fun rememberCurrentTimeMillis(info: MacAwakeState): Long {
    val now = System.currentTimeMillis()
    // Ticking restarts whenever the deadline changes. It starts from the time at first
    // composition.
    return rememberActionState(now, info.sleepAt) { tickAwakeClock(info) }.value
}

fun chainRenderEffect(effect: RenderEffect, inner: RenderEffect, mode: Int, offset: Long): RenderEffect {
    // The packed offset is only applied when it is specified and not zero.
    val source = if ((0x7fffffff7fffffffL and offset) != 9205357640488583168L && !offsetEquals(offset, 0L)) {
        offsetRenderEffect(
            Float.fromBits((offset shr 32).toInt()),
            Float.fromBits((offset and 0xffffffffL).toInt()),
            inner
        )
    } else {
        inner
    }
    return combineRenderEffects(mode, effect, source)
}

fun BoundsRect.containsPoint(x: Float, y: Float): Boolean {
    return x <= right && left <= x && y <= bottom && top <= y
}

fun derivedStateObservers(): MutableVector<DerivedStateObserver> {
    // Created lazily and stored, so later calls return the same vector.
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
    // Without a Job this does nothing.
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}

fun sameLongValue(first: Long, second: Long): Boolean = first == second

fun samePackedValue(first: Long, second: Long): Boolean = first == second

fun fastCbrt(x: Float): Float {
    // Initial estimate from the float bits, refined by two Newton steps.
    val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
    val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
    return refined - (refined - x / (refined * refined)) * 0.33333334f
}

@JvmName("getEllipsisOffsetLeft")
fun Layout.ellipsizedLeftPadding(lineIndex: Int, paint: Paint): Float {
    val lineLeft = getLineLeft(lineIndex)
    // Only left-to-right ellipsized lines that start left of zero get padding. All other lines get
    // 0.
    if (getEllipsisCount(lineIndex) > 0 &&
        getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT &&
        lineLeft < 0.0F
    ) {
        val lineStart = getLineStart(lineIndex)
        val ellipsisOffset = getPrimaryHorizontal(getEllipsisStart(lineIndex) + lineStart) - lineLeft
        val textWidth = paint.measureText("\u2026") + ellipsisOffset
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
    // Only right-to-left ellipsized lines that extend past the layout width get padding.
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
    return this[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $this")
}

fun CoroutineContext.requireFrameClock(): MonotonicFrameClock {
    return this[MonotonicFrameClock]
        ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
}

fun TextFieldValue.selectedText(): AnnotatedString {
    return text.subSequence(TextRange.min(selection), TextRange.max(selection))
}

fun TextFieldValue.textAfterSelection(maxChars: Int): AnnotatedString {
    val start = TextRange.max(selection)
    // With start = Int.MAX_VALUE - 1 and maxChars = 10, the sum wraps to a negative number, and
    // the check below catches that.
    val end = TextRange.max(selection) + maxChars
    // Falls back to the text length when the addition overflows.
    val safeEnd = if (((maxChars xor end) and (start xor end)) < 0) text.text.length else end
    return text.subSequence(start, minOf(safeEnd, text.text.length))
}

fun TextFieldValue.textBeforeSelection(maxChars: Int): AnnotatedString {
    val end = TextRange.min(selection)
    val start = end - maxChars
    // Falls back to zero when the subtraction overflows.
    val safeStart = if (((end xor start) and (maxChars xor end)) < 0) 0 else start
    // The lower bound is clamped at 0. With the selection starting at 3 and maxChars = 5, start is
    // -2, and the text from 0 to 3 is returned.
    return text.subSequence(maxOf(0, safeStart), TextRange.min(selection))
}

fun SemanticsNode.findFirstMatchedItem(): TextLinkEntry? {
    val results = ArrayList<TextLinkEntry>()
    val action = config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action
    // The first entry is returned only when the action reports success.
    if (action != null && action(results)) {
        return results[0]
    }
    return null
}

fun joinNonBlankTrimmed(target: String, section: String): String {
    // Blank parts are dropped, so ("  a ", " ") gives "a" with no stray space.
    val trimmed = listOf(target.trim(), section.trim())
        .filter { it.isNotEmpty() }

    return trimmed.joinToString(" ")
}

fun Job.attachCompletionHandler(invokeImmediately: Boolean, handler: JobNode): DisposableHandle {
    if (this is JobSupport) {
        // JobSupport takes the internal path. Any other Job goes through the public
        // invokeOnCompletion with the handler's onCancelling flag.
        return invokeOnCompletionInternal(invokeImmediately, handler)
    }
    return invokeOnCompletion(handler.onCancelling, invokeImmediately, handler::invoke)
}

val CoroutineContext.isContextActive: Boolean
    get() = this[Job]?.isActive ?: true
