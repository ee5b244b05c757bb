// The names SessionUiKt.kt gives the session model's classes that stand in the build under others.
package unnamed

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

/** How the request was settled (its outcome), null while it is open. */
val MenuSpec.decision: ApprovalOutcome?
    get() = outcome

/** Whether a block passes by itself rather than being a plan's limit or a model's (BlockedState.isOtherKind). */
fun BlockedState.isTransient(): Boolean = isOtherKind()

/** The automatic resume of a blocked run, as the session screen calls it. */
val BlockedState.retry: ResumeState2?
    get() = resume

/** Whether the resume is set to run (armed). */
fun ResumeState2.isScheduled(): Boolean = isArmed()
