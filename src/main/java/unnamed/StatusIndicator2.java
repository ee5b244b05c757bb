package unnamed;

/** The icon button's click modifier under the name AppUiHelpers.IconButton calls it by. */
public abstract class StatusIndicator2 {
    /** A tap released on the node runs the action's onClick while it is enabled. */
    public static Modifier applySemantics(Modifier modifier, IconClickAction action) {
        return FocusTraversalUtils.clickable(modifier, null, action.enabled, null, null, action.onClick, 0);
    }
}
