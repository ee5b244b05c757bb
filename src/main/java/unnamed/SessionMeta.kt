package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** A session's meta line (ResourceAction 1): its name, then how long ago it last spoke. */
object SessionMeta {
    /** The meta line's text style. */
    @JvmField
    val STYLE: TextStyle2 = Typography.caption

    /** The name, then the time, in a row that says description (name and time in words) to accessibility. */
    @Composable
    @JvmStatic
    fun MetaRow(name: String, time: String, description: String, modifier: Modifier?) {
        Row((modifier ?: Modifier).semantics(mergeDescendants = true) { contentDescription = description }) {
            AppText(name, style = STYLE, color = ColorPalette.text, maxLines = 1, overflow = 2)
            Spacer(Modifier.width(8.dp))
            AppText(time, style = STYLE, color = ColorPalette.textMuted, maxLines = 1)
        }
    }
}
