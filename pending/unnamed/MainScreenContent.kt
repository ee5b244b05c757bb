package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R

// The app's screens as MainScreenContent composes them: a selected session shows its chat, a
// selected automation its editor, anything else the home screen with its tabs.
@Composable
fun MainScreen(viewModel: MainViewModel, onExitSession: () -> Unit, onExitAutomation: () -> Unit) {
    val repository = viewModel.getService()
    val sessionId = viewModel.selectedSession.value as String?
    val automationId = viewModel.selectedAutomation.value as String?
    when {
        // DispatchCallback's type 1 is the session's chat screen.
        repository != null && sessionId != null -> DispatchCallback(repository, sessionId, object : Provider2 {
            override fun invoke(): Any? = onExitSession()
        }, 0, 1).invoke(currentComposer, 0)
        repository != null && automationId != null -> AutomationScreen(repository, automationId, onExitAutomation)
        else -> HomeScreen(viewModel, repository)
    }
}

@Composable
fun HomeScreen(viewModel: MainViewModel, repository: ServiceRepository?) {
    val tab = remember { mutableStateOf(Tab.Sessions) }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
            for (entry in Tab.values()) {
                val label = stringResource(
                    when (entry) {
                        Tab.Sessions -> R.string.sessions
                        Tab.History -> R.string.history
                        Tab.Automations -> R.string.au_tab
                        Tab.Settings -> R.string.settings
                    }
                )
                AppText(
                    text = label,
                    style = Typography.label,
                    color = if (tab.value == entry) ColorPalette.text else ColorPalette.textMuted,
                    modifier = Modifier.pressable(onClick = { tab.value = entry }).padding(horizontal = 10.dp),
                )
            }
        }
        when {
            repository != null && tab.value == Tab.Sessions -> SessionList(repository) { viewModel.selectedSession.value = it }
            else -> {}
        }
    }
}

// One row a session, newest first; a tap opens its chat.
@Composable
fun SessionList(repository: ServiceRepository, onOpen: (String) -> Unit) {
    val sessions = repository.sessions.filterIsInstance<Session>().sortedByDescending { it.updatedAt }
    Column(modifier = Modifier.fillMaxSize()) {
        for (session in sessions) {
            AppText(
                text = session.name,
                style = Typography.body,
                color = ColorPalette.text,
                maxLines = 1,
                modifier = Modifier.fillMaxWidth().pressable(onClick = { onOpen(session.id) }).padding(16.dp),
            )
        }
    }
}
