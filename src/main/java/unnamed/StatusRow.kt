package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** A row that tells of work under way: the live dot and its text (the share page's "Reading…"). */
object StatusRow {
    @JvmStatic
    @Composable
    fun loading(text: String, modifier: Modifier = Modifier) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Indicator(IndicatorKind.Live)
            Spacer(Modifier.width(8f))
            AppText(text, style = Typography.bodyMedium, color = ColorPalette.muted)
        }
    }
}
