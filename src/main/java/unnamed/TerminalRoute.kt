package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import org.json.JSONObject

/**
 * The terminal route (Navigator.TERMINAL, which ThemeTokens.stateLayer opens: the busy strip's and a session row's "Open
 * terminal"): a session's terminal on the computer. It asks the repository to open it (ServiceRepository.openTerminal),
 * again on each Reconnect; a failure is told in its own words when it is meant for the user. The answer (the socket's
 * URL and the client that opens it) goes to the terminal page (TerminalPage); the demo's live terminal isn't part of it.
 * Over the page, the header keeps the page's Ctrl (a phone's keyboard has none: armed, it makes the next key its control
 * code) and, once the page is ready, its hint (TerminalHintEffect).
 */
@Composable
fun TerminalScreen(repository: ServiceRepository, sessionId: String, onExit: () -> Unit) {
    val attempt = remember(sessionId) { mutableStateOf(0) }
    val outcome = remember(sessionId) { mutableStateOf<Any?>(null) }
    val ctrl = remember(sessionId) { mutableStateOf(false) }
    val hint = remember(sessionId) { mutableStateOf<String?>(null) }
    val header = remember(sessionId) { mutableStateOf(0) }
    val terminal = outcome.value as? Pair<*, *>
    LaunchedEffect(sessionId, attempt.value) {
        outcome.value = null
        outcome.value = repository.openTerminal(sessionId)
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // The page stands below this much of the route (its top, TerminalPage).
        Column(modifier = Modifier.onSizeChanged { header.value = it.height }) {
            AppText(text = repository.getSession(sessionId)?.name ?: sessionId, style = Typography.title, color = ColorPalette.text, maxLines = 1)
            AppText(text = stringResource(R.string.terminal_session_note), style = Typography.caption, color = ColorPalette.textMuted)
            if (terminal != null) {
                Row(modifier = Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    AppButton("Ctrl", { ctrl.value = true }, style = if (ctrl.value) ButtonStyle.Primary else ButtonStyle.Outline, height = 36f)
                    hint.value?.let { AppText(text = it, style = Typography.caption, color = ColorPalette.textMuted) }
                }
            }
        }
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
    if (terminal != null) TerminalPage(terminal, ctrl, hint, header.value, { outcome.value = ResultFailure(IOException()) }, onExit)
}

/**
 * The terminal page over the window (Continuation2 2 makes its view, with the bridge "HN"): the page opens the socket
 * with its size (TerminalBridge.open, from the session's pending terminal), the socket's frames go to the page
 * (RxFlushTask), a tap on the page raises the keyboard (DispatchCallable 28), a socket that closed otherwise is told
 * with Reconnect (onClosed: the page's closed), a shell that ended leaves (onExit: the page's exited). Leaving the route
 * closes the socket and takes the page away. The page's Ctrl flag reaches its view (SettingsSyncCoroutine 2: armed while
 * the flag is, which the armed key clears), and once the page is ready (HN.ready) its hint goes to hint (TerminalHintEffect).
 */
@Composable
private fun TerminalPage(terminal: Pair<*, *>, ctrl: MutableState<Boolean>, hint: MutableState<String?>, header: Int, onClosed: () -> Unit, onExit: () -> Unit) {
    val host = LocalView.current
    val view = remember(terminal) { mutableStateOf<Any?>(null) }
    val ready = remember(terminal) { mutableStateOf(false) }
    LaunchedEffect(view.value, ctrl.value, SettingsSyncCoroutine(view, ctrl, null, 2) as suspend CoroutineScope.() -> Unit)
    val onHint = object : vs0 {
        override fun j(value: Any?): Any? {
            hint.value = value as String
            return Unit
        }
    }
    LaunchedEffect(ready.value, TerminalHintEffect(ready.value, onHint, host.context, null) as suspend CoroutineScope.() -> Unit)
    val top = header + (16 * host.resources.displayMetrics.density).toInt()
    LaunchedEffect(view.value, top) {
        val page = view.value as? View ?: return@LaunchedEffect
        (page.layoutParams as ViewGroup.MarginLayoutParams).topMargin = top
        page.requestLayout()
    }
    LaunchedEffect(terminal) {
        val session = TerminalSession(terminal)
        val closed = object : Mapper2 {
            override fun map(obj: Any?): Any? = onClosed()
        }
        val exited = object : Mapper2 {
            override fun map(obj: Any?): Any? = onExit()
        }
        val state = object : Mapper2 {
            override fun map(obj: Any?): Any? = null
        }
        val bridge = TerminalBridge(session, RunnableTask({ ready.value = true }, 0), closed, state, exited, DispatchCallable(28, view))
        val page = Continuation2(2, bridge, view).j(host.context) as TerminalWebView
        session.client = page
        val window = host.rootView.findViewById<ViewGroup>(android.R.id.content)!!
        window.addView(page)
        try {
            awaitCancellation()
        } finally {
            synchronized(session.lock) {
                session.connection?.close()
                session.connection = null
            }
            window.removeView(page)
            page.destroy()
        }
    }
}

/**
 * A session's terminal socket (AgentSessionRepository.openTerminal): the computer answers POST path (the session's
 * /terminal) with the socket's path ("url", good for one connection), and the answer is that URL on the link's host,
 * as ws(s), with the link's client (the terminal the page opens with its size), or the call's failure.
 */
@Suppress("UNCHECKED_CAST")
fun openTerminalSocket(api: ApiClient, path: String, continuation: Continuation<*>): Any? =
    (suspend {
        val answer = api.postJson(path, JSONObject())
        if (ResultFactory.exceptionOrNull(answer) != null) answer
        else Pair(api.buildUrl((answer as JSONObject).getString("url")).replaceFirst("http", "ws"), api.getServerConfig().config)
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
