package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R

/**
 * The terminal route (Navigator.TERMINAL, which ThemeTokens.stateLayer opens: the busy strip's and a session row's "Open
 * terminal"): a session's terminal on the computer. It asks the repository to open it (ServiceRepository.openTerminal),
 * again on each Reconnect; a failure is told in its own words when it is meant for the user. No repository opens one:
 * the demo's live terminal isn't part of it, and no file names the computer's terminal socket, so the link answers
 * unsupported. The terminal page's parts (TerminalBridge, Continuation2 2's TerminalWebView, CloseWebViewOnEvent) wait
 * for an answer that opens one.
 */
@Composable
fun TerminalScreen(repository: ServiceRepository, sessionId: String, onExit: () -> Unit) {
    val attempt = remember(sessionId) { mutableStateOf(0) }
    val outcome = remember(sessionId) { mutableStateOf<Any?>(null) }
    LaunchedEffect(sessionId, attempt.value) {
        outcome.value = null
        outcome.value = repository.openTerminal(sessionId)
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        AppText(text = repository.getSession(sessionId)?.name ?: sessionId, style = Typography.title, color = ColorPalette.text, maxLines = 1)
        AppText(text = stringResource(R.string.terminal_session_note), style = Typography.caption, color = ColorPalette.textMuted)
        val failure = (outcome.value as? ResultFailure)?.exception
        if (failure != null) {
            AppText(
                text = (failure as? UserFacingException)?.message ?: stringResource(R.string.activity_error),
                modifier = Modifier.padding(vertical = 12.dp),
                style = Typography.body,
                color = ColorPalette.text,
            )
            AppButton(stringResource(R.string.terminal_reconnect), { attempt.value++ }, style = ButtonStyle.Primary, icon = IconType.Reload)
        }
        AppButton(stringResource(R.string.back), onExit, style = ButtonStyle.Ghost, icon = IconType.Back)
    }
}
