package unnamed;

/**
 * Which text handle a SelectionHandleInfo describes: the cursor's, or the start or end of a
 * selection (GradientDrawAction's HandleType).
 */
public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
