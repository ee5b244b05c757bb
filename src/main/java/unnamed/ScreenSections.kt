package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R

// The sections of the home's sessions list (ProviderListContent's rows, drawn by ComposeLambda4 7, 10, 11 and 12), each
// in the item's modifier.
object ScreenSections {
    /** The sessions whose provider is gone ("provider:removed"): each one's name; a tap hands its id to callbacks. */
    @Composable
    @JvmStatic
    fun listSection(entries: List<*>, callbacks: EntryCallbacks, modifier: Modifier) {
        Column(modifier) {
            AppText(stringResource(R.string.au_problem_no_provider), style = Typography.label, color = ColorPalette.warning)
            for (entry in entries) {
                val session = entry as Session
                AppText(session.name, Modifier.pressable { callbacks.map(session.id) }.padding(vertical = 6.dp), Typography.body, ColorPalette.text, 1, 2)
            }
        }
    }

    /**
     * The list's empty state (PanelContent2 3): what to start with, or, while the computer has only ended sessions, the
     * quiet state whose open-history action runs onClick.
     */
    @Composable
    @JvmStatic
    fun stateSection(repository: ServiceRepository, onClick: Provider2, modifier: Modifier) {
        val quiet = repository.sessions.any { (it as Session).phase == SessionPhase.Ended }
        Column(modifier) {
            PanelContent2(3, repository, onClick, quiet).invoke(ColumnScope.INSTANCE, currentComposer, 0)
        }
    }

    /** Claude's usage card (the first commit's UsagePanel: the plan's two windows and the per-model limits). */
    @Composable
    @JvmStatic
    fun usageSection(repository: ServiceRepository, usage: UsageCards, modifier: Modifier) {
        Column(modifier) {
            UsagePanel(usage, repository.planUsage(), repository, System.currentTimeMillis()).d(ColumnScope.INSTANCE, currentComposer, 0)
        }
    }

    /** Codex's usage card: its five-hour and weekly windows (each used part and when it resets), as the plan's are drawn. */
    @Composable
    @JvmStatic
    fun creditsSection(credits: Credits, usage: UsageCards, modifier: Modifier) {
        val composer = currentComposer as Composer
        val now = System.currentTimeMillis()
        val codex = credits.usage()
        Column(modifier) {
            AppText(stringResource(R.string.cx_agent_codex), style = Typography.label, color = ColorPalette.text)
            for ((title, window) in listOf(R.string.five_hours to codex?.fiveHour, R.string.seven_days to codex?.sevenDay)) {
                if (window == null) continue
                val bound = UsageBound.computePace((window.usedPercent / 100.0).toFloat(), window.resetsAt, now, null, null, codex?.limited == true)
                ChatPanelKt.renderUsageSummary(stringResource(title), bound, Modifier, 64f, composer, 0)
            }
        }
    }

    /** The computer's host (ComposeLambda4 9): the link's state row under the host's name; a tap runs onClick when given. */
    @Composable
    @JvmStatic
    fun hostSection(repository: ServiceRepository, host: String, modifier: Modifier = Modifier, onClick: Provider2? = null) {
        val mac = repository.getDaemonStatus()
        val tap = if (onClick != null) modifier.pressable { onClick.invoke() } else modifier
        LinkComposablesKt.linkStatus(repository.getConnectionState(), tap, host, mac.battery, mac.awake, null, currentComposer as Composer, 0, 32)
    }
}
