package unnamed

import androidx.compose.runtime.Composable

/** The session header's rows (SessionListItem) beside its status line. */
object SessionWidgets {
    /** The details row: the session's details (Session.details: its project and folder) on one muted line, nothing when none are known. */
    @JvmStatic
    @Composable
    fun detailsRow(details: List<*>, modifier: Modifier) {
        if (details.isEmpty()) return
        AppText(details.joinToString(" · "), modifier, Typography.caption, ColorPalette.textMuted, 1, 2)
    }
}
