package unnamed;

/**
 * Which text handle a SelectionHandleInfo describes: the cursor's, or the start or end of a
 * selection (GradientDrawAction's HandleType).
 */
public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd,
    /** No handle shows (a text field's set-selection action, ComposeLambda 6, clears it). */
    None
}
