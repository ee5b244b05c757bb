package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** The session header's banners (SessionListItem): the automation that started the session, which a tap opens. */
object Widgets {
    /** One line of text in the accent colour; a tap on the row runs onClick. */
    @JvmStatic
    @Composable
    fun banner(text: String, onClick: Provider2, modifier: Modifier) {
        Row(
            modifier.pressable(role = SemanticRole(0), onClick = { onClick.invoke() }).padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(text, style = Typography.caption, color = ColorPalette.accentIndigo, maxLines = 1)
        }
    }
}
