package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R

/**
 * A sub-agent's page (AgentComposables.AgentSessionPanel: the navigator's AGENT route, which a tap on an agent card of the
 * chat opens): the frame titled by the agent's label (else its type), the session's name under it; the agent's status,
 * model and activity, its tokens and tool calls, the result it ended with, then the agents it started, each opening its
 * own page through openAgent.
 */
@Composable
fun AgentPage(repository: ServiceRepository, session: Session, agentId: String, openAgent: Mapper2, onBack: Provider2) {
    val registry = repository.getAgentsAndWorkflows(session.id)
    val agent = registry.agents[agentId]
    val children = if (agent == null) emptyList() else ByteStreamsKt.findChildNodes(registry, agent.id, emptySet())
    val composer = currentComposer as Composer
    ScreenParts.screen("agent", agent?.label ?: agent?.type ?: agentId, { onBack.invoke() }, subtitle = session.name) { _, _, modifier ->
        LazyColumn((modifier as Modifier).padding(horizontal = 20.dp)) {
            if (agent != null) item("agent") {
                for (line in listOfNotNull(agent.status, agent.model, agent.activity)) {
                    AppText(line, Modifier.padding(vertical = 2.dp), Typography.caption, ColorPalette.textMuted)
                }
                val tokens = agent.tokens
                if (tokens != null) AppText(stringResource(R.string.chat_tokens_said, tokens), Modifier.padding(vertical = 2.dp), Typography.caption, ColorPalette.textMuted)
                val toolUses = agent.toolUses
                if (toolUses != null) {
                    AppText(StringResources.pluralStringResource(R.plurals.agent_tool_calls, toolUses, arrayOf(toolUses), composer),
                        Modifier.padding(vertical = 2.dp), Typography.caption, ColorPalette.textMuted)
                }
                val result = agent.result
                if (result != null) AppText(result, Modifier.padding(vertical = 10.dp), Typography.body, ColorPalette.text)
            }
            for (child in children) item(child.id) {
                AppText((child.name ?: child.kind).orEmpty(), Modifier.pressable { openAgent.map(child.id) }.padding(vertical = 10.dp),
                    Typography.label, ColorPalette.text, 1, 2)
            }
        }
    }
}
