package unnamed

/** A prompt that was not sent (Unsent.prompts, ModelMapper.parsePromptQueue): its text and the phone's client id for it. */
data class UnsentPrompt(
    @JvmField val text: String,
    @JvmField val clientId: String?,
)

/** One phase of a workflow (WorkflowSnapshot.phases): its title, which its agents name as their phase, and its detail. */
data class WorkflowPhase(
    @JvmField val title: String,
    @JvmField val detail: String?,
)

/** A slash command the computer offers a session: its name, description, argument hint, aliases, and whether it is built in. */
data class SlashCommand(
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val argumentHint: String,
    @JvmField val aliases: List<String>,
    @JvmField val builtin: Boolean,
)

/** How a run's state reads (ModelMapper.describeRunStatus): the text, its status for colour and icon, and a note. */
data class RunLabel(
    @JvmField val text: String,
    @JvmField val status: RunStatus,
    @JvmField val note: String?,
) : RunDetails {
    companion object {
        /** The label with another note. */
        @JvmStatic
        fun withNote(label: RunLabel, note: String?): RunLabel = label.copy(note = note)
    }
}
