package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelritra.hypernova.R

/** The automation card's run panel and badge (ComposableSessionItem). */
object SessionComposables {
    /**
     * The last run's summary in its status colour, whose tap (Open run) hands the run to onOpen, with the badge beside
     * it when given, and under it the Retry button when given.
     */
    @Composable
    @JvmStatic
    fun runDetails(
        store: ServiceRepository, run: RunRecord, details: RunDetails, text: LocalizedContext, time: SummaryContext, now: Long,
        onOpen: TextTarget, badge: SessionBadge?, retry: Provider2?,
    ) {
        val label = details as RunLabel
        Row {
            AppText(
                label.text, Modifier.weight(1f).pressable(onClickLabel = stringResource(R.string.au_open_run)) { onOpen.map(run) },
                Typography.caption, Elements.statusColor(label.status), 2,
            )
            if (badge != null) badge(badge)
        }
        if (retry != null) {
            TextBlock.button(stringResource(R.string.au_retry), retry, Modifier, ButtonStyle.Outline, 36.0f, null, true, currentComposer as Composer, 0, 0)
        }
    }

    /** The badge: the session count (above one), the ask mode's name and Only once, those that apply, in one caption. */
    @Composable
    @JvmStatic
    fun badge(badge: SessionBadge) {
        val count = badge.sessionCount
        val parts = listOfNotNull(
            if (count > 1) StringResources.plural(R.plurals.au_sessions, count, arrayOf<Any>(count), currentComposer as Composer) else null,
            badge.askMode?.let { ColorUtils.getModeLabel(it) },
            if (badge.flagged) stringResource(R.string.au_only_once) else null,
        )
        if (parts.isNotEmpty()) AppText(parts.joinToString(" · "), style = Typography.caption, color = ColorPalette.subtle)
    }

    /** A session's access row (ComposeLambdaHolder body 10): its body is in no file, so it emits nothing (13:20 decision). */
    @Composable
    @JvmStatic
    fun n(canAccess: Boolean, action: Provider2) {
    }
}
