// The names SessionUiKt.kt gives the session model's classes that stand in the build under others.
package unnamed

import androidx.compose.ui.semantics.contentDescription

/** A session's phase (SessionPhase), as the session screen calls it. */
typealias SessionLifecycle = SessionPhase

/** The state of the link to the computer (ConnectionState). */
typealias LinkState = ConnectionState

/** Where a sent turn stands (MessageDeliveryState). */
typealias TurnState = MessageDeliveryState

/** The session's phase, as the session screen reads it. */
val Session.lifecycle: SessionPhase
    get() = phase

/** A file the session changed, with its diff (Diff), as the session screen calls it. */
typealias FileChangeItem = Diff

/** A shell command the session ran, with its output (Terminal). */
typealias ShellItem = Terminal

/** The app's easing (Easings.standard), as the session screen names it. */
val AppEasing: EasingCurve = Easings.standard

/** A tool call in the chat (ToolItem), as the session screen calls it. */
typealias ToolCallItem = ToolItem

/** The tool's name, as the session screen reads it. */
val ToolItem.toolName: String
    get() = name

/** What the agent wrote (ChipSpec), as the session screen calls it. */
typealias ChipItem = ChipSpec

/** A request of the session to approve or answer (MenuSpec), as the session screen calls it. */
typealias ApprovalItem = MenuSpec

/** A request of the session to answer (MenuSpec), as PermissionPrompt takes it. */
typealias PermissionRequest = MenuSpec

/** How the request was settled (its outcome), null while it is open. */
val MenuSpec.decision: ApprovalOutcome?
    get() = outcome

/** An option of the agent's terminal menu (ChoiceOption), as the menu's row (CurrentMenuItem) calls it. */
typealias MenuOption = ChoiceOption

/** The option's text. */
val ChoiceOption.title: String
    get() = label

/** Whether the option is the one set now. */
val ChoiceOption.isCurrent: Boolean
    get() = selected

/** The menu row's cursor mark: a bar on its start edge while the cursor is on it, faint while the row takes no tap. */
fun DrawScope.drawMenuMarker(enabled: Boolean, active: Boolean) {
    if (!active) return
    drawRect(if (enabled) ColorPalette.accent else ColorValues.withAlpha(0.5f, ColorPalette.accent), 0f, 0f, 3f * getDensity(), height)
}

/** What the menu row says to a screen reader: the option's text, and that it is the current one. */
fun Receiver.describeMenuOption(option: ChoiceOption, currentLabel: String) {
    contentDescription = if (option.isCurrent) "${option.title}, $currentLabel" else option.title
}

/** Whether a block passes by itself rather than being a plan's limit or a model's (BlockedState.isOtherKind). */
fun BlockedState.isTransient(): Boolean = isOtherKind()

/** The automatic resume of a blocked run, as the session screen calls it. */
val BlockedState.retry: ResumeState2?
    get() = resume

/** Whether the resume is set to run (armed). */
fun ResumeState2.isScheduled(): Boolean = isArmed()

/** Whether the approval was remembered for later requests (answered "always"), as the transcript's fingerprint reads it. */
val MenuSpec.remembered: Boolean
    get() = outcome == ApprovalOutcome.AllowedAlways

/*
 * Four transcript item kinds the session screen draws besides the timeline's (TimelineBuilder builds none of them):
 * each with the fields the screen reads.
 */

/** A task the user handed the session: its steps, and where its turn stands until it is delivered. */
data class TaskItem(
    @JvmField val id: String,
    @JvmField val steps: List<*>,
    @JvmField val delivery: MessageDeliveryState?,
) : Keyed {
    override fun getKey(): String = id

    /** Still on its way (sending or queued), not yet waiting on the computer or gone with its session. */
    fun isPending(): Boolean =
        delivery == MessageDeliveryState.Sending || delivery == MessageDeliveryState.QueuedStep ||
            delivery == MessageDeliveryState.QueuedReply
}

/** Tasks that run together, with the state of the group. */
data class TaskGroup(
    @JvmField val status: TaskStatus,
    @JvmField val members: List<TaskItem>,
)

/** A group of tasks in the transcript. */
data class GroupItem(
    @JvmField val id: String,
    @JvmField val group: TaskGroup,
) : Keyed {
    override fun getKey(): String = id
}

/** The result a run ended with. */
data class ResultItem(
    @JvmField val id: String,
    @JvmField val text: String,
) : Keyed {
    override fun getKey(): String = id
}

/** A log line of the session (LogItem: a diagnostic, or an event of a kind the app does not know), as the session screen calls it. */
typealias ErrorItem = LogItem

/** The log line's message, the title the session screen reads. */
val LogItem.title: String
    get() = message

/** The log line's detail, the body the session screen shows under its title when there is one. */
val LogItem.body: String
    get() = detail.orEmpty()

/** The colour of a log line or diagnostic of a severity: red for an error, amber for a warning, muted for information. */
fun Severity.color(): Long = when (this) {
    Severity.Error -> ColorPalette.error
    Severity.Warn -> ColorPalette.warning
    Severity.Info -> ColorPalette.textMuted
}

/** Whether the app itself started the session (its origin "hypernova", as isSessionActive tells such sessions apart). */
val Session.isOwn: Boolean
    get() = origin == "hypernova"
