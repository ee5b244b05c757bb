package unnamed

/**
 * A control's interactions as SuspendDispatch's interaction kind tracks them (foundation's Interaction): a hover, a focus
 * or a press starts, and ends or is cancelled with the start it closes.
 */
interface UiInteraction

class HoverStart : UiInteraction

class HoverEnd(@JvmField val start: HoverStart) : UiInteraction

class FocusStart : UiInteraction

class FocusEnd(@JvmField val start: FocusStart) : UiInteraction

class PressStart : UiInteraction

class PressEnd(@JvmField val start: PressStart) : UiInteraction

class PressCancel(@JvmField val start: PressStart) : UiInteraction

/** The interactions' flags as a control reads them: focused 1, hovered 2, pressed 4. */
class InteractionFlags {
    @JvmField
    val flags = RevisionCounter(0)
}
