package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The slash commands a composer's "/" list offers (the chat's, Objects2.W; the new-session sheet's): the computer's
 * commands for an agent, or for a project (ServiceRepository.commands). They load once the draft first asks for them
 * (active) and stay for the same path; while they load the list has no items, after a failure its message.
 */
object SlashCommands {
    /** The computer's path for the commands of agent, or of project (GET /v1/commands, chosen beside the other requests). */
    @JvmStatic
    fun path(agent: String?, project: String?): String =
        "/v1/commands?" + if (project != null) "project=" + java.net.URLEncoder.encode(project, "UTF-8") else "agent=" + (agent ?: "claude")

    @JvmStatic
    @Composable
    fun rememberCommands(repository: ServiceRepository, path: String, active: Boolean): ListWithLabel {
        val commands = remember(repository, path) { mutableStateOf(ListWithLabel(null, null)) }
        LaunchedEffect(repository, path, active) {
            if (!active || commands.value.items != null) return@LaunchedEffect
            val answer = try {
                unboxed(repository.commands(path))
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Exception) {
                ResultFailure(e)
            }
            commands.value = if (answer is ResultFailure) ListWithLabel(null, answer.exception.message ?: "") else ListWithLabel(answer as List<*>, null)
        }
        return commands.value
    }
}
