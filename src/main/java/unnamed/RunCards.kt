package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import java.time.ZoneId

/**
 * A run's card: its status mark and text (ModelMapper.describeRunStatus) under the run's title where it has one,
 * the automation's project and when it fired, what fired it, the steps toggle of a multi-step run; Stop while it
 * runs, Retry once it stopped or failed; for a run in a permission mode, the tools it was refused, each with
 * "Always allow" (onAllow) unless the automation allows it already; then its details (steps, budget) when given.
 */
@Composable
fun RunCardContent(
    run: RunRecord,
    strings: LocalizedContext,
    now: Long,
    zone: ZoneId,
    title: String?,
    subtitle: String?,
    onClick: UiAction?,
    onStop: UiAction,
    onAllow: Mapper2,
    permissionMode: Boolean,
    modifier: Modifier,
    onRetry: UiAction?,
    allowed: Set<*>,
    stepsToggle: String?,
    firedDetail: String?,
    details: ComposableBlock?,
    expandable: Boolean,
) {
    val context = LocalContext.current
    val composer = currentComposer as Composer
    val label = ModelMapper.describeRunStatus(strings, run, now, zone, run.ask?.question, null, false)
    val fired = ActivityText.formatRelativeTime(context, run.firedAt, now)
    val clickable = if (onClick != null) modifier.pressable { onClick.invoke() } else modifier
    Column(modifier = clickable, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Elements.StatusDot(label.status, Modifier, 10f, composer, 0, 0)
            AppText(title ?: label.text, style = Typography.bodyMedium, color = ColorPalette.text, maxLines = 2, overflow = 2)
        }
        val line = listOfNotNull(if (title != null) label.text else null, subtitle, fired).joinToString(" · ")
        AppText(line, style = Typography.caption, color = Elements.statusColor(label.status), maxLines = 2, overflow = 2)
        if (label.note != null) AppText(label.note, style = Typography.caption, color = ColorPalette.muted)
        if (firedDetail != null) AppText(firedDetail, style = Typography.caption, color = ColorPalette.muted, maxLines = 2, overflow = 2)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (stepsToggle != null && expandable) {
                LinkComposablesKt.chip(stepsToggle, Provider2 { onClick?.invoke() }, null, ButtonStyle.Ghost, 36f, IconType.Chevron, details != null, composer, 0, 4)
            }
            if (run.state == "running") {
                LinkComposablesKt.chip(stringResource(R.string.status_stop), onStop, null, ButtonStyle.Ghost, 36f, IconType.Stop, true, composer, 0, 4)
            }
            if (onRetry != null && (run.state == "failed" || run.state == "stopped")) {
                LinkComposablesKt.chip(stringResource(R.string.au_retry), onRetry, null, ButtonStyle.Outline, 36f, IconType.Reload, true, composer, 0, 4)
            }
        }
        val refused = run.skippedTools.orEmpty().map { it as String }
        if (permissionMode && refused.isNotEmpty()) {
            ComposeLambda3(run, allowed, onAllow, 11).invoke(this, composer, 0)
        }
        details?.invoke(currentComposer, 0)
    }
}
