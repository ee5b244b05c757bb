package unnamed

/*
 * The kinds of transcript event that ModelMapper.parseTimelineEvent reads besides tools and
 * approvals (ToolPart, Approval): each keeps the event's id and time (ts) and what its kind carries.
 */

/** A notice in the transcript: its text and tone, a shell command it offers, prompts that were not sent, and what blocks the session. */
data class NoticePart(
    @JvmField val id: String,
    @JvmField val ts: Long,
    @JvmField val text: String,
    @JvmField val tone: String,
    @JvmField val command: String?,
    @JvmField val unsent: Unsent?,
    @JvmField val blocker: String?,
) : ChatPart {
    override fun getId(): String = id
    override fun getTimestamp(): Long = ts

    /** The prompts this notice gave back, as the history load reads them (ReferencingMessage's reference). */
    val reference: Unsent? get() = unsent
}

/** The end of an agent's turn: whether it went well, how long it took, its cost, its turns, and its error. */
data class ResultPart(
    @JvmField val id: String,
    @JvmField val ts: Long,
    @JvmField val ok: Boolean,
    @JvmField val durationMs: Long?,
    @JvmField val costUsd: Double?,
    @JvmField val turns: Int?,
    @JvmField val error: String?,
) : ChatPart {
    override fun getId(): String = id
    override fun getTimestamp(): Long = ts
}

/** What the user sent, as the computer recorded it: the text, attached files, a slash command, and the phone's client id for it. */
data class ReplyMessage(
    @JvmField val id: String,
    @JvmField val ts: Long,
    @JvmField val text: String,
    @JvmField val files: List<*>,
    @JvmField val command: CommandRun?,
    @JvmField val clientId: String?,
) : ChatPart {
    override fun getId(): String = id
    override fun getTimestamp(): Long = ts
}

/** The agent thought: how many characters of thinking. */
data class ThinkingPart(
    @JvmField val id: String,
    @JvmField val ts: Long,
    @JvmField val chars: Int,
) : ChatPart {
    override fun getId(): String = id
    override fun getTimestamp(): Long = ts
}

/** What the agent wrote, and whether it is still writing it. */
data class AssistantPart(
    @JvmField val id: String,
    @JvmField val ts: Long,
    @JvmField val text: String,
    @JvmField val streaming: Boolean,
) : ChatPart {
    override fun getId(): String = id
    override fun getTimestamp(): Long = ts
}

/** An event of a kind the app does not know: the kind as a label and its text (or summary). */
data class OtherPart(
    @JvmField val ts: Long,
    @JvmField val id: String,
    @JvmField val kind: String,
    @JvmField val text: String?,
) : ChatPart {
    override fun getId(): String = id
    override fun getTimestamp(): Long = ts
}
