package unnamed

/** A press cancelled rather than released (EmitJob kind 2 counts it as a press ended). */
class LaneRemove2(press: LaneAdd) : RemoveInteraction(press)

/** The pointer hovering a control. */
class LaneAdd2 : Interaction()

/** The end of a hover. */
class LaneRemove3(enter: LaneAdd2) : RemoveInteraction(enter)

/** A control gaining focus. */
class ItemAdd : Interaction()

/** The end of a focus. */
class ItemRemove(focus: ItemAdd) : RemoveInteraction(focus)

/** A drawn indication's states (EmitJob kind 2): pressed, hovered, focused. */
interface AppState : DrawableNode {
    var hasSubscriptions: Boolean
    var hasActiveTools: Boolean
    var hasSuggestions: Boolean
}

/** Draws a node again (ChatPanelKt.invalidateDraw). */
object DrawInvalidator {
    fun invalidate(node: DrawableNode) = ChatPanelKt.invalidateDraw(node)
}
