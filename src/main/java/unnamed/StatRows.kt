@file:JvmName("StatRows")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * A figure on one line (AgentComposables.statRow: the session panel's token counts): its label, muted, at
 * the start and its value at the end in valueColor.
 */
@Composable
fun StatRow(label: String, value: String, modifier: Modifier = Modifier, valueColor: Long = ColorPalette.text) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        AppText(label, Modifier.weight(1f), Typography.body, ColorPalette.textMuted, 1)
        AppText(value, style = Typography.body, color = valueColor, maxLines = 1)
    }
}
