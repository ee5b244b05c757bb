package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R

/**
 * The session screen's banners: the automation that started the session, which a tap opens (SessionListItem), and the
 * needs-you strip (ChatSessionPanel, AgentComposables.r).
 */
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

    /**
     * The needs-you strip: the agent (Codex when isCodex, else Claude) waits for its owner in its terminal on the
     * computer, with no request the phone can answer; the row's "Open terminal" (a tap anywhere on it) runs onOpen.
     */
    @JvmStatic
    @Composable
    fun needsYou(isCodex: Boolean, onOpen: Provider2) {
        val agent = stringResource(if (isCodex) R.string.cx_agent_codex else R.string.claude)
        Row(
            Modifier.fillMaxWidth().pressable(role = SemanticRole(0), onClick = { onOpen.invoke() }).padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(agent + " · " + stringResource(R.string.state_needs_you), Modifier.weight(1f), Typography.body, ColorPalette.text, 1)
            AppText(stringResource(R.string.open_terminal), style = Typography.label, color = ColorPalette.accentIndigo, maxLines = 1)
        }
    }

    /** The needs-you mark: "Needs you" in the accent colour, while the chat holds a request without its answer. */
    @JvmStatic
    @Composable
    fun needsYouMark() {
        AppText(stringResource(R.string.state_needs_you), style = Typography.label, color = ColorPalette.accentIndigo, maxLines = 1)
    }
}
