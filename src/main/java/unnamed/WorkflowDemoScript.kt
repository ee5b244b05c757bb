/*
 * Plays timed demo scenes against a DemoBackend, with kind choosing the scene. Kinds 0 and 1 wait,
 * move agents and workflows forward in the backend's agent state, and end with refreshAgents
 * followed by markAllAgentsDone. Kind 2 posts a closing chat message whose text depends on whether
 * the a-implement-fix agent reached done. Kinds 3 and 4 hand off to DemoBackend's opening and
 * follow-up scenes. Any other kind seeds a new navigation session with a prompt and a file read.
 * Each agent update calls getAgents() again after the delays instead of reusing a value read
 * before them.
 */
package unnamed

import kotlinx.coroutines.delay
// The walk-through's names for the agents state's records and the transcript's entries.
import unnamed.AgentInfo as AgentRun
import unnamed.WorkflowSnapshot as WorkflowRun
import unnamed.UserMessage as UserEntry
import unnamed.ToolItem as ToolEntry
import unnamed.Keyed as TranscriptEntry
import unnamed.ChipSpec as ChatMessage
import unnamed.CollectionUtils as ListOps

class WorkflowDemoScript(
	private val backend: DemoBackend,
	private val kind: Int
) : suspend (TaskScope) -> Unit {
	override suspend fun invoke(scope: TaskScope) {
		when (kind) {
			0 -> {
				val agentState = backend.agentState
				delay(3500L)

				// If the agent is missing from the map, this step is skipped.
				val fixAgent = backend.getAgents().agents["a-implement-fix"]
				if (fixAgent != null) {
					agentState.value = backend.getAgents().withAgent(
						AgentRun.updated(
							fixAgent,
							"done",
							null,
							System.currentTimeMillis(),
							System.currentTimeMillis(),
							74200L,
							34,
							"A workflow whose session died now ends as stopped.\n6 new tests pass.",
							5119
						)
					)
				}

				val cardsWorkflow = backend.getAgents().workflows["wf-agent-cards"]
				if (cardsWorkflow != null) {
					val agents = backend.getAgents()
					val currentTimeMillis = System.currentTimeMillis()
					// The workflow is marked done, and its existing agentCount is passed back
					// unchanged.
					agentState.value = agents.withWorkflow(
						WorkflowRun.updated(cardsWorkflow, "done", cardsWorkflow.agentCount, currentTimeMillis, 248000L, 9951)
					)
				}

				backend.refreshAgents()
				backend.markAllAgentsDone()
			}
			1 -> {
				val agentState = backend.agentState
				delay(2500L)

				val fixAgent = backend.getAgents().agents["a-implement-fix"]
				if (fixAgent != null) {
					agentState.value = backend.getAgents().withAgent(
						AgentRun.updated(
							fixAgent,
							null,
							"Bash: npm test --prefix daemon",
							null,
							System.currentTimeMillis(),
							null,
							null,
							null,
							243711
						)
					)
				}

				// The approval request is published while the fix agent is still running its
				// command, and four seconds pass before the build agent finishes.
				backend.approvalState.value = ApprovalRequest(
					"ap-implement-fix",
					"npm test --prefix daemon",
					"Run the daemon's tests after the fix",
					49008
				)
				backend.refreshAgents()
				delay(4000L)

				val buildAgent = backend.getAgents().agents["a-explore-build"]
				if (buildAgent != null) {
					agentState.value = backend.getAgents().withAgent(
						AgentRun.updated(
							buildAgent,
							"done",
							null,
							System.currentTimeMillis(),
							System.currentTimeMillis(),
							23900L,
							9,
							"The build is green in 41s.\nTwo warnings, both in Cosmos.kt (an unused alpha).\nNo lint errors; the APK is in android/dist.",
							5119
						)
					)
				}

				backend.refreshAgents()
				backend.markAllAgentsDone()
			}
			2 -> {
				backend.editCards("s-agents", CardEdit(5, backend))
				delay(1800L)

				val fixAgent = backend.getAgents().agents["a-implement-fix"]
				// A missing agent counts as not done, so the unfinished message is used.
				val fixDone = fixAgent?.status == "done"
				val authorId = backend.newId("a")
				val text = if (fixDone) {
					"Both are done. The build is green, and a workflow whose session died now ends as **stopped**, with 6 new tests passing."
				} else {
					"The build is green. The fix agent stopped before running its tests, so the workflow is unfinished: say if it should try again."
				}
				val attachments = Attachments.none
				// Assigning a one-element list replaces any earlier messages instead of appending
				// to them.
				backend.messages = Lists.single(ChatMessage(authorId, text, false, attachments))
				backend.editCards("s-agents", CardEdit(6, backend))
				backend.refreshAgents()
			}
			3 -> DemoBackend.playOpening(backend)
			4 -> DemoBackend.playFollowUp(backend)
			else -> {
				delay(7000L)

				val transcript = backend.cardsFor("s-nav")
				val userId = backend.newId("u")
				val prompt = UserEntry(
					userId,
					"Make the route glow pulse once when a turn is under 30 m.",
					null,
					null,
					null,
					null,
					0L,
					null,
					252
				)
				val toolId = backend.newId("t")
				// Overwrites the s-nav transcript with only the prompt and the Read tool entry.
				transcript.value = Lists.of(
					arrayOf<TranscriptEntry>(prompt, ToolEntry(toolId, "Read", "src/render/lens.ts", 248))
				)

				val sessions = backend.sessions()
				val currentTimeMillis = System.currentTimeMillis()
				val state = ActivityState.Working
				// Appends a working session for s-nav whose last-activity text matches the Read
				// entry just added.
				backend.setSessions(
					ListOps.plus(
						sessions,
						Session(
							"5e",
							"s-nav",
							"lens route glow",
							"Hypernavigate",
							state,
							"sonnet",
							"acceptEdits",
							"Read src/render/lens.ts",
							currentTimeMillis,
							null,
							0L,
							null,
							2147482624
						)
					)
				)
			}
		}
	}
}
