package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

// A label over its value, with a note under it when there is one (ContentLambda2 kind 8 runs it again).
@Composable
fun labeledText(label: String, value: String, note: String?, modifier: Modifier) {
    Column(modifier) {
        AppText(label, style = Typography.caption, color = ColorPalette.textMuted, maxLines = 1, overflow = 2)
        AppText(value, style = Typography.body, color = ColorPalette.text)
        if (note != null) AppText(note, style = Typography.caption, color = ColorPalette.textMuted)
    }
}
