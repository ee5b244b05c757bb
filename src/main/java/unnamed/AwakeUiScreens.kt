@file:JvmName("AwakeUiKt")
@file:JvmMultifileClass

// AwakeUiKt's composables and the helpers that wait on pending files, in the same class AwakeUiKt.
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
import kotlinx.coroutines.Job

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
